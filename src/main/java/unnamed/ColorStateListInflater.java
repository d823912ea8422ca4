/*
 * Parses a selector XML resource into a ColorStateList. createFromXml moves the parser to the
 * first start tag and hands it to createFromXmlInner, which turns each direct item child into a
 * color and a state set. An item's color can be a plain color or a reference to another color-list
 * XML, which is parsed recursively and contributes its default color. An alpha multiplier and a
 * target lightness can then change that color, the lightness being reached by a nested bisection
 * over tone and chroma. Colors and state sets are kept in two parallel growing arrays that are
 * trimmed to the item count at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one scratch TypedValue per thread. It is created on first use inside
     * createFromXmlInner and then reused for every item that has a color reference.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Everything before the first start tag, such as the document start, is skipped. A document
     * with no element at all raises XmlPullParserException, and the inner parse starts on that
     * first start tag.
     */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Expects the parser to be on the selector start tag, and any other root name is rejected. The
     * loop ends at the end of the document or at the first end tag shallower than the items, which
     * is the selector's closing tag. Only start tags named item exactly one level below the
     * selector are read; deeper elements and other names are skipped.
     */
    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser,
            AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": invalid color state list tag " + name);
        }

        // Parallel arrays: stateSpecList[i] and colorList[i] describe the same item. listSize
        // counts the filled slots, and both arrays start with room for 20 items.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[stateSpecList.length];
        int listSize = 0;

        final int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                        || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            TypedArray a;
            int[] stateSet;
            float alphaMod;
            float lStarMod;

            // Without a theme, attributes are read from resources alone. With a theme,
            // obtainStyledAttributes can also resolve theme attributes referenced by the item.
            if (theme == null) {
                a = r.obtainAttributes(attrs, sk1.a);
            } else {
                a = theme.obtainStyledAttributes(attrs, sk1.a, 0, 0);
            }

            // When index 0 is a resource reference, its resolved type picks the path. A color
            // literal is read directly; anything else is opened as XML and parsed as a nested
            // selector, whose default color is kept. Any exception in that nested parse falls back
            // to getColor, and MAGENTA is used when no color is given.
            int baseColor = a.getResourceId(0, -1);
            if (baseColor != -1) {
                TypedValue value = (TypedValue) typedValueCache.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueCache.set(value);
                }
                // Passing true follows references to the final value, so the type check below sees
                // the underlying resource rather than the reference.
                r.getValue(baseColor, value, true);

                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    baseColor = a.getColor(0, Color.MAGENTA);
                } else {
                    try (XmlResourceParser nested = r.getXml(baseColor)) {
                        final ColorStateList stateStateList =
                                ColorStateListInflater.createFromXml(r, nested, theme);
                        baseColor = stateStateList.getDefaultColor();
                    } catch (Exception e1) {
                        baseColor = a.getColor(0, Color.MAGENTA);
                    }
                }
            } else {
                baseColor = a.getColor(0, Color.MAGENTA);
            }

            // The alpha multiplier comes from index 1, else index 3, else 1.0. A value of 1.0
            // leaves the color's own alpha unchanged unless a lightness target also applies.
            if (a.hasValue(1)) {
                alphaMod = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
                alphaMod = a.getFloat(3, 1.0f);
            } else {
                alphaMod = 1.0f;
            }

            // The lightness target is read from index 2 only on API 31 and up; otherwise index 4
            // is read. The default -1.0 means no target, because only values in 0..100 set
            // hasLStar below.
            if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                lStarMod = a.getFloat(2, -1.0f); // Default to -1.0 if not set
            } else {
                lStarMod = a.getFloat(4, -1.0f);
            }

            // Recycled before the raw attribute loop, which reads attrs directly and no longer
            // needs the TypedArray.
            a.recycle();

            // Every attribute other than the color, the two alpha attributes and lStar is treated
            // as a state. A true value stores its id and a false value stores the negated id, so a
            // state written as false becomes the negative of its attribute id. stateSet is sized
            // for all attributes, then trimmed to the j entries actually written.
            int numAttrs = attrs.getAttributeCount();
            stateSet = new int[numAttrs];
            int j = 0;

            for (int i = 0; i < numAttrs; ++i) {
                final int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                    stateSet[j++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResId : -stateResId;
                }
            }

            stateSet = StateSet.trimStateSet(stateSet, j);
            boolean hasLStar = lStarMod >= 0.0f && lStarMod <= 100.0f;

            // The color is changed only when a modifier is present; otherwise it keeps its alpha
            // byte as written. The new alpha is the original alpha times alphaMod, rounded and
            // clamped to 0..255; for example, 255 × 0.5 + 0.5 = 128.
            if (alphaMod != 1.0f || hasLStar) {
                int alpha = (int) (Color.alpha(baseColor) * alphaMod + 0.5f);
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 255) {
                    alpha = 255;
                }

                // Keep the hue but move the color to lightness lStarMod, bisecting chroma
                // until a close enough color is found.
                lStarSearch:
                if (hasLStar) {
                    wj baseCam = wj.a(baseColor);
                    float hue = baseCam.a;
                    float maxChroma = baseCam.b;
                    mf2 viewingConditions = mf2.k;
                    // The search runs only when maxChroma is at least 1 and the rounded target
                    // lies strictly between 0 and 100. Otherwise, just as when the search finds no
                    // match, the color comes from pk2.z(lStarMod).
                    if (!(maxChroma < 1.0) && !(Math.round(lStarMod) <= 0.0)
                            && !(Math.round(lStarMod) >= 100.0)) {
                        float clampedHue;
                        if (hue < 0.0f) {
                            clampedHue = 0.0f;
                        } else {
                            clampedHue = Math.min(360.0f, hue);
                        }
                        float lowChroma = 0.0f;
                        float chroma = maxChroma;
                        boolean firstPass = true;
                        wj bestCam = null;
                        // Stops once lowChroma and maxChroma are within 0.4. The first pass tries
                        // the full maxChroma: a hit there is used at once, and a miss moves chroma
                        // to the midpoint. Later passes raise lowChroma on a hit (recording
                        // bestCam) and lower maxChroma on a miss. For example, with maxChroma 40 a
                        // first miss gives 20, and a hit at 20 gives 30.
                        while (Math.abs(lowChroma - maxChroma) >= 0.4f) {
                            float bestLStarDiff = 1000.0f;
                            float highTone = 100.0f;
                            float lowTone = 0.0f;
                            float bestDistance = 1000.0f;
                            wj candidate = null;
                            // Bisects tone over 0..100 until the range is at most 0.01 wide, which
                            // takes about 14 halvings. It moves up when the measured lightness is
                            // below the target and down otherwise.
                            while (Math.abs(lowTone - highTone) > 0.01f) {
                                float midTone = (highTone - lowTone) / 2.0f + lowTone;
                                int argb = wj.b(midTone, chroma, clampedHue).d(mf2.k);
                                // The candidate's lightness is a weighted sum of the channels
                                // mapped by pk2.C, using row 1 of pk2.j and divided by 100. That
                                // sum then passes through a linear curve at or below 0.008856452
                                // and a cube-root curve above it.
                                float red = pk2.C(Color.red(argb));
                                float green = pk2.C(Color.green(argb));
                                float blue = pk2.C(Color.blue(argb));
                                float[] yRow = pk2.j[1];
                                float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                float lStar;
                                if (y <= 0.008856452f) {
                                    lStar = y * 903.2963f;
                                } else {
                                    lStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                float lStarDiff = Math.abs(lStarMod - lStar);
                                // A tone counts as a candidate only when its lightness is within
                                // 0.2 of the target. Its distance from the same color rebuilt at
                                // clampedHue must also be at most 1. Later hits in the inner loop
                                // replace earlier ones, so the last qualifying tone wins.
                                if (lStarDiff < 0.2f) {
                                    wj cam = wj.a(argb);
                                    wj target = wj.b(cam.c, cam.b, clampedHue);
                                    float dJ = cam.d - target.d;
                                    float dA = cam.e - target.e;
                                    float dB = cam.f - target.f;
                                    float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)),
                                            0.63) * 1.41);
                                    if (distance <= 1.0f) {
                                        bestDistance = distance;
                                        bestLStarDiff = lStarDiff;
                                        candidate = cam;
                                    }
                                }
                                // Breaks early only when both the lightness difference and the
                                // distance of the kept candidate are exactly zero.
                                if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                    break;
                                }
                                if (lStar < lStarMod) {
                                    lowTone = midTone;
                                } else {
                                    highTone = midTone;
                                }
                            }
                            if (firstPass) {
                                if (candidate != null) {
                                    baseColor = candidate.d(viewingConditions);
                                    break lStarSearch;
                                }
                                chroma = (maxChroma - lowChroma) / 2.0f + lowChroma;
                                firstPass = false;
                            } else {
                                if (candidate == null) {
                                    maxChroma = chroma;
                                } else {
                                    bestCam = candidate;
                                    lowChroma = chroma;
                                }
                                chroma = (maxChroma - lowChroma) / 2.0f + lowChroma;
                            }
                        }
                        if (bestCam == null) {
                            baseColor = pk2.z(lStarMod);
                        } else {
                            baseColor = bestCam.d(viewingConditions);
                        }
                    } else {
                        baseColor = pk2.z(lStarMod);
                    }
                }
                // Replaces the alpha byte and keeps the low 24 RGB bits. Because & binds tighter
                // than |, this reads as (baseColor & 0xffffff) | (alpha << 24).
                baseColor = 0xffffff & baseColor | alpha << 24;
            }

            // Both arrays grow the same way: to double listSize when it is 5 or more, else to 8.
            // With the initial 20 slots, growth first happens at the 21st item and gives 40.
            if (listSize + 1 > colorList.length) {
                int[] newColorArray = new int[listSize >= 5 ? listSize * 2 : 8];
                System.arraycopy(colorList, 0, newColorArray, 0, listSize);
                colorList = newColorArray;
            }
            colorList[listSize] = baseColor;

            if (listSize + 1 > stateSpecList.length) {
                // Array.newInstance with the int[] component type builds a real int[][], so the
                // cast back to int[][] succeeds.
                Object[] newStateSpecArray =
                        (Object[]) Array.newInstance(
                                stateSpecList.getClass().getComponentType(),
                                listSize >= 5 ? listSize * 2 : 8);
                System.arraycopy(stateSpecList, 0, newStateSpecArray, 0, listSize);
                stateSpecList = (int[][]) newStateSpecArray;
            }
            stateSpecList[listSize] = stateSet;
            listSize++;
        }

        // Copies out exactly listSize entries, so the ColorStateList never sees the unused null
        // slots. A selector with no items yields empty arrays.
        int[] colorArray = new int[listSize];
        int[][] stateSpecArray = new int[listSize][];
        System.arraycopy(colorList, 0, colorArray, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecArray, 0, listSize);

        return new ColorStateList(stateSpecArray, colorArray);
    }
}
