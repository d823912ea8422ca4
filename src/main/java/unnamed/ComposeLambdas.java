// Holds Compose's composableLambda under its short name (a stand-in) and the app's own settings opener (openSettings).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ComposeLambdas {
    public static <T> T composableLambda(int key, T body, Composer composer) {
        return body;
    }

    /** Opens the settings screen of action in a new task; a missing screen is only printed. */
    public static void openSettings(Context context, String action) {
        try {
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
