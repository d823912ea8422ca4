package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

/**
 * Actions of OnboardingScreen, by kind: 0 asks for the runtime permissions, 1 goes back a step,
 * 2 goes on a step, 3 ends the onboarding; 4, the permissions' callback, goes on a step whatever
 * the answer.
 */
public final class OnboardingAction implements ZeroArgFunction, OneArgFunction {
    public final OnboardingScreen screen;
    public final int kind;

    public OnboardingAction(OnboardingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OnboardingScreen screen = this.screen;
        int step = (Integer) screen.step.getValue();
        switch (kind) {
            case 0:
                ((MainActivity) screen.context).resultRegistry.launchPermissions(screen.permissionsHolder, OnboardingScreen.PERMISSIONS);
                return Unit.INSTANCE;
            case 1:
                screen.step.setValue(step - 1);
                return Unit.INSTANCE;
            case 3:
                screen.finish();
                return Unit.INSTANCE;
            default:
                screen.step.setValue(step + 1);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object result) {
        return invoke();
    }
}
