// Stand-in for the CAM16 viewing conditions under their short name: the values that the CAM16
// model derives from a white point, adapting luminance, background lightness and surround.
package unnamed;

public final class mf2 {
    /** sRGB's usual conditions: D65 white, 200/pi * the luminance of L* 50, an L* 50 background, average surround. */
    public static final mf2 k = new mf2(new float[] {95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * pk2.yFromLstar(50.0) / 100.0), 50.0f, 2.0f);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    public mf2(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = wj.M16;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        float f = 0.8f + surround / 10.0f;
        this.c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        // This always computes the degree of adaptation from the luminance, whereas Material's
        // ViewingConditions.make also takes discountingIlluminant, which sets it to 1.
        float d = (float) (f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0)));
        d = Math.max(0.0f, Math.min(1.0f, d));
        this.nc = f;
        this.rgbD = new float[] {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        this.fl = (float) (k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance));
        // backgroundLstar is not clamped here, unlike Material's make, which raises it to at least
        // 0.1; at 0, n is 0 and nbb becomes infinite.
        this.n = (float) (pk2.yFromLstar(backgroundLstar) / whitePoint[1]);
        this.z = 1.48f + (float) Math.sqrt(n);
        this.nbb = 0.725f / (float) Math.pow(n, 0.2);
        this.ncb = nbb;
        float[] w = {rW, gW, bW};
        float[] a = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * w[i] / 100.0, 0.42);
            a[i] = 400.0f * factor / (factor + 27.13f);
        }
        this.aw = (2.0f * a[0] + a[1] + 0.05f * a[2]) * nbb;
        this.flRoot = (float) Math.pow(fl, 0.25);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
