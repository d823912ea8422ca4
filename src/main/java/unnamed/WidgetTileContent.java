/*
 * Renders a network widget tile in two nested passes of the same class. Kind 0 runs in a TileScope
 * and fills a box whose content is a remembered copy of this object with kind 1. Kind 1 runs in a
 * TileRowScope and lays out three parts: an accent-tinted header with the wifi icon and network
 * label, a filling column of NetworkTileContent, and a column of NetworkStatsContent. Each pass
 * asks the composer whether to execute and otherwise skips to the group end.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class WidgetTileContent implements ComposableFunction {
    public final Context context;
    public final int height;
    public final int kind;
    public final BatteryStatsState settings;
    public final String ssid;
    public final String subtitle;
    public final String title;
    public final int width;
    public final double weight;

    public WidgetTileContent(Context context, BatteryStatsState settings, String ssid, String title, int width, int height, double weight, String subtitle, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.ssid = ssid;
        this.title = title;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.subtitle = subtitle;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int intValue = ((Integer) changed).intValue();
        int kind = this.kind;
        // Becomes 4 when the composer reports the row scope as changed and stays 2 otherwise. It
        // is only merged into the changed bits when they hold no scope state.
        int changedBits = 2;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            TileScope tileScope = (TileScope) scope;
            tileScope.getClass();
            // For kind 0, bit 0 and whether bits 0 and 4 differ from the pattern 16 decide
            // execution. changed = 16 gives 0 and false.
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                // The inner instance copies every field and switches kind to 1, so the nested pass
                // renders the same data.
                TileBoxes.box(ModifierFactory.fill(EmptyModifier.instance), 1, ComposableLambdas.rememberComposableLambda(-1497910646, new WidgetTileContent(this.context, this.settings, this.ssid, this.title, this.width, this.height, this.weight, this.subtitle, 1), composer), composer, 3072, 2);
                return unit;
            }
            composer.skipToGroupEnd();
            return unit;
        }
        TileRowScope rowScope = (TileRowScope) scope;
        rowScope.getClass();
        // When bits 1 and 2 are both zero, the scope's change state is computed here. Bit 3
        // selects changedInstance over changed. For changed = 0 with a changed scope, intValue
        // becomes 4.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                if (composer.changed(rowScope)) {
                    changedBits = 4;
                }
            } else if (composer.changedInstance(rowScope)) {
                changedBits = 4;
            }
            intValue |= changedBits;
        }
        // Bits 0, 1 and 4 are tested against 18. With intValue 4 the second argument is true; with
        // 18 it is false.
        if (composer.shouldExecute(1 & intValue, (intValue & 19) != 18)) {
            DrawableIcon icon = new DrawableIcon(R.drawable.ic_widget_wifi);
            String string = this.context.getString(R.string.widget_tile_network);
            SizeSpec sizeSpec = ModifierFactory.size(30.0f);
            BatteryStatsState batteryStatsState = this.settings;
            ThemeColor accent = batteryStatsState.accent;
            // The header is tinted with the settings' accent color.
            TileHeaders.header(icon, string, sizeSpec, 0, new TintSpec(new ColorTint(accent)), composer, 32768);
            Spacers.spacer(ModifierFactory.spacing(12.0f), composer, 0);
            String str = this.ssid;
            String str2 = this.title;
            int tileWidth = this.width;
            int tileHeight = this.height;
            // The middle column fills the remaining row space and receives ssid, title, width and
            // height.
            TileColumns.column(TileRowScope.fillModifier(), 0, ComposableLambdas.rememberComposableLambda(-1167375148, new NetworkTileContent(str, str2, batteryStatsState, tileWidth, tileHeight), composer), composer, 3072, 6);
            Spacers.spacer(ModifierFactory.spacing(16.0f), composer, 0);
            // The last column shows the weight and subtitle, sharing the same settings state as
            // the header.
            TileColumns.column(null, 2, ComposableLambdas.rememberComposableLambda(1970301181, new NetworkStatsContent(this.weight, batteryStatsState, this.subtitle), composer), composer, 3072, 3);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
