/*
 * Builds its views afresh on each invoke: a horizontal scroll view with one column per
 * SheetAction, then, above it, a scrim and a bottom panel while a sheet is open. A sheet is drawn
 * only while sheetAction is set and the sheet state is not Hidden; openSheet sets both, and the
 * dismiss path hands onHidden, which clears them, to ForegroundWorkAction 2. uiState mirrors the
 * view model's flow, and widgetState, modeState, cycleStartState and uiState are shared with
 * SettingsContent.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The stats pager: one screen-wide page per SheetAction (SettingsContent shows each), a handle under
 * each page that opens that page as a sheet, and the sheet over the pager while one is open.
 */
public final class StatsPager implements TwoArgFunction {
    public final Context context;
    public final StatsViewModel viewModel;
    public final ConsumerClickCallback consumers;
    public final ClockView widgetState = new ClockView(false);
    public final ClockView modeState = new ClockView(false);
    /**
     * Read by the scroll view's touch interception on every touch event, not only when invoke
     * runs.
     */
    public final ClockView cycleStartState = new ClockView(false);
    /**
     * Seeded with the view model's value at construction, so the pages have a state before the
     * flow's first emission; the collector below keeps it current.
     */
    public final ClockView uiState;
    /** The open sheet's action, or null. */
    public final ClockView sheetAction = new ClockView(null);
    public final SettingsContent pages;
    public final SheetHolder sheet;
    public final CoroutineScope sheetScope;
    public final WidgetSyncer syncer;

    public StatsPager(Context context) {
        this.context = context;
        this.viewModel = new StatsViewModel(context);
        this.consumers = new ConsumerClickCallback(context);
        this.uiState = new ClockView(viewModel.uiState.getValue());
        // Launched in the view model's scope, so this collection is cancelled together with that
        // scope.
        FlowKt.launchIn(FlowKt.onEach(viewModel.uiState.flow, (value, continuation) -> {
            uiState.setValue(value);
            return Unit.INSTANCE;
        }), viewModel.scope);
        this.pages = new SettingsContent(viewModel, widgetState, modeState, consumers, cycleStartState, uiState);
        // The sheet starts Hidden; ForegroundWorkAction 4 returns the SheetHolder that openSheet,
        // invoke and the dismiss step all work on.
        this.sheet = (SheetHolder) new ForegroundWorkAction((ZeroArgFunction) () -> 56.0f, (ZeroArgFunction) () -> 125.0f, SheetValue.Hidden, new SheetOptions(false, false), 4).invoke();
        // The scope is a lambda that returns the view model's coroutine context, so the dismiss
        // step gets that same context.
        this.sheetScope = viewModel.scope::getCoroutineContext;
        this.syncer = new WidgetSyncer(context);
    }

    /** Opens the sheet of action: haptic feedback and a refresh through ForegroundWorkAction 0. */
    public void openSheet(View view, SheetAction action) {
        // ForegroundWorkAction 0 runs before the sheet is marked Expanded and the action recorded;
        // invoke needs both of those set before it draws the sheet.
        new ForegroundWorkAction(view, viewModel, action, consumers, 0).invoke();
        sheet.anchors.state.setValue(SheetValue.Expanded);
        sheetAction.setValue(action);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The FrameLayout stacks its children in the order they are added, so the scrim and panel
        // added later are drawn over the pager.
        FrameLayout root = composer.push(new FrameLayout(context), Modifier.size(null, Modifier.FILL, Float.NaN));
        // The pager keeps its touches while the cycle start day is dragged.
        composer.push(new HorizontalScrollView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                // Returning false while the day is dragged leaves the whole gesture to the child;
                // Boolean.TRUE.equals also treats a null value as not dragging.
                return !Boolean.TRUE.equals(cycleStartState.value) && super.onInterceptTouchEvent(event);
            }
        }, Modifier.size(null, Modifier.FILL, Float.NaN));
        composer.push(new LinearLayout(context), null);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixels divided by density give the width in dp: 1080 pixels at density 2.75 give about
        // 392.7, and each column gets that width so a page fills one screen.
        float pageWidth = context.getResources().getDisplayMetrics().widthPixels / density;
        for (int index = 0; index < SheetAction.entries.size(); index++) {
            SheetAction action = SheetAction.entries.get(index);
            composer.pushLinear(LinearLayout.VERTICAL, Modifier.size(null, pageWidth, Float.NaN));
            // The index, not the action, picks what SettingsContent draws; both follow the order
            // of SheetAction.entries.
            pages.invoke(null, index, composer, 0);
            ImageView handle = new ImageView(context);
            // The tag carries the action this handle opens; the click lambda captures this pass's
            // handle and action.
            handle.setTag(action);
            handle.setImageResource(android.R.drawable.arrow_up_float);
            composer.add(handle, Modifier.clickable(Modifier.padding(null, 16.0f, 8.0f), () -> {
                openSheet(handle, action);
                return Unit.INSTANCE;
            }));
            // Closes this page's column; the two end calls after the loop close the row and then
            // the scroll view, the reverse of their push order.
            composer.end(true);
        }
        composer.end(true);
        composer.end(true);
        // The header's widget and mode buttons open the widget sheet.
        if (sheetAction.getValue() == null && (Boolean.TRUE.equals(widgetState.getValue()) || Boolean.TRUE.equals(modeState.getValue()))) {
            openSheet(root, SheetAction.Widget);
        }
        // Read after the auto-open step, so a sheet opened just above is drawn in this same pass.
        SheetAction action = (SheetAction) sheetAction.getValue();
        SheetValue value = (SheetValue) sheet.anchors.state.getValue();
        // Both must hold: a set action with a Hidden sheet, or a shown sheet with no action, draws
        // nothing.
        if (action != null && value != SheetValue.Hidden) {
            new ForegroundWorkAction(sheet, new SheetConfig(0xFFF5F5F5L, 320.0f), new SheetConfig(0x66000000L, Modifier.FILL), new SheetConfig(0xFF9E9E9EL, 24.0f), 3).invoke();
            // Clears the header states as well as the action; if widgetState or modeState stayed
            // true, the next invoke would reopen the Widget sheet at once.
            ZeroArgFunction onHidden = () -> {
                widgetState.setValue(false);
                modeState.setValue(false);
                sheetAction.setValue(null);
                return Unit.INSTANCE;
            };
            // Shared by the scrim and the top bar; onHidden is the only code here that clears
            // sheetAction, and it is passed on to ForegroundWorkAction 2.
            ZeroArgFunction dismiss = () -> new ForegroundWorkAction(sheet, sheetScope, syncer, onHidden, 2).invoke();
            // Fills root in sheet.secondary.color behind the panel; a tap on it dismisses.
            composer.add(new View(context), Modifier.clickable(new Modifier(Modifier.size(null, Modifier.FILL, Modifier.FILL), new Modifier.Background(sheet.secondary.color, 0.0f)), dismiss));
            // Expanded fills the height; any other shown value uses sheet.primary.height, and
            // gravity BOTTOM pins the panel to the bottom of root.
            LinearLayout panel = composer.pushLinear(LinearLayout.VERTICAL, new Modifier(Modifier.size(null, Modifier.FILL, value == SheetValue.Expanded ? Modifier.FILL : sheet.primary.height), new Modifier.Background(sheet.primary.color, 0.0f)));
            ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity = Gravity.BOTTOM;
            // A bar with sheet.tertiary's height and color at the top of the panel; a tap
            // dismisses too, and its tag holds the sheet.
            View bar = composer.add(new View(context), Modifier.clickable(new Modifier(Modifier.size(null, Modifier.FILL, sheet.tertiary.height), new Modifier.Background(sheet.tertiary.color, 0.0f)), dismiss));
            bar.setTag(sheet);
            // ContentLambda 0 fills the panel for the open action; the end below closes the panel
            // and the last end closes root.
            new ContentLambda(viewModel, action, consumers, 0, 4).invoke(composer, 0);
            composer.end(true);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
