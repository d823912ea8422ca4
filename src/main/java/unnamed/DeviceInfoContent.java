package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * switchId 0 lists device rows, 1 camera rows, 2 sensor rows, and any other value system rows.
 */
public final class DeviceInfoContent implements ud0 {
	public final DeviceInfo info;
	public final int switchId;

	public DeviceInfoContent(DeviceInfo info, int switchId) {
		this.switchId = switchId;
		this.info = info;
	}

	@Override
	public final Object d(Object scope, Object composer, Object changed) {
		int switchId = this.switchId;
		Unit unit = Unit.INSTANCE;
		DeviceInfo info = this.info;
		// The casts run before the switch, so every branch needs a ro scope and an Integer
		// changed.
		ro ro = (ro) scope;
		ke0 ke = (ke0) composer;
		int intValue = (Integer) changed;

		switch (switchId) {
			case 0:
				ro.getClass();
				// Skip when the composer reports nothing changed
				if (ke.O(intValue & 0x1, (intValue & 0x11) != 16)) {
					// Rows appear in call order. LongInfoRow is used for the longer values.
					pk2.InfoRow(R.string.device_info_manufacturer, info.manufacturer, ke, 0);
					pk2.InfoRow(R.string.device_info_model, info.model, ke, 0);
					pk2.InfoRow(R.string.device_info_codename, info.codename, ke, 0);
					pk2.InfoRow(R.string.device_info_android, info.androidVersion, ke, 0);
					pk2.InfoRow(R.string.device_info_security_patch, info.securityPatch, ke, 0);
					pk2.LongInfoRow(R.string.device_info_build, info.build, ke, 0);
					pk2.InfoRow(R.string.device_info_bootloader, info.bootloader, ke, 0);
					pk2.InfoRow(R.string.device_info_radio, info.radio, ke, 0);
					pk2.InfoRow(R.string.device_info_soc, info.soc, ke, 0);
					pk2.LongInfoRow(R.string.device_info_abis, info.abis, ke, 0);
					pk2.LongInfoRow(R.string.device_info_kernel, info.kernel, ke, 0);
					pk2.InfoRow(R.string.device_info_gpu, info.gpu, ke, 0);
					pk2.LongInfoRow(R.string.device_info_gl, info.gl, ke, 0);
					pk2.InfoRow(R.string.device_info_resolution, info.resolution, ke, 0);
					pk2.InfoRow(R.string.device_info_density, info.density, ke, 0);
					pk2.InfoRow(R.string.device_info_physical_size, info.physicalSize, ke, 0);
					pk2.InfoRow(R.string.device_info_refresh, info.refreshRate, ke, 0);
					pk2.InfoRow(R.string.device_info_hdr, info.hdr, ke, 0);
					pk2.InfoRow(R.string.device_info_ram, info.ram, ke, 0);
					pk2.InfoRow(R.string.device_info_storage, info.storage, ke, 0);
					pk2.InfoRow(R.string.device_info_battery_tech, info.batteryTech, ke, 0);
					pk2.InfoRow(R.string.device_info_battery_capacity, info.batteryCapacity, ke, 0);
				}
				else {
					ke.R();
				}

				return unit;
			case 1:
				ro.getClass();
				if (ke.O(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.camera_count, info.cameraCount, ke, 0);
					pk2.InfoRow(R.string.camera_rear, info.rearCamera, ke, 0);
					pk2.InfoRow(R.string.camera_front, info.frontCamera, ke, 0);
					pk2.InfoRow(R.string.camera_flash, info.flash, ke, 0);
				}
				else {
					ke.R();
				}

				return unit;
			case 2:
				ro.getClass();
				if (ke.O(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.sensors_count, info.sensorsCount, ke, 0);
					pk2.LongInfoRow(R.string.sensors_present, info.sensorsPresent, ke, 0);
				}
				else {
					ke.R();
				}

				return unit;
			// Every switchId other than 0, 1 or 2 lands here.
			default:
				ro.getClass();
				if (ke.O(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.system_locale, info.locale, ke, 0);
					pk2.InfoRow(R.string.system_timezone, info.timezone, ke, 0);
					pk2.InfoRow(R.string.system_webview, info.webView, ke, 0);
					pk2.InfoRow(R.string.system_play_services, info.playServices, ke, 0);
					pk2.LongInfoRow(R.string.system_features, info.features, ke, 0);
					pk2.InfoRow(R.string.device_info_boot_count, info.bootCount, ke, 0);
				}
				else {
					ke.R();
				}

				return unit;
		}
	}
}
