/*
 * A three-argument composable callback whose variant selects one of 26 numbered cases or a default
 * transition branch. Variants 0–2 receive a measure scope, a measurable and constraints, and
 * return a measure result, trimming padding from the width, the height, or nothing. Variants 3–25
 * receive a scope, the Composer and the changed flags. They emit a button label, a section header
 * or an empty-state message from string resources only when the composer says the group must run,
 * and return Unit. The ContentSlot constructor always selects variant 26, and the int constructor
 * selects any variant directly.
 */
package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class OnboardingContent implements ComposableFunction {
    /**
     * Fixed at construction. Values outside 0–25 fall to the default transition branch.
     */
    public final int variant;

    /**
     * This constructor only sets variant 26, which sends every invoke call to the default branch.
     */
    public OnboardingContent(ContentSlot contentSlot) {
        this.variant = 26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared locals are built once per call: the empty alignment-line set for measure
        // results, the empty modifier that the section headers weight, and Unit as the composable
        // return value.
        NoAlignmentLines noLines = NoAlignmentLines.INSTANCE;
        ModifierBase modifier = ModifierBase.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // padding is the integer the scope returns for 10f, and twice that amount is
                // trimmed from the measured size. For example, if padding is 26, doubled is 52,
                // and a placeable 300 wide reports a width of 248 with its height unchanged.
                int padding = measureScope.N(10.0f);
                long value = constraints.value;
                int doubled = padding * 2;
                // Here doubled goes in the first offset argument. Case 1 passes it in the second
                // argument instead and trims height rather than width.
                Placeable placeable = measurable.e(ConstraintsFactory.offset(doubled, 0, value));
                int height = placeable.height;
                // PlacementBlock receives the single padding, a second argument of 1 (case 1
                // passes 0) and the placeable to place.
                return measureScope.a0(placeable.width - doubled, height, noLines, new PlacementBlock(padding, 1, placeable));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int padding = measureScope.N(10.0f);
                long value = constraints.value;
                int doubled = padding * 2;
                // This is the vertical counterpart of case 0. A placeable 100 high with doubled at
                // 52 reports a height of 48, and the width passes through unchanged.
                Placeable placeable = measurable.e(ConstraintsFactory.offset(0, doubled, value));
                int height = placeable.height - doubled;
                return measureScope.a0(placeable.width, height, noLines, new PlacementBlock(padding, 0, placeable));
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) obj;
                // Measures with the incoming constraints unchanged and reports the placeable's own
                // width and height, so this case adds no padding.
                Placeable placeable = ((Measurable) obj2).e(((Constraints) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                ContentSlot contentSlot = new ContentSlot(2);
                PlacementAction placementAction = new PlacementAction(placeable, 0);
                return measureScope.M(width, height, NoAlignmentLines.INSTANCE, contentSlot, placementAction);
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass throws if the scope is null, before the composer is touched. Every
                // composable case below starts with the same check.
                buttonScope.getClass();
                // The second flag is false only when bit 0x10 of changed is set and bit 0x01 is
                // clear. For example, changed 16 gives false, while 17 or 0 gives true. When
                // shouldExecute returns false, the group is skipped with skipToGroupEnd instead of
                // emitting text. Every later composable case repeats this test.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A 12 sp label. Cases 10 and 15 emit exactly this text with the same
                    // arguments.
                    TextComponents.text(StringResources.stringResource(R.string.notification_access_enable, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The same call as cases 11 and 19: the usage-access label at 12 sp.
                    TextComponents.text(StringResources.stringResource(R.string.usage_access_button, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the 12 sp labels, this call passes 0L for the size and 0 for the two
                    // flag arguments, so no explicit size is given. Case 6 differs only in the
                    // string.
                    TextComponents.text(StringResources.stringResource(R.string.action_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Empty-state text for the history metric, at 13 sp, coloured with the theme's
                    // primary colour read through composer.consume.
                    String text = StringResources.stringResource(R.string.history_metric_empty, composer);
                    long size = UnitConverter.sp(13);
                    TextComponents.text(text, null, ((ThemeColors) composer.consume(LocalTheme.colors)).primary, size, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources.stringResource(R.string.history_monthly_data_section, composer);
                    long size = UnitConverter.sp(11);
                    // Section header styling: 11 sp, the SECTION_HEADER font style and the theme's
                    // primary colour.
                    FontStyleValue fontStyle = FontStyleValue.SECTION_HEADER;
                    long color = ((ThemeColors) composer.consume(LocalTheme.colors)).primary;
                    // A 1.0f weight is applied to the empty modifier. Case 9 is identical except
                    // for the string resource.
                    TextComponents.text(text, ModifierFactory.weight(modifier, 1.0f), color, size, fontStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources.stringResource(R.string.history_log_section, composer);
                    long size = UnitConverter.sp(11);
                    FontStyleValue fontStyle = FontStyleValue.SECTION_HEADER;
                    long color = ((ThemeColors) composer.consume(LocalTheme.colors)).primary;
                    TextComponents.text(text, ModifierFactory.weight(modifier, 1.0f), color, size, fontStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.notification_access_enable, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.usage_access_button, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The skip label, like the back label in case 14, uses the default-size form
                    // shared with the OK and Cancel labels.
                    TextComponents.text(StringResources.stringResource(R.string.onboarding_skip, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The same label and arguments as case 17.
                    TextComponents.text(StringResources.stringResource(R.string.open_screensaver_settings, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.onboarding_back, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.notification_access_enable, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits, in order, the refresh icon, a spacer 8 wide and the refresh-data
                    // label inside one group, so all three are emitted together or skipped
                    // together.
                    IconComponents.icon(AppIcons.refresh(), null, null, 0L, composer, 48, 12);
                    KColumn.spacer(composer, ModifierFactory.width(modifier, 8.0f));
                    TextComponents.text(StringResources.stringResource(R.string.refresh_data, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.open_screensaver_settings, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The runtime-permissions label uses the same 12 sp form as the other access
                    // buttons.
                    TextComponents.text(StringResources.stringResource(R.string.onboarding_runtime_permissions_label, composer), null, 0L, UnitConverter.sp(12), null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.usage_access_button, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Uses notification_access_button, a different resource from the
                    // notification_access_enable label in cases 3, 10 and 15.
                    TextComponents.text(StringResources.stringResource(R.string.notification_access_button, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The privacy-dashboard label, in the same 12 sp form.
                    TextComponents.text(StringResources.stringResource(R.string.privacy_dashboard_button, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComponents.text(StringResources.stringResource(R.string.settings_show_intro, composer), null, 0L, UnitConverter.sp(12), null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The same styling as case 7, primary colour at 13 sp, applied to the
                    // since-charge empty message.
                    String text = StringResources.stringResource(R.string.since_charge_empty, composer);
                    long size = UnitConverter.sp(13);
                    TextComponents.text(text, null, ((ThemeColors) composer.consume(LocalTheme.colors)).primary, size, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Passes the resource id and 0 to KColumn.showText instead of building the
                    // text call inline. Case 25 does the same for the stale note.
                    KColumn.showText(R.string.since_charge_usage_access_missing, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ds0 scope = (ds0) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    KColumn.showText(R.string.since_charge_stale_note, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 26 and any larger value. It casts all three arguments to
            // transition types, so arguments of other types throw ClassCastException, and it
            // returns Unit without emitting content.
            default: {
                TransitionEntry entry = (TransitionEntry) obj;
                TransitionEntry otherEntry = (TransitionEntry) obj2;
                TransitionContext transitionContext = (TransitionContext) obj3;
                long packedValue = otherEntry.packedValue;
                float defaultFraction = Thresholds.defaultFraction;
                return unit;
            }
        }
    }

    /**
     * Selects a variant directly. Passing 26 or more gives the same default branch as the
     * ContentSlot constructor.
     */
    public OnboardingContent(int variant) {
        this.variant = variant;
    }
}
