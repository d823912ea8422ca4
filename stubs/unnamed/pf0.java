// Stand-in for the widget library's manager under its short name: the receiver keys and the
// preferences store (a SharedPreferences file) that its edit bodies run on.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class pf0 {
    public static final String STORE_NAME = "widget_manager";
    public static final rh1 g = new rh1("list::Providers");
    public static final kf0 d = new kf0("provider:");

    public static r31 read(Context context) {
        Map<rh1, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(STORE_NAME, 0).getAll().entrySet()) {
            values.put(new rh1(entry.getKey()), entry.getValue());
        }
        return new r31(values).g();
    }

    /** Runs an edit body (a td0 that takes the frozen preferences) and stores what it answers. */
    @SuppressWarnings("unchecked")
    public static r31 update(Context context, td0 edit) {
        r31 result = (r31) edit.f(read(context), null);
        SharedPreferences.Editor editor = context.getSharedPreferences(STORE_NAME, 0).edit().clear();
        for (Map.Entry<rh1, Object> entry : result.a.entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.putStringSet(entry.getKey().name, (Set<String>) entry.getValue());
            } else {
                editor.putString(entry.getKey().name, String.valueOf(entry.getValue()));
            }
        }
        editor.commit();
        return result;
    }
}
