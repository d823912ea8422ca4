// Stand-in for core's CAM16 colour under its short name: hue a, chroma b, lightness J c and the
// CAM16-UCS coordinates J* d, a* e, b* f, from the published CAM16 model (Li et al., 2017).
package unnamed;

import android.graphics.Color;

public final class wj {
    /** CAT16: XYZ to the cone-like RGB space where adaptation happens. */
    public static final float[][] M16 = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] M16_INVERSE = pk2.invert(M16);

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    /**
     * Takes only hue, chroma, J and the UCS coordinates, unlike core's CamColor, whose constructor
     * also takes brightness Q, colourfulness M and saturation s.
     */
    public wj(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.a = hue;
        this.b = chroma;
        this.c = j;
        this.d = jstar;
        this.e = astar;
        this.f = bstar;
    }

    /** The CAM16 colour of an sRGB colour under the default viewing conditions. */
    public static wj a(int argb) {
        mf2 vc = mf2.k;
        float r = pk2.C(Color.red(argb));
        float g = pk2.C(Color.green(argb));
        float bl = pk2.C(Color.blue(argb));
        float[][] m = pk2.j;
        float x = m[0][0] * r + m[0][1] * g + m[0][2] * bl;
        float y = m[1][0] * r + m[1][1] * g + m[1][2] * bl;
        float z = m[2][0] * r + m[2][1] * g + m[2][2] * bl;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float t = M16[i][0] * x + M16[i][1] * y + M16[i][2] * z;
            float adapted = vc.rgbD[i] * t;
            float af = (float) Math.pow(vc.fl * Math.abs(adapted) / 100.0, 0.42);
            rgbA[i] = Math.signum(adapted) * 400.0f * af / (af + 27.13f);
        }
        float ca = (11.0f * rgbA[0] - 12.0f * rgbA[1] + rgbA[2]) / 11.0f;
        float cb = (rgbA[0] + rgbA[1] - 2.0f * rgbA[2]) / 9.0f;
        float u = (20.0f * rgbA[0] + 20.0f * rgbA[1] + 21.0f * rgbA[2]) / 20.0f;
        float p2 = (40.0f * rgbA[0] + 20.0f * rgbA[1] + rgbA[2]) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(cb, ca));
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float ac = p2 * vc.nbb;
        float j = (float) (100.0 * Math.pow(ac / vc.aw, vc.c * vc.z));
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = (float) (0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8));
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(ca, cb) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        return ucs(hue, chroma, j, vc);
    }

    /** The CAM16 colour of lightness j, chroma and hue under the default viewing conditions. */
    public static wj b(float j, float chroma, float hue) {
        return ucs(hue, chroma, j, mf2.k);
    }

    private static wj ucs(float hue, float chroma, float j, mf2 vc) {
        float m = chroma * vc.flRoot;
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = (float) (1.0 / 0.0228 * Math.log1p(0.0228 * m));
        double h = Math.toRadians(hue);
        return new wj(hue, chroma, j, jstar, (float) (mstar * Math.cos(h)), (float) (mstar * Math.sin(h)));
    }

    /** This colour as sRGB under viewingConditions; channels out of gamut are clamped. */
    public int d(mf2 vc) {
        double alpha = (b == 0.0f || c == 0.0f) ? 0.0 : b / Math.sqrt(c / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double h = Math.toRadians(a);
        double eHue = 0.25 * (Math.cos(h + 2.0) + 3.8);
        double ac = vc.aw * Math.pow(c / 100.0, 1.0 / vc.c / vc.z);
        double p1 = eHue * (50000.0 / 13.0) * vc.nc * vc.ncb;
        double p2 = ac / vc.nbb;
        double hSin = Math.sin(h);
        double hCos = Math.cos(h);
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hCos + 108.0 * t * hSin);
        double ca = gamma * hCos;
        double cb = gamma * hSin;
        double[] rgbA = {
                (460.0 * p2 + 451.0 * ca + 288.0 * cb) / 1403.0,
                (460.0 * p2 - 891.0 * ca - 261.0 * cb) / 1403.0,
                (460.0 * p2 - 220.0 * ca - 6300.0 * cb) / 1403.0};
        float[] rgbF = new float[3];
        for (int i = 0; i < 3; i++) {
            double base = Math.max(0.0, 27.13 * Math.abs(rgbA[i]) / (400.0 - Math.abs(rgbA[i])));
            double rgbC = Math.signum(rgbA[i]) * (100.0 / vc.fl) * Math.pow(base, 1.0 / 0.42);
            rgbF[i] = (float) (rgbC / vc.rgbD[i]);
        }
        float[][] mi = M16_INVERSE;
        float[] xyz = new float[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = mi[i][0] * rgbF[0] + mi[i][1] * rgbF[1] + mi[i][2] * rgbF[2];
        }
        float[][] toRgb = pk2.XYZ_TO_SRGB;
        int[] channels = new int[3];
        for (int i = 0; i < 3; i++) {
            float linear = toRgb[i][0] * xyz[0] + toRgb[i][1] * xyz[1] + toRgb[i][2] * xyz[2];
            channels[i] = pk2.delinearized(linear);
        }
        return Color.rgb(channels[0], channels[1], channels[2]);
    }
}
