/*
 * Runs one settings action picked by the selector given at construction, and returns Unit. Most
 * branches start a system settings screen by action string with the new-task flag and print any
 * exception instead of throwing it. Selectors 0, 3 and 6 open notification listener settings, 1
 * and 2 open usage access, and 5 opens dream settings. Selector 4 finishes the context when it is
 * a DreamService. Selectors 7 and 8, and any value not from 0 to 9, pass an action string to
 * ComposeLambdas.openSettings, while 9 tries the privacy dashboard first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.dreams.DreamService;

import kotlin.Unit;

public final class OpenSettingsAction implements ZeroArgFunction {
    /**
     * Fixed selector. Values outside 0 to 9, such as the 10 used by NightDimScreen, reach the
     * default branch.
     */
    public final int action;
    public final Context context;

    public OpenSettingsAction(Context context, int selector) {
        this.action = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int selector = action;
        Unit result = Unit.INSTANCE;
        Context ctx = context;
        switch (selector) {
            case 0:
                try {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // A context that is not an activity needs the new-task flag to start one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } catch (Exception e) {
                    // A failure, such as no activity handling the action, is printed, and invoke
                    // still returns Unit.
                    e.printStackTrace();
                }
                return result;
            case 1:
                try {
                    Intent intent2 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 2:
                try {
                    Intent intent3 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 3:
                try {
                    Intent intent4 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 4:
                // Any other kind of context makes this branch a no-op.
                DreamService service = (ctx instanceof DreamService) ? (DreamService) ctx : null;
                if (service != null) {
                    service.finish();
                }
                return result;
            case 5:
                try {
                    Intent intent5 = new Intent("android.settings.DREAM_SETTINGS");
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 6:
                try {
                    Intent intent6 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 7:
                ComposeLambdas.openSettings(ctx, "android.settings.USAGE_ACCESS_SETTINGS");
                return result;
            case 8:
                ComposeLambdas.openSettings(ctx, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                return result;
            case 9:
                // Privacy dashboard exists from API 31; otherwise fall back to privacy settings
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        Intent intent7 = new Intent("android.settings.PRIVACY_DASHBOARD");
                        intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent7);
                        return result;
                    } catch (Exception ignored) {
                    }
                }
                // Reached on API 30 and lower, or when starting the dashboard threw.
                ComposeLambdas.openSettings(ctx, "android.settings.PRIVACY_SETTINGS");
                return result;
            default:
                // Handles every selector not matched above, for example 10 or -1.
                ComposeLambdas.openSettings(ctx, "android.settings.DREAM_SETTINGS");
                return result;
        }
    }
}
