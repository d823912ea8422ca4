// Holds Compose's rememberComposableLambda under its short name (a stand-in) and the app's own stats pages (SettingsHeader, SettingsScreen, SettingsPanel).
package unnamed;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;

public final class KotlinIntrinsics {
    /**
     * Returns body unchanged; key and composer are not read.
     */
    public static <T> T rememberComposableLambda(int key, T body, Composer composer) {
        return body;
    }

    /** Page 0: the device's stats, with the refresh, widget and mode buttons. */
    public static void SettingsHeader(WidgetUiState state, ZeroArgFunction onRefresh, ZeroArgFunction onWidget, ZeroArgFunction onMode, Composer composer, int changed) {
        // This vertical container is closed by the last end(true); the button row pushed below is
        // closed by the end(true) before it.
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(null, 16.0f, 8.0f));
        composer.text(state.deviceName, null, 0L, 18L, new FontWeightValue(700), 0);
        row(composer, R.string.device_info_android, state.androidVersion);
        String battery = composer.context.getString(R.string.header_battery, state.batteryLevel);
        // While charging, the charging text is appended to the battery level.
        row(composer, R.string.widget_capacity_label, state.charging ? battery + " · " + composer.context.getString(R.string.header_charging) : battery);
        row(composer, R.string.sim_operator, state.operatorName);
        row(composer, R.string.sim_slots, String.valueOf(state.simCount));
        // Wi-Fi takes precedence when both networks are connected; 0 means neither is connected
        // and gives an empty value.
        int network = state.wifiConnected ? DataCounterMode.WIFI.label : state.mobileConnected ? DataCounterMode.MOBILE.label : 0;
        row(composer, R.string.sim_network, network == 0 ? "" : composer.context.getString(network));
        // Formats the refresh time in the device's 12- or 24-hour setting.
        row(composer, R.string.refresh_data, DateFormat.getTimeFormat(composer.context).format(state.refreshedAt));
        composer.push(new LinearLayout(composer.context), null);
        LayoutCompat.button(onRefresh, null, true, null, null, null, null, new OnboardingContent(16), composer, 0, 0);
        LayoutCompat.button(onWidget, Modifier.padding(null, 4.0f, 0.0f), true, null, null, null, null, label(composer.context.getString(R.string.header_widget)), composer, 0, 0);
        LayoutCompat.button(onMode, null, true, null, null, null, null, label(composer.context.getString(state.dataCounterMode.label)), composer, 0, 0);
        composer.end(true);
        composer.end(true);
    }

    /** Page 2 and the sheet: the saved settings, and the button that shows the intro again. */
    public static void SettingsScreen(WidgetUiState state, Composer composer, int changed) {
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(null, 16.0f, 8.0f));
        row(composer, R.string.settings_data_limit, Formatter.formatFileSize(composer.context, state.dataLimit));
        row(composer, R.string.settings_cycle_start_day, String.valueOf(state.cycleStartDay));
        row(composer, R.string.settings_data_counter_mode, composer.context.getString(state.dataCounterMode.label));
        // Opacity is stored from 0 to 1 and shown as a percentage, e.g. 0.75 gives "75%".
        row(composer, R.string.settings_widget_opacity, Math.round(state.widgetOpacity * 100) + "%");
        LayoutCompat.button(() -> {
            AppContent.showIntro(composer.context);
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, new OnboardingContent(22), composer, 0, 0);
        composer.end(true);
    }

    /**
     * Page 3: widget opacity, data counter mode and cycle start day. A slider reports its value while
     * it is dragged and commits it when let go; onCycleDrag is called when the day's drag starts and
     * ends.
     */
    public static void SettingsPanel(WidgetUiState state, OneArgFunction onOpacityChange, ZeroArgFunction onOpacityCommit, OneArgFunction onModeSelected, OneArgFunction onCycleDayChange, ZeroArgFunction onCycleDayCommit, ZeroArgFunction onCycleDrag, Composer composer, int changed) {
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(null, 16.0f, 8.0f));
        row(composer, R.string.settings_widget_opacity, Math.round(state.widgetOpacity * 100) + "%");
        // The slider runs from 0 to 100 and divides its value back into a fraction, e.g. 40
        // becomes 0.4; releasing the slider commits the value.
        slider(composer, 100, Math.round(state.widgetOpacity * 100), progress -> onOpacityChange.invoke((Integer) progress / 100.0f), null, onOpacityCommit);
        row(composer, R.string.settings_data_counter_mode, "");
        RadioGroup modes = composer.add(new RadioGroup(composer.context), null);
        for (DataCounterMode mode : DataCounterMode.values()) {
            RadioButton button = new RadioButton(composer.context);
            button.setText(mode.label);
            // Ids are the enum's ordinal plus 1, so the listener can map id - 1 back to the mode.
            button.setId(mode.ordinal() + 1);
            modes.addView(button);
        }
        // The saved mode is checked before the listener is attached, so showing it does not report
        // a change.
        modes.check(state.dataCounterMode.ordinal() + 1);
        modes.setOnCheckedChangeListener((group, id) -> onModeSelected.invoke(DataCounterMode.values()[id - 1]));
        row(composer, R.string.settings_cycle_start_day, String.valueOf(state.cycleStartDay));
        // Positions 0 to 30 map to days 1 to 31, e.g. position 14 is day 15, and the saved day
        // minus 1 gives the starting position.
        slider(composer, 30, state.cycleStartDay - 1, progress -> onCycleDayChange.invoke((Integer) progress + 1), onCycleDrag, () -> {
            // On release the day is committed first; then onCycleDrag runs again, so it brackets
            // the drag on both ends.
            onCycleDayCommit.invoke();
            return onCycleDrag.invoke();
        });
        composer.end(true);
    }

    /** One line of a page: a label and its value. */
    static void row(Composer composer, int label, String value) {
        // A null value shows as an empty string after the label.
        composer.text(composer.context.getString(label) + ": " + (value == null ? "" : value), null, 0L, 0L, null, 0);
    }

    /** A button's text content. */
    static ComposableFunction label(String text) {
        return (scope, composer, changed) -> {
            ((Composer) composer).text(text, null, 0L, 0L, null, 1);
            return Unit.INSTANCE;
        };
    }

    /** A slider from 0 to max; onStart may be null. */
    static void slider(Composer composer, int max, int progress, OneArgFunction onChange, ZeroArgFunction onStart, ZeroArgFunction onStop) {
        // The bar fills the width of its container.
        SeekBar bar = composer.add(new SeekBar(composer.context), Modifier.size(null, Modifier.FILL, Float.NaN));
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Only changes made by the user are reported, so changes made in code do not
                // trigger onChange.
                if (fromUser) {
                    onChange.invoke(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only the cycle-day slider passes an onStart; the opacity slider passes null.
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onStop.invoke();
            }
        });
    }
}
