/*
 * Serves several composer and scroll call sites from one callback class, with kind choosing the
 * case. Each case casts the three stored objects to the types its target expects and forwards
 * them. In cases 0 to 3 and the default, the changed argument is ignored and a constant flag value
 * is passed instead. Case 5 receives a Float rather than a composer. No constructor stores its
 * flags argument.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction {
    /**
     * Values 0 to 5 select a case, and any other value runs the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * primary is stored in second and secondary in third.
     */
    public ContentLambda(Object target, ZeroArgFunction primary, ZeroArgFunction secondary, int flags, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = primary;
        this.third = secondary;
    }

    /**
     * Arguments are stored by name, so the parameter named third lands in third and second in
     * second.
     */
    public ContentLambda(Object target, Object third, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = target;
        this.third = third;
        this.second = second;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object arg, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) firstArg;
                LifecycleEffects.lifecycleEffect(lifecycleOwner, (OneArgFunction) thirdArg, (ZeroArgFunction) secondArg, composer, KeyUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg;
                CoroutineBuilders.scopeContent((ComposeScope) firstArg, (ZeroArgFunction) secondArg, (ZeroArgFunction) thirdArg, composer, KeyUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg;
                CoroutineBuilders.flowContent((FlowScope) firstArg, (ZeroArgFunction) secondArg, (ZeroArgFunction) thirdArg, composer, KeyUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg;
                ViewModelScopes.groupContent((GroupSpec) firstArg, (LabelSpec) thirdArg, (StateHolder) secondArg, composer, KeyUtils.updateChangedFlags(3121));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg;
                int intValue = ((Integer) changed).intValue();
                // changed is an Integer. Its bit 0, and whether its low two bits differ from 2, go
                // to composer.shouldExecute. For changed = 2 that gives 0 and false. When
                // shouldExecute refuses, the group is skipped and nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                StatsViewModel statsViewModel = (StatsViewModel) firstArg;
                // The container's content is a remembered lambda wrapping StatsSheetContent for
                // the view model, the sheet action and the click callback. Its color comes from
                // the palette read through the composer.
                ContainerLayouts.container(Actions.baseModifier, null, null, ComposableLambdas.rememberComposableLambda(814971646, new StatsSheetContent(statsViewModel, (SheetAction) thirdArg, (ConsumerClickCallback) secondArg, 3), composer), 0.0f, null, ThemeColors.resolveColor(((ColorPalette) composer.consume(PaletteLocals.localPalette)).containerColor, composer), composer, 3078, 182);
                return unit;
            }
            case 5: {
                // The gap between the new value and the running total in the FloatRef is converted
                // to an offset and dispatched through the holder's decayer. Only what comes back
                // is added to the total. For example, with element 10 and arg 15 the gap of 5 is
                // sent; if the round trip yields 3, element becomes 13.
                float floatValue = ((Float) arg).floatValue();
                Decayer decayer = (Decayer) thirdArg;
                long offset = decayer.toOffset(decayer.reverse(floatValue - ((FloatRef) firstArg).element));
                Decayer target = ((DecayHolder) secondArg).decayer;
                float delta = decayer.reverse(decayer.toFloat(target.dispatch(target.scope, offset, 1)));
                ((FloatRef) firstArg).element += delta;
                return unit;
            }
            default: {
                Composer composer = (Composer) arg;
                StateComposables.stateContent((TwoArgFunction) firstArg, (StateHolder) thirdArg, (ScopeHolder) secondArg, composer, KeyUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Same field assignment as the five-argument object constructor, without the unused flags
     * parameter.
     */
    public ContentLambda(Object target, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = target;
        this.third = third;
        this.second = second;
    }
}
