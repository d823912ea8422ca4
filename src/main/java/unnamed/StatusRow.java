/*
 * Renders one battery status row through a composer. A full-width label lambda built from title,
 * state, prefixSize and prefixColor comes first, and then the layout depends on type.
 * BatteryHealth rows show a 22sp subtitle, a capacity icon lambda tied to sectionIndex and the
 * suffix. Other rows show a 34sp subtitle over the detail line, an optional badge and the suffix.
 * The constructor stores its arguments in fields that invoke reads, except ignoredText, which it
 * drops.
 */
package unnamed;

import kotlin.Unit;

// 电池健康度与其他数值使用不同的排版
public final class StatusRow implements ComposableFunction {
    public final BatteryType type;
    public final String title;
    public final BatteryStatsState state;
    public final String subtitle;
    public final String detail;
    /**
     * A null badge hides the badge value and its 4-unit spacer on non-health rows. BatteryHealth
     * rows never read this field.
     */
    public final Integer badge;
    public final ColorValue badgeColor;
    public final String suffix;
    /**
     * Read only when building BatteryNameContent, together with prefixColor.
     */
    public final int prefixSize;
    public final ColorValue prefixColor;
    /**
     * Passed only to BatteryCapacityContent, so it affects only the BatteryHealth layout.
     */
    public final int sectionIndex;

    /**
     * The parameter order differs from the field order: subtitle is second, title is ninth, and
     * the fourth argument, ignoredText, is never stored. Callers must pass values in this order.
     */
    public StatusRow(BatteryType type,
                     String subtitle,
                     BatteryStatsState state,
                     String ignoredText,
                     String suffix,
                     String detail,
                     Integer badge,
                     ColorValue badgeColor,
                     String title,
                     int prefixSize,
                     ColorValue prefixColor,
                     int sectionIndex) {
        this.type = type;
        this.subtitle = subtitle;
        this.state = state;
        this.suffix = suffix;
        this.detail = detail;
        this.badge = badge;
        this.badgeColor = badgeColor;
        this.title = title;
        this.prefixSize = prefixSize;
        this.prefixColor = prefixColor;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierHolder modifierHolder = (ModifierHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        int i = intValue;
        // If the bits of mask 6 are clear, bit 8 decides whether changed or changedInstance
        // checks the modifier. A true result sets 4, a false one sets 2.
        if ((intValue & 6) == 0) {
            i |= ((intValue & 8) == 0 ? composer.changed(modifierHolder) : composer.changedInstance(modifierHolder)) ? 4 : 2;
        }
        // The second argument to shouldExecute is false only when bits 2 and 16 are set and bit 1
        // is clear (mask 19). For example, flags 0 become 2 above, and 2 & 19 = 2, which is not
        // 18, so the row is built. Flags 18 give 18 & 19 = 18, which gives false.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = ModifierFactory.fillMaxWidth(modifier);

            ChartLayout.chartLabel(
                    fullWidth,
                    1,
                    KotlinIntrinsics.rememberComposableLambda(-1027733155, new BatteryNameContent(this.title, this.state, this.prefixSize, this.prefixColor), composer),
                    composer,
                    3072,
                    2
            );
            LogFormatter.spacer(ModifierFactory.padding(modifier, 2.0f), composer, 0);
            // Each layout opens a replace group with its own key and closes it with end(false), so
            // the composer sees the two layouts as separate groups.
            if (this.type == BatteryType.BatteryHealth) {
                composer.startReplaceGroup(-1201425197);
                ComposeText.show(
                        this.subtitle,
                        null,
                        new TextStyleSpec(
                                this.state.emphasis,
                                new TextSizeSpec(UnitConverter.sp(22)),
                                new FontWeightValue(700),
                                120
                        ),
                        1,
                        composer,
                        3072,
                        2
                );

                LogFormatter.spacer(ModifierFactory.padding(modifier, 8.0f), composer, 0);
                // The icon content lambda captures state and sectionIndex, so it is the only place
                // in this row where sectionIndex takes effect.
                BatteryIcons.Icon(
                        null,
                        0,
                        KotlinIntrinsics.rememberComposableLambda(-1130329081, new BatteryCapacityContent(this.state, this.sectionIndex), composer),
                        composer,
                        3072,
                        7
                );

                LogFormatter.spacer(ModifierHolder.fillRemaining(modifier), composer, 0);
                // The health suffix uses the same 13sp secondary style, with no font weight, that
                // the other layout uses for its detail and suffix lines.
                TextStyleSpec textStyleSpec = new TextStyleSpec(
                        this.state.secondary,
                        new TextSizeSpec(UnitConverter.sp(13)), null,
                        124
                );
                ComposeText.show(
                        this.suffix,
                        null,
                        textStyleSpec,
                        1,
                        composer,
                        3072,
                        2
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1199988626);
                // Non-health rows use the larger 34sp size and the primary color, while health
                // rows use the 22sp size and the emphasis color.
                ComposeText.show(
                        this.subtitle,
                        null,
                        new TextStyleSpec(
                                this.state.primary,
                                new TextSizeSpec(UnitConverter.sp(34)),
                                new FontWeightValue(700),
                                120
                        ),
                        2,
                        composer,
                        3072,
                        2
                );

                LogFormatter.spacer(ModifierFactory.padding(modifier, 2.0f), composer, 0);

                ComposeText.show(
                        this.detail,
                        null,
                        new TextStyleSpec(
                                this.state.secondary,
                                new TextSizeSpec(UnitConverter.sp(13)),
                                null,
                                124
                        ),
                        1,
                        composer,
                        3072,
                        2
                );

                LogFormatter.spacer(ModifierHolder.fillRemaining(modifier), composer, 0);
                Integer badgeValue = this.badge;
                // When badge is null, an empty group with a different key is still opened and
                // closed, so both outcomes take a group at this position.
                if (badgeValue != null) {
                    composer.startReplaceGroup(-1199348445);
                    ChartLayout.chartValue(badgeValue, this.badgeColor, this.state.accent, composer, 0);

                    LogFormatter.spacer(ModifierFactory.padding(modifier, 4.0f), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1199196607);
                    composer.end(false);
                }
                TextStyleSpec textStyleSpec2 = new TextStyleSpec(
                        this.state.secondary,
                        new TextSizeSpec(UnitConverter.sp(13)),
                        null,
                        124
                );

                ComposeText.show(
                        this.suffix,
                        null,
                        textStyleSpec2,
                        1,
                        composer,
                        3072,
                        2
                );

                composer.end(false);
            }
        } else {
            // When shouldExecute returns false, nothing in the row is built and the composer skips
            // to the end of the current group.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit, whether or not the row was built.
        return Unit.INSTANCE;
    }
}
