package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * The network tile's middle column: the signal line for the Wi-Fi name, then the link speed.
 */
public final class NetworkTileContent implements ComposableFunction {
    public final String ssid;
    public final String title;
    public final BatteryStatsState state;
    public final int signalDbm;
    public final int linkSpeed;

    public NetworkTileContent(String ssid, String title, BatteryStatsState state, int signalDbm, int linkSpeed) {
        this.ssid = ssid;
        this.title = title;
        this.state = state;
        this.signalDbm = signalDbm;
        this.linkSpeed = linkSpeed;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        new SignalStrengthLine(this.title, this.ssid, this.state, composer.context, this.signalDbm).invoke(scope, composer, 0);
        if (this.linkSpeed >= 0) {
            String speed = composer.context.getString(R.string.wifi_link_speed) + " " + this.linkSpeed + " Mbps";
            ComposeText.show(speed, null, new TextStyleSpec(this.state.secondary, new TextSizeSpec(UnitConverter.sp(13)), null, 124), 1, composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
