package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;


import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    @Test
    public void contentBuildsViewsCallsItsCallbacksAndRerunsOnAChange() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout host = new FrameLayout(app);
        ClockView variant = new ClockView(3);
        int[] clicks = {0};
        Object[] switched = {null};
        Composer.setContent(host, (TwoArgFunction) (composer, changed) -> {
            LayoutCompat.button(() -> clicks[0]++, null, false, null, null, null, null, new OnboardingContent((Integer) variant.getValue()), (Composer) composer, 0, 500);
            SwitchControl.render(false, value -> switched[0] = value, null, false, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("Enable notification access", InfoScreensTest.texts(host).get(0));
        host.getChildAt(0).performClick();
        ((Switch) host.getChildAt(1)).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(Boolean.TRUE, switched[0]);
        assertTrue(host.getChildAt(0) instanceof LinearLayout);

        variant.setValue(4);
        assertEquals("Usage access", InfoScreensTest.texts(host).get(0));
    }
}
