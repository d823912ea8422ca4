package org.jarsi.devicewatch.mineleng.zhcn;

import android.app.Application;

import unnamed.ComponentHolder;
import unnamed.GeneratedComponentProvider;

/**
 * The application: the holder of the app component that each activity's component hangs from.
 */
public final class DeviceWatchApplication extends Application implements GeneratedComponentProvider {
    public ComponentHolder component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            component = new ComponentHolder(this);
        }
        return component;
    }
}
