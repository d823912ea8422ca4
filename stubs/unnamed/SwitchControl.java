// Stand-in for Material's Switch: a CompoundButton that calls its callback with the new state.
package unnamed;

import android.widget.Switch;

public final class SwitchControl {
    public static void render(boolean checked, OneArgFunction onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.add(view, modifier);
    }
}
