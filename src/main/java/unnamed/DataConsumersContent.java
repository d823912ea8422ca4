package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * switchId 0 renders the consumer rows. Any other value places a switchId 0 instance inside a
 * section.
 */
public final class DataConsumersContent implements ud0 {
    public final int switchId;
    public final z31 consumersState;
    public final ConsumerClickCallback callback;

    public DataConsumersContent(z31 consumersState, ConsumerClickCallback callback, int switchId) {
        this.switchId = switchId;
        this.consumersState = consumersState;
        this.callback = callback;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        ConsumerClickCallback callback = this.callback;
        z31 consumersState = this.consumersState;

        if (switchId == 0) {
            ro ro = (ro) scope;
            ke0 ke = (ke0) composer;
            int intValue = (Integer) changed;
            ro.getClass();
            if (ke.O(intValue & 1, (intValue & 17) != 16)) {
                // At most the first 10 consumers are shown
                List<DataConsumer> consumers = (List<DataConsumer>) CollectionsKt.take(
                        ((DataConsumersState) consumersState.getValue()).consumers, 10);
                d11 modifier = d11.a;

                for (final DataConsumer consumer : consumers) {
                    g11 itemModifier;

                    final String pkg = consumer.packageName;
                    // Only consumers with a package name get a click handler and an app icon. The
                    // others get a plain, non-clickable row and a placeholder.
                    if (pkg != null) {
                        // Each branch uses its own group key, and each ke.X(...) is closed by
                        // ke.p(false) in the same branch.
                        ke.X(1013938894);
                        g11 modifier2 = qn0.j(fx1.c(modifier, 1.0F), qo1.a(8.0F));
                        // The click lambda is rebuilt only when the callback or the consumer
                        // changes. Otherwise the remembered one is reused.
                        boolean inputsChanged = ke.h(callback) | ke.h(consumer);
                        Object nextSlot = ke.L();
                        if (inputsChanged || nextSlot == er.a) {
                            nextSlot = new ClickLambda(2, callback, consumer);
                            ke.i0(nextSlot);
                        }
                        ed0 onClick = (ed0) nextSlot;
                        itemModifier = ez0.z(o2.v(modifier2, false, ix.X(onClick, ke, 0), 15), 4.0F, 6.0F);
                        ke.p(false);
                    } else {
                        ke.X(1014116462);
                        ke.p(false);
                        itemModifier = ez0.z(fx1.c(modifier, 1.0F), 4.0F, 6.0F);
                    }

                    dg alignment = yk1.p;
                    wo1 rowPolicy = vo1.a(qn0.a, alignment, ke, 48);
                    int hashCode = Long.hashCode(ke.T);
                    xe1 persistentCompositionLocalMap = ke.l();
                    g11 rowModifier = qn0.A(ke, itemModifier);
                    yq.c.getClass();
                    rr setApplier = xq.b;
                    ke.b0();
                    if (ke.S) {
                        ke.k(setApplier);
                    } else {
                        ke.l0();
                    }

                    w32.m(xq.f, ke, rowPolicy);
                    w32.m(xq.e, ke, persistentCompositionLocalMap);
                    Integer integer = hashCode;
                    w32.m(xq.g, ke, integer);
                    w32.k(xq.h, ke);
                    w32.m(xq.d, ke, rowModifier);

                    if (pkg != null) {
                        ke.X(63490117);
                        pk2.AppIcon(pkg, fx1.f(modifier, 28.0F), ke, 48);
                        ke.p(false);
                    } else {
                        ke.X(63621805);
                        gh.a(rn0.r(qn0.j(fx1.f(modifier, 28.0F), qo1.a), ((ao) ke.j(co.a)).r, g6.p), ke, 0);
                        ke.p(false);
                    }

                    ex.p(ke, fx1.i(modifier, 12.0F));
                    q52.b(consumer.label, new yr0(1.0F, true), 0L, v42.d(14), null, 0L, null, 0L, 0, false, 1, 0, null, ke, 24576, 24576, 245740);
                    ex.p(ke, fx1.i(modifier, 8.0F));
                    // Divides by 1.073741824E9 (2^30), so the value is in GiB. Example: 536870912
                    // bytes gives 0.5.
                    String usageAmount = ex.formatSize(consumer.bytes / 1.073741824E9);
                    long fontSize = v42.d(14);
                    q52.b(usageAmount, null, 0L, fontSize, kc0.j, 0L, null, 0L, 0, false, 0, 0, null, ke, 1597440, 0, 262062);
                    ke.p(true);
                }
            } else {
                ke.R();
            }

            return unit;
        } else {
            ds0 ds0 = (ds0) scope;
            ke0 ke = (ke0) composer;
            int intValue = (Integer) changed;
            ds0.getClass();
            if (ke.O(intValue & 1, (intValue & 17) != 16)) {
                // The section body is a new switchId 0 instance over the same state and callback.
                pk2.Section(R.string.data_consumers_section, null, null, rn0.O(-5494124, new DataConsumersContent(consumersState, callback, 0), ke), ke, 3072, 6);
            } else {
                ke.R();
            }

            return unit;
        }
    }
}
