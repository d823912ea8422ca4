// Stand-in for core's ViewCompat constants.
package unnamed;

import android.os.Build;

public final class ViewSupport {
    public static final int version = Build.VERSION.SDK_INT;
}
