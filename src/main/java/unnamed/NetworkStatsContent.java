package unnamed;

import java.util.Locale;

import kotlin.Unit;

/**
 * The network tile's last column: the Wi-Fi band in GHz (a dash when not connected) over its label.
 */
public final class NetworkStatsContent implements ComposableFunction {
    public final double bandGhz;
    public final BatteryStatsState state;
    public final String subtitle;

    public NetworkStatsContent(double bandGhz, BatteryStatsState state, String subtitle) {
        this.bandGhz = bandGhz;
        this.state = state;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String band = this.bandGhz > 0 ? String.format(Locale.ROOT, "%.1f GHz", this.bandGhz) : "—";
        ComposeText.show(band, null, new TextStyleSpec(this.state.primary, new TextSizeSpec(UnitConverter.sp(16)), new FontWeightValue(700), 120), 1, composer, 3072, 2);
        ComposeText.show(this.subtitle, null, new TextStyleSpec(this.state.secondary, new TextSizeSpec(UnitConverter.sp(13)), null, 124), 1, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
