/*
 * Composes a settings panel with three rows: force portrait, dim screensaver and night dim. Each
 * row holds a weighted text column (a 14sp title and an 11sp description in the theme's secondary
 * color) followed by a switch. Each switch shows a ClockView's Boolean value and calls a
 * NightDimToggle tagged 0, 1 or 2; the toggle is remembered in the composition and rebuilt when
 * prefs changes. While night dim is on, a row of two buttons follows that opens the start and end
 * pickers. A full-width button then opens dream settings through OpenSettingsAction, and a
 * charging hint ends the panel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class NightDimScreen implements ComposableFunction {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * The three toggle states are read through getValue and cast to Boolean; the two picker states
     * are only passed to ScopeAdapter.
     */
    public final ClockView forcePortraitState;
    public final ClockView dimScreensaverState;
    public final ClockView nightDimState;
    public final ClockView startPickerState;
    /**
     * startSettings and endSettings only feed the button labels, through NightDimLabelContent
     * tagged 0 and 1.
     */
    public final NightDimSettings startSettings;
    public final ClockView endPickerState;
    public final NightDimSettings endSettings;

    public NightDimScreen(Context context, SharedPreferences prefs,
                          ClockView forcePortraitState, ClockView dimScreensaverState, ClockView nightDimState,
                          ClockView startPickerState, NightDimSettings startSettings,
                          ClockView endPickerState, NightDimSettings endSettings) {
        this.context = context;
        this.prefs = prefs;
        this.forcePortraitState = forcePortraitState;
        this.dimScreensaverState = dimScreensaverState;
        this.nightDimState = nightDimState;
        this.startPickerState = startPickerState;
        this.startSettings = startSettings;
        this.endPickerState = endPickerState;
        this.endSettings = endSettings;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RecomposeScope scope = (RecomposeScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        // Same skip test as the other composable functions here: flags 16 skips the whole panel,
        // while 0, 1 or 17 compose it.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Adds a 4-unit gap before the first row.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));

            // ===== Row 1: Force Portrait =====
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Captured once and reused for all three toggle rows.
            VerticalAlignment centerVertically = JobKeyHolder.centerVertically;
            HorizontalArrangement startArrangement = LayoutCompat.horizontalArrangement;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier mods = LayoutCompat.materializeModifier(composer, fillMaxWidth);
            ComposeNodeHolder.instance.getClass();
            // A single node factory is used for every row and column node created below.
            NodeFactory factory = ComposeNode.constructor;
            // Every layout node follows the same sequence. It starts a reusable node, creates it
            // while the composer is inserting or reuses the existing one otherwise, then sets the
            // measure policy, local map, key hash and modifier in that order. A later
            // composer.end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposeText.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposeText.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNode.setKeyHash;
            ComposeText.set(setKeyHash, composer, keyHashValue);
            NodeInitializer initKeyHash = ComposeNode.initKeyHash;
            // In this first node the key hash is written with set followed by init. Later nodes
            // pass the same setter and initializer to CompositeKeyHashes.updateKeyHash instead.
            ComposeText.init(initKeyHash, composer);
            NodeSetter setModifier = ComposeNode.setModifier;
            ComposeText.set(setModifier, composer, mods);

            ColumnLayouts rowScope = ColumnLayouts.INSTANCE;
            // Weight 1 is taken from the row scope, so the text column gets the row's leftover
            // width beside the switch.
            Modifier m2 = rowScope.weight(modifier, 1.0F);
            VerticalArrangement topArrangement = LayoutCompat.verticalArrangement;
            HorizontalAlignment centerHorizontally = JobKeyHolder.centerHorizontally;
            // Every text column is built from this top arrangement and centered horizontal
            // alignment.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentCompositionLocalMap();
            Modifier mods2 = LayoutCompat.materializeModifier(composer, m2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeText.set(setMeasurePolicy, composer, columnPolicy);
            ComposeText.set(setLocalMap, composer, localMap1);
            CompositeKeyHashes.updateKeyHash(keyHash1, composer, setKeyHash, composer, initKeyHash);
            ComposeText.set(setModifier, composer, mods2);
            String titleForce = StringUtils.stringResource(R.string.force_portrait_title, composer);
            Typography titleWeight = Typography.titleWeight;
            TextBlock.text(titleForce, null, 0L, UnitConverter.sp(14),
                    titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0F));
            String descForce = StringUtils.stringResource(R.string.force_portrait_description, composer);
            long descForceSize = UnitConverter.sp(11);
            CompositionLocalKey localColors = ThemeLocals.localColors;
            TextBlock.text(descForce, null, ((TextStyleHolder) composer.consume(localColors)).secondaryColor,
                    descForceSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 262122);
            // Closes the text column; the row stays open for the spacer and the switch.
            composer.end(true);
            // A padded spacer separates the text column from the switch.
            Spacers.spacer(composer, SizeModifiers.padding(modifier, 12.0F));
            // Force Portrait toggle
            ClockView forcePortrait = this.forcePortraitState;
            boolean checked = (Boolean) forcePortrait.getValue();
            SharedPreferences prefs = this.prefs;
            // changed(prefs) is true when prefs differs from the value recorded at this slot in
            // the last composition. Together with the empty marker, the callback is built on first
            // composition and rebuilt on a new prefs; otherwise the remembered one is reused.
            boolean hasPrefs = composer.changed(prefs);
            Object setter = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (hasPrefs || setter == empty) {
                // The last argument tells NightDimToggle which setting it controls: 0 here, 1 and
                // 2 in the later rows.
                setter = new NightDimToggle(prefs, forcePortrait, 0);
                composer.updateRememberedValue(setter);
            }
            SwitchControl.render(checked, Callbacks.wrapCallback((ComposableCallback) setter, composer), null, false, null, composer, 0);
            // Closes row 1; the 16-unit spacer separates it from row 2.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));

            // ===== Row 2: Dim Screensaver descriptor + Switch =====
            Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Same row setup as row 1, but with its own policy, key hash, local map and modifier
            // for this node.
            RowMeasurePolicy rowPolicy2 = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier mods3 = LayoutCompat.materializeModifier(composer, fillMaxWidth2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeText.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeText.set(setLocalMap, composer, localMap2);
            CompositeKeyHashes.updateKeyHash(keyHash2, composer, setKeyHash, composer, initKeyHash);
            ComposeText.set(setModifier, composer, mods3);

            // column weight 1 for dim screensaver descriptor
            Modifier m7 = rowScope.weight(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier mods4 = LayoutCompat.materializeModifier(composer, m7);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeText.set(setMeasurePolicy, composer, columnPolicy2);
            ComposeText.set(setLocalMap, composer, localMap3);
            CompositeKeyHashes.updateKeyHash(keyHash3, composer, setKeyHash, composer, initKeyHash);
            ComposeText.set(setModifier, composer, mods4);
            String titleDimS = StringUtils.stringResource(R.string.dim_screensaver_title, composer);
            TextBlock.text(titleDimS, null, 0L, UnitConverter.sp(14),
                    titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0F));
            String descDimS = StringUtils.stringResource(R.string.dim_screensaver_description, composer);
            long descDimSSize = UnitConverter.sp(11);
            TextBlock.text(descDimS, null, ((TextStyleHolder) composer.consume(localColors)).secondaryColor,
                    descDimSSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 262122);
            // Closes row 2's text column; the switch is then placed beside it in the still-open
            // row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.padding(modifier, 12.0F));
            // DimScreensaver toggle
            ClockView dimScreensaver = this.dimScreensaverState;
            boolean checked2 = (Boolean) dimScreensaver.getValue();
            // prefs is the same local read in row 1, so this callback is rebuilt under the same
            // condition.
            boolean hasPrefs2 = composer.changed(prefs);
            Object setter2 = composer.rememberedValue();
            if (hasPrefs2 || setter2 == empty) {
                // Tag 1 marks the dim screensaver toggle.
                setter2 = new NightDimToggle(prefs, dimScreensaver, 1);
                composer.updateRememberedValue(setter2);
            }
            SwitchControl.render(checked2, Callbacks.wrapCallback((ComposableCallback) setter2, composer), null, false, null, composer, 0);
            // Closes row 2.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));

            // ===== Row 3: Night Dim descriptor + Switch =====
            Modifier fillMaxWidth3 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy3 = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap4 = composer.currentCompositionLocalMap();
            Modifier mods5 = LayoutCompat.materializeModifier(composer, fillMaxWidth3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeText.set(setMeasurePolicy, composer, rowPolicy3);
            ComposeText.set(setLocalMap, composer, localMap4);
            CompositeKeyHashes.updateKeyHash(keyHash4, composer, setKeyHash, composer, initKeyHash);
            ComposeText.set(setModifier, composer, mods5);

            // Third weighted text column, set up like the previous two.
            Modifier m12 = rowScope.weight(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy3 = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 0);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap5 = composer.currentCompositionLocalMap();
            Modifier mods6 = LayoutCompat.materializeModifier(composer, m12);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeText.set(setMeasurePolicy, composer, columnPolicy3);
            ComposeText.set(setLocalMap, composer, localMap5);
            CompositeKeyHashes.updateKeyHash(keyHash5, composer, setKeyHash, composer, initKeyHash);
            ComposeText.set(setModifier, composer, mods6);
            String titleNight = StringUtils.stringResource(R.string.night_dim_title, composer);
            TextBlock.text(titleNight, null, 0L, UnitConverter.sp(14),
                    titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0F));
            String descNight = StringUtils.stringResource(R.string.night_dim_description, composer);
            long descNightSize = UnitConverter.sp(11);
            TextBlock.text(descNight, null, ((TextStyleHolder) composer.consume(localColors)).secondaryColor,
                    descNightSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 262122);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.padding(modifier, 12.0F));
            // NightDim toggle
            ClockView nightDim = this.nightDimState;
            boolean checked3 = (Boolean) nightDim.getValue();
            boolean hasPrefs3 = composer.changed(prefs);
            Object setter3 = composer.rememberedValue();
            if (hasPrefs3 || setter3 == empty) {
                // Tag 2 marks the night dim toggle.
                setter3 = new NightDimToggle(prefs, nightDim, 2);
                composer.updateRememberedValue(setter3);
            }
            SwitchControl.render(checked3, Callbacks.wrapCallback((ComposableCallback) setter3, composer), null, false, null, composer, 0);
            // Closes row 3 before the conditional buttons.
            composer.end(true);

            // Time buttons, shown only while night dim is on
            if ((Boolean) nightDim.getValue()) {
                // Distinct replace-group keys keep the group with the buttons separate from the
                // empty group used when night dim is off.
                composer.startReplaceGroup(-1035267706);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                Modifier fillMaxWidth4 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Unlike the toggle rows, this row uses top alignment and passes 0 instead of 48
                // as the last argument.
                RowMeasurePolicy rowPolicy4 = RowLayouts.rowMeasurePolicy(startArrangement, JobKeyHolder.top, composer, 0);
                int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap6 = composer.currentCompositionLocalMap();
                Modifier mods7 = LayoutCompat.materializeModifier(composer, fillMaxWidth4);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeText.set(setMeasurePolicy, composer, rowPolicy4);
                ComposeText.set(setLocalMap, composer, localMap6);
                CompositeKeyHashes.updateKeyHash(keyHash6, composer, setKeyHash, composer, initKeyHash);
                ComposeText.set(setModifier, composer, mods7);

                Object startTimeBtn = composer.rememberedValue();
                // Created only when the slot is empty, with no changed check. The adapter built
                // from startPickerState on first composition is reused afterwards.
                if (startTimeBtn == empty) {
                    // Selector 10 pairs with the start picker; the end button uses 11.
                    startTimeBtn = new ScopeAdapter(startPickerState, 10);
                    composer.updateRememberedValue(startTimeBtn);
                }
                // Both buttons take weight 1, so they share the row equally on either side of the
                // 12-unit spacer. The label comes from NightDimLabelContent over startSettings.
                LayoutCompat.button(
                        Callbacks.wrapAction((ZeroArgFunction) startTimeBtn, composer, 0x6),
                        rowScope.weight(modifier, 1.0F),
                        false, RoundedShape.withRadius(12.0F),
                        null, null, null,
                        ComposeLambdas.composableLambda(1262519229, new NightDimLabelContent(startSettings, 0), composer),
                        composer, 0x30000000, 500);
                Spacers.spacer(composer, SizeModifiers.padding(modifier, 12.0F));
                Object endTimeBtn = composer.rememberedValue();
                if (endTimeBtn == empty) {
                    // Same once-only creation as the start button, with endPickerState.
                    endTimeBtn = new ScopeAdapter(endPickerState, 11);
                    composer.updateRememberedValue(endTimeBtn);
                }
                LayoutCompat.button(
                        Callbacks.wrapAction((ZeroArgFunction) endTimeBtn, composer, 0x6),
                        rowScope.weight(modifier, 1.0F),
                        false, RoundedShape.withRadius(12.0F),
                        null, null, null,
                        ComposeLambdas.composableLambda(-1227069402, new NightDimLabelContent(endSettings, 1), composer),
                        composer, 0x30000000, 500);
                // end(true) closes the button row node; end(false) then closes the replace group
                // opened above.
                composer.end(true);
                composer.end(false);
            } else {
                // Empty group when night dim is off, matching the structure of the other branch.
                composer.startReplaceGroup(-1033931916);
                composer.end(false);
            }

            // Screensaver settings button (always visible)
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            Context context = this.context;
            // Keyed on context, so a different context produces a new action.
            boolean hasContext = composer.changed(context);
            Object settingsBtn = composer.rememberedValue();
            if (hasContext || settingsBtn == empty) {
                // Selector 10 is outside OpenSettingsAction's cases 0 to 9. Its default branch
                // therefore runs and opens dream settings through ComposeLambdas.openSettings.
                settingsBtn = new OpenSettingsAction(context, 10);
                composer.updateRememberedValue(settingsBtn);
            }
            // Full width. Its content is the shared settingsButtonContent instance rather than a
            // lambda built here.
            LayoutCompat.button(
                    Callbacks.wrapAction((ZeroArgFunction) settingsBtn, composer, 0),
                    SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    false, RoundedShape.withRadius(12.0F),
                    null, null, null, ComposableSingletons.settingsButtonContent, composer, 0x30000030, 500);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // The hint uses the same 11sp secondary style as the row descriptions.
            String hint = StringUtils.stringResource(R.string.screensaver_charging_hint, composer);
            long hintSize = UnitConverter.sp(11);
            TextBlock.text(hint, null, ((TextStyleHolder) composer.consume(localColors)).secondaryColor,
                    hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 262122);
        } else {
            // Skip path: none of the rows, buttons or remembered callbacks above are touched in
            // this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
