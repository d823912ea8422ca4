/*
 * Reads the device once, when the page is constructed. Each call with a composer then draws four
 * sections over that same reading, passing DeviceInfoContent a different index from 0 to 3 to pick
 * that section's rows.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * The device info screen: the device, camera, sensor and system sections over one reading.
 */
public final class DeviceInfoPage implements TwoArgFunction {
    public final DeviceInfo info;

    public DeviceInfoPage(Context context) {
        // Building DeviceInfo here runs the costly probes, such as the GL context, once rather
        // than on every draw.
        this.info = new DeviceInfo(context);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        pk2.Section(R.string.section_device, null, null, new DeviceInfoContent(info, 0), composer, 3072, 6);
        pk2.Section(R.string.section_camera, null, null, new DeviceInfoContent(info, 1), composer, 3072, 6);
        pk2.Section(R.string.section_sensors, null, null, new DeviceInfoContent(info, 2), composer, 3072, 6);
        pk2.Section(R.string.section_system, null, null, new DeviceInfoContent(info, 3), composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
