// Stand-in for core's BundleCompat under its short name: c reads an activity result kept in a bundle.
package unnamed;

import android.os.Bundle;

public final class j1 {
    public static Object c(Bundle bundle, String key) {
        return bundle.getParcelable(key, ResultData.class);
    }
}
