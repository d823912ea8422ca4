/*
 * Composes one row label from three parts: a bullet character of prefixSize sp in prefixColor, a
 * 4-unit spacer, then the title at 13 sp and weight 700. The title's colour is the state's
 * secondary colour, so it follows the day or night palette that BatteryStatsState chose.
 */
package unnamed;

import kotlin.Unit;

/**
 * A battery row's label: a dot of prefixSize sp in prefixColor, then the title.
 */
public final class BatteryNameContent implements ComposableFunction {
    public final String title;
    public final BatteryStatsState state;
    public final int prefixSize;
    public final ColorValue prefixColor;

    public BatteryNameContent(String title, BatteryStatsState state, int prefixSize, ColorValue prefixColor) {
        this.title = title;
        this.state = state;
        this.prefixSize = prefixSize;
        this.prefixColor = prefixColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The bullet's size and colour are set by the caller, which lets each row mark its series
        // apart.
        ComposeText.show("●", null, new TextStyleSpec(this.prefixColor, new TextSizeSpec(UnitConverter.sp(this.prefixSize)), null, 124), 1, composer, 3072, 2);
        Spacers.spacer(ModifierFactory.spacing(4.0f), composer, 0);
        ComposeText.show(this.title, null, new TextStyleSpec(this.state.secondary, new TextSizeSpec(UnitConverter.sp(13)), new FontWeightValue(700), 120), 1, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
