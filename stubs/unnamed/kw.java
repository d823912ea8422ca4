// Stand-in for Kotlin's File.readLines and OutputStream text writing under their short name.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt;

public final class kw {
    public static List<String> H(File file) {
        return FilesKt.readLines(file, ll.a);
    }

    public static void S(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
