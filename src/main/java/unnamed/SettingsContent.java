package unnamed;

import kotlin.Unit;

// 根据页面索引显示对应的面板内容
public final class SettingsContent implements ComposableFunction4 {
    public final StatsViewModel viewModel;
    public final ClockView widgetState;
    public final ClockView modeState;
    public final ConsumerClickCallback refreshState;
    public final ClockView cycleStartState;
    public final ClockView uiState;

    public SettingsContent(StatsViewModel statsViewModel, ClockView clockView,
                           ClockView clockView2, ConsumerClickCallback consumerClickCallback,
                           ClockView clockView3, ClockView clockView4) {
        this.viewModel = statsViewModel;
        this.widgetState = clockView;
        this.modeState = clockView2;
        this.refreshState = consumerClickCallback;
        this.cycleStartState = clockView3;
        this.uiState = clockView4;
    }

    /**
     * obj2 is the page index into SheetAction.entries, obj3 is the composer and obj4 holds flag
     * bits. Every path returns Unit except the unmatched default, which returns null.
     */
    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        int i = intValue2;
        // If both bits of mask 48 are clear, they are filled from composer.changed(intValue): 32
        // when it returns true, 16 when false. Bits the caller already set in that mask are kept.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The panels are built only when shouldExecute returns true. Its second argument is false
        // only when bits 16 and 128 are set and bit 1 is clear. For example, flags 144 give
        // 144 & 145 == 144, while flags 0 become 16 above and give 16 & 145 = 16.
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            // Cases follow SheetAction ordinals, so reordering that enum changes which panel an
            // index shows. get receives the raw index with no range check here.
            switch (SheetAction.entries.get(intValue).ordinal()) {
                case 0:
                    composer.startReplaceGroup(-353735740);
                    // uiState is read again on every pass, so the header always gets its current
                    // value.
                    WidgetUiState widgetUiState = (WidgetUiState) this.uiState.getValue();
                    StatsViewModel statsViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(statsViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
                    // The refresh reference is rebuilt only when changedInstance reports the view
                    // model as changed or the slot still holds the empty marker. Otherwise the
                    // stored instance is passed down again.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new AdaptedReference(0, this.viewModel, StatsViewModel.class, "refresh", "refresh()V", 0, 0, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ZeroArgFunction zeroArgFunction = (ZeroArgFunction) rememberedValue;
                    ClockView clockView = this.widgetState;
                    boolean widgetChanged = composer.changed(clockView);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The widget and mode adapters (tags 4 and 5) are checked with changed against
                    // their own ClockView, not against the view model.
                    if (widgetChanged || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ClockViewAdapter(clockView, 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) rememberedValue2;
                    ClockView clockView2 = this.modeState;
                    boolean modeChanged = composer.changed(clockView2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (modeChanged || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ClockViewAdapter(clockView2, 5);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    KotlinIntrinsics.SettingsHeader(widgetUiState, zeroArgFunction, zeroArgFunction2, (ZeroArgFunction) rememberedValue3, composer, 0);
                    // Like every branch, this one opens with startReplaceGroup and closes with
                    // end(false).
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-353725274);
                    CoroutineBuilders.consumersPanel(this.refreshState, composer, 8);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-353722624);
                    KotlinIntrinsics.SettingsScreen((WidgetUiState) this.uiState.getValue(), composer, 0);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-353719535);
                    WidgetUiState widgetUiState2 = (WidgetUiState) this.uiState.getValue();
                    StatsViewModel statsViewModel2 = this.viewModel;
                    boolean changed2 = composer.changedInstance(statsViewModel2);
                    Object rememberedValue4 = composer.rememberedValue();
                    EmptyMarker emptyMarker2 = ComposerEmpty.INSTANCE;
                    // Each of the five view-model callbacks below follows the same reuse rule,
                    // checking the view model again for its own slot.
                    if (changed2 || rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new FunctionReference(1, this.viewModel, StatsViewModel.class, "onWidgetOpacityChange", "onWidgetOpacityChange(F)V", 0, 0, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    OneArgFunction onOpacityChange = (OneArgFunction) rememberedValue4;
                    boolean changed3 = composer.changedInstance(this.viewModel);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new AdaptedReference(0, this.viewModel, StatsViewModel.class, "commitWidgetOpacity", "commitWidgetOpacity()V", 0, 0, 4);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ZeroArgFunction onOpacityCommit = (ZeroArgFunction) rememberedValue5;
                    boolean modeSelectChanged = composer.changedInstance(this.viewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (modeSelectChanged || rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new FunctionReference(1, this.viewModel, StatsViewModel.class, "onDataCounterModeSelected", "onDataCounterModeSelected(Lorg/jarsi/devicewatch/mineleng/zhcn/data/DataCounterMode;)V", 0, 0, 2);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    OneArgFunction onModeSelected = (OneArgFunction) rememberedValue6;
                    boolean changed4 = composer.changedInstance(this.viewModel);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed4 || rememberedValue7 == emptyMarker2) {
                        rememberedValue7 = new FunctionReference(1, this.viewModel, StatsViewModel.class, "onCycleStartDayChange", "onCycleStartDayChange(I)V", 0, 0, 3);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    OneArgFunction onCycleDayChange = (OneArgFunction) rememberedValue7;
                    boolean cycleCommitChanged = composer.changedInstance(this.viewModel);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (cycleCommitChanged || rememberedValue8 == emptyMarker2) {
                        rememberedValue8 = new AdaptedReference(0, this.viewModel, StatsViewModel.class, "commitCycleStartDay", "commitCycleStartDay()V", 0, 0, 5);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ZeroArgFunction onCycleDayCommit = (ZeroArgFunction) rememberedValue8;
                    ClockView clockView3 = this.cycleStartState;
                    boolean cycleStartChanged = composer.changed(clockView3);
                    Object rememberedValue9 = composer.rememberedValue();
                    // The cycle-start adapter (tag 6) depends only on cycleStartState.
                    if (cycleStartChanged || rememberedValue9 == emptyMarker2) {
                        rememberedValue9 = new ClockViewAdapter(clockView3, 6);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    KotlinIntrinsics.SettingsPanel(widgetUiState2, onOpacityChange, onOpacityCommit, onModeSelected, onCycleDayChange, onCycleDayCommit, (ZeroArgFunction) rememberedValue9, composer, 0);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(-353737555);
                    composer.end(false);
                    // The group is closed before BranchGuard.unmatched(), and this path returns
                    // null instead of Unit.
                    BranchGuard.unmatched();
                    return null;
            }
        } else {
            // When shouldExecute returns false, no panel is built and skipToGroupEnd is called
            // instead.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
