package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * The network screen: SIM, Wi-Fi and data usage sections, with a choice of the period that the
 * data rows count.
 */
public final class NetworkInfoPage implements TwoArgFunction {
    public static final int[] PERIOD_LABELS = {R.string.period_day, R.string.period_week, R.string.period_month};

    public final Context context;
    /** The NetworkScreenState shown. */
    public final ClockView screenState;
    /** The NetworkSnapshot shown. */
    public final ClockView snapshot;

    public NetworkInfoPage(Context context) {
        this.context = context;
        this.screenState = new ClockView(null);
        this.snapshot = new ClockView(null);
        select(DataPeriod.DAY);
    }

    /** Reads the network again, counting data over period. */
    public final void select(DataPeriod period) {
        snapshot.setValue(NetworkSnapshot.read(context, period));
        screenState.setValue(new NetworkScreenState(period, NetworkSnapshot.connectionDetails(context)));
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        NetworkScreenState state = (NetworkScreenState) screenState.getValue();
        NetworkSnapshot info = (NetworkSnapshot) snapshot.getValue();
        for (int i = 0; i < 3; i++) {
            NetworkInfoContent content = new NetworkInfoContent(info, state, i);
            ZeroArgFunction chooser = i == 2 ? () -> periodChooser(composer, state.period) : null;
            pk2.Section(i == 0 ? R.string.section_sim : i == 1 ? R.string.section_wifi : R.string.section_data, null, chooser,
                    (ud0) (scope, c, flags) -> content.invoke(RecomposeScope.INSTANCE, c, flags), composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }

    /** One clickable label a period; the chosen one is bold. */
    public final Object periodChooser(Composer composer, DataPeriod chosen) {
        LinearLayout row = new LinearLayout(composer.context);
        composer.push(row, null);
        for (DataPeriod period : DataPeriod.values()) {
            Modifier modifier = ez0.z(o2.v(null, true, () -> {
                select(period);
                return Unit.INSTANCE;
            }, 15), 6.0F, 2.0F);
            composer.text(composer.context.getString(PERIOD_LABELS[period.ordinal()]), modifier, 0L, v42.d(12), period == chosen ? kc0.j : null, 1);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
