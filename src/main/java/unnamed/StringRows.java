/*
 * row looks up the label's string resource and hands off to labeledRow. labeledRow puts label and
 * value side by side in a horizontal row, the label weighted 1 so it takes the free width and
 * pushes the value to the end; multiLineRow stacks them vertically, so the value gets its own
 * line.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * The info screens' rows: a label beside its value, or a label over a value that wraps.
 */
public final class StringRows {
    public static void row(int labelRes, String value, Composer composer, int changed) {
        labeledRow(composer.context.getString(labelRes), value, composer, changed);
    }

    public static void labeledRow(String label, String value, Composer composer, int changed) {
        LinearLayout row = new LinearLayout(composer.context);
        composer.push(row, ez0.z(fx1.c(null, 1.0F), 0.0F, 4.0F));
        composer.text(label, Modifier.weight(null, 1.0F), 0L, v42.d(14), null, 0);
        composer.text(value, null, 0L, v42.d(14), kc0.j, 0);
        composer.end(true);
    }

    public static void multiLineRow(int labelRes, String value, Composer composer, int changed) {
        composer.pushLinear(LinearLayout.VERTICAL, ez0.z(fx1.c(null, 1.0F), 0.0F, 4.0F));
        composer.text(composer.context.getString(labelRes), null, 0L, v42.d(14), null, 0);
        composer.text(value, null, 0L, v42.d(14), kc0.j, 0);
        composer.end(true);
    }
}
