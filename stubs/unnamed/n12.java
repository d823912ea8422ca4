// Stand-in for Kotlin's String.toLongOrNull under its short name.
package unnamed;

import kotlin.text.StringsKt;

public final class n12 {
    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
