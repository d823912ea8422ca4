// Stand-in for the sheet's shared modifier and the actions of a sheet's content.
package unnamed;

import android.view.View;

public final class Actions {

    /** The sheet's content fills its width. */
    public static final Modifier baseModifier = Modifier.size(null, Modifier.FILL, Float.NaN);

    /** Shows the action tagged tag in the composer's parent, adding it (text: string resource code) when absent. */
    public static void showAction(int code, String tag, Composer composer, int changed) {
        View action = composer.parent().findViewWithTag(tag);
        if (action == null) {
            action = composer.text(composer.context.getString(code), null, 0L, 0L, null, 1);
            action.setTag(tag);
        }
        action.setVisibility(View.VISIBLE);
    }

    /** Hides the action tagged tag in the composer's parent, if there is one. */
    public static void hideAction(int code, String tag, Composer composer, int changed) {
        View action = composer.parent().findViewWithTag(tag);
        if (action != null) {
            action.setVisibility(View.GONE);
        }
    }
}
