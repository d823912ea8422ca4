package org.jarsi.devicewatch.mineleng.zhcn.data;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/** Which traffic the data counter adds up; label is its name's string resource. */
public enum DataCounterMode {
    MOBILE(R.string.data_counter_mobile),
    WIFI(R.string.data_counter_wifi),
    ALL(R.string.data_counter_all);

    public final int label;

    DataCounterMode(int label) {
        this.label = label;
    }
}
