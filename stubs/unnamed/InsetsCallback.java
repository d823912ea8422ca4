// Stand-in for core's OnApplyWindowInsetsListener: answers the insets a view keeps.
package unnamed;

import android.view.View;

public interface InsetsCallback {
    jh2 onApplyWindowInsets(View view, jh2 insets);
}
