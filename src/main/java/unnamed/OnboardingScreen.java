package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

/**
 * The onboarding: one card per step, each with the button of what the step opens, and a row of
 * back, skip and ok. The last step's ok, and skip or cancel on any step, end the onboarding.
 */
public final class OnboardingScreen implements TwoArgFunction {
    public static final String PERMISSIONS_KEY = "onboarding_permissions";
    /** The runtime permissions that the manifest asks for. */
    public static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"};
    /** Per step: the OnboardingContent of the button's text, and the OpenSettingsAction it runs (-1: runtime permissions). */
    public static final int[][] STEPS = {{3, 0}, {4, 1}, {18, -1}, {21, 9}, {17, 5}};

    public final Context context;
    public final ClockView step = new ClockView(0);
    public ResultHostHolder permissionsHolder;

    public OnboardingScreen(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (permissionsHolder == null) {
            permissionsHolder = ((MainActivity) context).resultRegistry.register(PERMISSIONS_KEY, new OnboardingAction(this, 4));
        }
        int index = (Integer) step.getValue();
        int[] current = STEPS[index];
        ModifierBase modifier = ModifierBase.Empty;
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(ModifierFactory.fillMaxWidth(modifier), 16.0f, 16.0f));
        // The card keeps its measured size (OnboardingContent 2); its 10 dp padding is the one
        // that the action row reaches through (OnboardingContent 0).
        composer.push(new MeasureLayout(composer.context, new OnboardingContent(2)), ModifierFactory.fillMaxWidth(modifier));
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(new Modifier(ModifierFactory.fillMaxWidth(modifier), new Modifier.Background(0xFFF5F5F5L, 12.0f)), 10.0f, 10.0f)).setClipChildren(false);
        ZeroArgFunction open = current[1] < 0 ? new OnboardingAction(this, 0) : new OpenSettingsAction(context, current[1]);
        LayoutCompat.button(open, ModifierFactory.fillMaxWidth(modifier), false, RoundedShape.withRadius(12.0f), null, null, null,
                new OnboardingContent(current[0]), composer, 0, 500);
        KColumn.spacer(composer, ModifierFactory.padding(modifier, 12.0f));
        composer.push(new MeasureLayout(composer.context, new OnboardingContent(0)), ModifierFactory.fillMaxWidth(modifier));
        composer.push(new LinearLayout(composer.context), ModifierFactory.fillMaxWidth(modifier));
        if (index > 0) {
            LayoutCompat.button(new OnboardingAction(this, 1), null, false, RoundedShape.withRadius(12.0f), null, null, null, new OnboardingContent(14), composer, 0, 500);
            KColumn.spacer(composer, ModifierFactory.width(modifier, 8.0f));
        }
        boolean last = index == STEPS.length - 1;
        // The last step has nothing left to skip: it offers cancel in its place.
        LayoutCompat.button(new OnboardingAction(this, 3), null, false, RoundedShape.withRadius(12.0f), null, null, null,
                new OnboardingContent(last ? 6 : 12), composer, 0, 500);
        KColumn.spacer(composer, ModifierFactory.weight(modifier, 1.0f));
        LayoutCompat.button(new OnboardingAction(this, last ? 3 : 2), null, false, RoundedShape.withRadius(12.0f), null, null, null,
                new OnboardingContent(5), composer, 0, 500);
        composer.end(true);
        composer.end(true);
        composer.end(true);
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** Ends the onboarding: the permissions launcher is unregistered and the main screens show. */
    public final void finish() {
        ResultHostHolder holder = permissionsHolder;
        permissionsHolder = null;
        new ResultCleanupTask(0, holder).run();
        AppContent.finishIntro(context);
        // A later show-intro starts from the first step.
        step.setValue(0);
    }
}
