// Stand-in for Hilt's application component: the singleton scope of the app.
package unnamed;

import android.content.Context;

public class ComponentHolder {
    public final Context context;

    public ComponentHolder(Context context) {
        this.context = context;
    }
}
