package unnamed;

import android.content.Context;
import android.os.Bundle;

// SKELETON: issue 9 fills this class.
public final class UpdateTask {
    public UpdateTask(Context context, UpdateConfig config, WidgetStatsProvider provider, Bundle options, UpdatePayload payload, Object extra) {
    }
}
