package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * One widget update: draws the widget of config with options, or with its current options when
 * there are none.
 */
public final class UpdateTask {
    public final Context context;
    public final UpdateConfig config;
    public final WidgetStatsProvider provider;
    public final Bundle options;
    public final UpdatePayload payload;
    public final Object extra;

    public UpdateTask(Context context, UpdateConfig config, WidgetStatsProvider provider, Bundle options, UpdatePayload payload, Object extra) {
        this.context = context;
        this.config = config;
        this.provider = provider;
        this.options = options;
        this.payload = payload;
        this.extra = extra;
    }

    public void run() {
        provider.draw(context, config.appWidgetId, options);
    }
}
