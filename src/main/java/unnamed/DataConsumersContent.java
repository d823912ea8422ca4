/*
 * A Compose content lambda whose switchId picks one of two bodies. Any nonzero id emits a section
 * titled with the data-consumers string, whose content is a second instance built with id 0. Id 0
 * draws one row per consumer taken from consumersState. A row with a package name is clickable,
 * passing that consumer to the callback, and shows its app icon. A row without a package name gets
 * a placeholder drawn by gh.a and no click handler. Every row then shows the label and the
 * formatted byte count.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jarsi.devicewatch.mineleng.zhcn.R;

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
    public final Object d(Object scope, Object composerArg, Object changed) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        ConsumerClickCallback callback = this.callback;
        z31 consumersState = this.consumersState;

        if (switchId == 0) {
            ro ro = (ro) scope;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changed;
            ro.getClass();
            // Bits 0 and 4 of changed feed the skip test. When shouldExecute says no,
            // skipToGroupEnd runs instead, so the composer still passes over this group.
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                // At most the first 10 consumers are shown
                List<DataConsumer> consumers = (List<DataConsumer>) CollectionsKt.take(
                        ((DataConsumersState) consumersState.getValue()).consumers, 10);
                d11 modifier = d11.a;

                for (final DataConsumer consumer : consumers) {
                    g11 itemModifier;

                    final String pkg = consumer.packageName;
                    if (pkg != null) {
                        // Each branch uses its own group key, and each startReplaceGroup(...) is
                        // closed by end(false) in the same branch.
                        composer.startReplaceGroup(1013938894);
                        g11 modifier2 = qn0.j(fx1.c(modifier, 1.0F), qo1.a(8.0F));
                        // The click lambda is stored in the composer slot. It is rebuilt only when
                        // callback or consumer has changed or the slot still holds er.a, so an
                        // unchanged row reuses the same ClickLambda.
                        boolean inputsChanged = composer.changedInstance(callback) | composer.changedInstance(consumer);
                        Object nextSlot = composer.rememberedValue();
                        if (inputsChanged || nextSlot == er.a) {
                            nextSlot = new ClickLambda(2, callback, consumer);
                            composer.updateRememberedValue(nextSlot);
                        }
                        ed0 onClick = (ed0) nextSlot;
                        itemModifier = ez0.z(o2.v(modifier2, false, ix.X(onClick, composer, 0), 15), 4.0F, 6.0F);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1014116462);
                        composer.end(false);
                        itemModifier = ez0.z(fx1.c(modifier, 1.0F), 4.0F, 6.0F);
                    }

                    dg alignment = yk1.p;
                    wo1 rowPolicy = vo1.a(qn0.a, alignment, composer, 48);
                    // Row node setup: the composer creates a node while inserting and reuses the
                    // existing one otherwise. The row policy, local map, key hash and modifier are
                    // then written to it, and end(true) at the bottom of the loop closes the node
                    // after its children.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    xe1 persistentCompositionLocalMap = composer.currentCompositionLocalMap();
                    g11 rowModifier = qn0.A(composer, itemModifier);
                    yq.c.getClass();
                    rr setApplier = xq.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setApplier);
                    } else {
                        composer.useNode();
                    }

                    w32.m(xq.f, composer, rowPolicy);
                    w32.m(xq.e, composer, persistentCompositionLocalMap);
                    Integer integer = hashCode;
                    w32.m(xq.g, composer, integer);
                    w32.k(xq.h, composer);
                    w32.m(xq.d, composer, rowModifier);

                    // Repeats the earlier pkg test so the icon matches the click behaviour. Both
                    // variants are built from fx1.f(modifier, 28.0F).
                    if (pkg != null) {
                        composer.startReplaceGroup(63490117);
                        pk2.AppIcon(pkg, fx1.f(modifier, 28.0F), composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(63621805);
                        gh.a(rn0.r(qn0.j(fx1.f(modifier, 28.0F), qo1.a), ((ao) composer.consume(co.a)).r, g6.p), composer, 0);
                        composer.end(false);
                    }

                    ex.p(composer, fx1.i(modifier, 12.0F));
                    q52.b(consumer.label, new yr0(1.0F, true), 0L, v42.d(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245740);
                    ex.p(composer, fx1.i(modifier, 8.0F));
                    // Bytes are divided by 1,073,741,824 (1024³) before formatting, so
                    // 2,147,483,648 bytes gives 2.0.
                    String usageAmount = ex.formatSize(consumer.bytes / 1.073741824E9);
                    long fontSize = v42.d(14);
                    q52.b(usageAmount, null, 0L, fontSize, kc0.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    composer.end(true);
                }
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        } else {
            ds0 ds0 = (ds0) scope;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changed;
            ds0.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                // The section content is the id-0 instance, sharing the same state and callback,
                // passed through rn0.O with the fixed key -5494124.
                pk2.Section(R.string.data_consumers_section, null, null, rn0.O(-5494124, new DataConsumersContent(consumersState, callback, 0), composer), composer, 3072, 6);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
    }
}
