// Stand-in for a choice group's views: a row of every option (the one at index selected) or one
// item (label and the option at index), tagged with key.
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class GroupLists {
    public static void groupRow(GroupSpec group, boolean enabled, int index, List items, String key, String label, float size, Composer composer, int changed) {
        LinearLayout row = composer.push(new LinearLayout(composer.context), null);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setTag(key);
        int gap = Math.round(group.spacing * composer.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            TextView option = composer.text(String.valueOf(items.get(i)), null, 0L, (long) size, null, 1);
            option.setPadding(i == 0 ? 0 : gap, 0, 0, 0);
            option.setEnabled(enabled);
            option.setSelected(i == index);
        }
        composer.end(true);
    }

    public static void groupItem(GroupSpec group, boolean enabled, int index, List items, String key, String label, float size, Composer composer, int changed) {
        TextView item = composer.text(label + " " + items.get(index), null, 0L, (long) size, null, 1);
        item.setTag(key);
        item.setEnabled(enabled);
    }

}
