package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The pager's pages, each of which can also open as a sheet; the order is SettingsContent's. */
public enum SheetAction {
    Overview,
    Apps,
    Settings,
    Widget;

    public static final List<SheetAction> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
