// Holds core's colour helpers under their short name (a stand-in) and the app's own info rows,
// sections and app icons.
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class pk2 {
    /** sRGB (linear, 0..100) to CIE XYZ under D65 (IEC 61966-2-1). */
    public static final float[][] j = {
            {0.4124f, 0.3576f, 0.1805f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.0193f, 0.1192f, 0.9505f}};
    public static final float[][] XYZ_TO_SRGB = invert(j);

    /** An sRGB channel 0..255 made linear, scaled to 0..100. */
    public static float C(int channel) {
        float v = channel / 255.0f;
        float linear = v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4);
        return linear * 100.0f;
    }

    /** A linear channel 0..100 back to an sRGB channel 0..255, clamped. */
    public static int delinearized(float linear) {
        float v = linear / 100.0f;
        float encoded = v <= 0.0031308f ? v * 12.92f : 1.055f * (float) Math.pow(v, 1.0 / 2.4) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
    }

    /** CIE Y (0..100) of a lightness L*. */
    public static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double cube = ft * ft * ft;
        return (cube > 0.008856451679035631 ? cube : lstar / 903.2962962962963) * 100.0;
    }

    /** The opaque grey whose L* is lstar. */
    public static int z(float lstar) {
        int v = delinearized((float) yFromLstar(lstar));
        return 0xff000000 | v << 16 | v << 8 | v;
    }

    /** The inverse of a 3x3 matrix. */
    public static float[][] invert(float[][] m) {
        double a = m[0][0], b = m[0][1], c = m[0][2];
        double d = m[1][0], e = m[1][1], f = m[1][2];
        double g = m[2][0], h = m[2][1], i = m[2][2];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[][] {
                {(float) ((e * i - f * h) / det), (float) ((c * h - b * i) / det), (float) ((b * f - c * e) / det)},
                {(float) ((f * g - d * i) / det), (float) ((a * i - c * g) / det), (float) ((c * d - a * f) / det)},
                {(float) ((d * h - e * g) / det), (float) ((b * g - a * h) / det), (float) ((a * e - b * d) / det)}};
    }

    /** A row of a label and a short value. */
    public static void InfoRow(int labelRes, String value, Composer composer, int changed) {
        StringRows.row(labelRes, value, composer, changed);
    }

    /** A label over a longer value that wraps. */
    public static void LongInfoRow(int labelRes, String value, Composer composer, int changed) {
        StringRows.multiLineRow(labelRes, value, composer, changed);
    }

    /** A titled column: the header holds the title and the action if any; content runs below with a column scope. */
    public static void Section(int titleRes, Modifier modifier, Object action, Object content, Composer composer, int changed, int defaults) {
        composer.pushLinear(LinearLayout.VERTICAL, ez0.z(fx1.c(modifier, 1.0F), 12.0F, 8.0F));
        LinearLayout header = new LinearLayout(composer.context);
        composer.push(header, fx1.c(null, 1.0F));
        long color = ((ThemeColors) composer.consume(LocalTheme.colors)).primary;
        composer.text(composer.context.getString(titleRes), Modifier.weight(null, 1.0F), color, v42.d(12), FontStyleValue.SECTION_HEADER, 0);
        if (action != null) {
            composer.content(action, null);
        }
        composer.end(true);
        composer.content(content, ro.INSTANCE);
        composer.end(true);
    }

    /** The icon of an installed app, or the default icon when the package is not there. */
    public static void AppIcon(String packageName, Modifier modifier, Composer composer, int changed) {
        PackageManager pm = composer.context.getPackageManager();
        Drawable icon;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            icon = pm.getDefaultActivityIcon();
        }
        ImageView view = new ImageView(composer.context);
        view.setImageDrawable(icon);
        composer.add(view, modifier);
    }
}
