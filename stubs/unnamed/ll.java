// Stand-in for Kotlin's Charsets under its short name.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ll {
    public static final Charset a = StandardCharsets.UTF_8;
}
