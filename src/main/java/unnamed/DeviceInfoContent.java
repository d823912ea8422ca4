/*
 * A Compose content lambda that emits one block of labeled info rows from a DeviceInfo, chosen by
 * switchId. Id 0 emits the device and hardware rows, 1 the camera rows, 2 the sensor rows, and any
 * other value the system rows. Each row pairs a string-resource label with one DeviceInfo field
 * through pk2.InfoRow or pk2.LongInfoRow. Every case uses the same skip test on changed before
 * emitting anything.
 */
package unnamed;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class DeviceInfoContent implements ud0 {
	public final DeviceInfo info;
	public final int switchId;

	public DeviceInfoContent(DeviceInfo info, int switchId) {
		this.switchId = switchId;
		this.info = info;
	}

	@Override
	public final Object d(Object scope, Object composerArg, Object changed) {
		int switchId = this.switchId;
		Unit unit = Unit.INSTANCE;
		DeviceInfo info = this.info;
		// The casts happen before the switch, so every id needs an ro scope, a Composer and an
		// Integer changed value.
		ro ro = (ro) scope;
		Composer composer = (Composer) composerArg;
		int intValue = (Integer) changed;

		switch (switchId) {
			case 0:
				ro.getClass();
				// Skip when the composer reports nothing changed
				if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 16)) {
					// Rows are emitted through one composer in call order. Build, ABIs, kernel and
					// GL go through LongInfoRow, and the other fields go through InfoRow.
					pk2.InfoRow(R.string.device_info_manufacturer, info.manufacturer, composer, 0);
					pk2.InfoRow(R.string.device_info_model, info.model, composer, 0);
					pk2.InfoRow(R.string.device_info_codename, info.codename, composer, 0);
					pk2.InfoRow(R.string.device_info_android, info.androidVersion, composer, 0);
					pk2.InfoRow(R.string.device_info_security_patch, info.securityPatch, composer, 0);
					pk2.LongInfoRow(R.string.device_info_build, info.build, composer, 0);
					pk2.InfoRow(R.string.device_info_bootloader, info.bootloader, composer, 0);
					pk2.InfoRow(R.string.device_info_radio, info.radio, composer, 0);
					pk2.InfoRow(R.string.device_info_soc, info.soc, composer, 0);
					pk2.LongInfoRow(R.string.device_info_abis, info.abis, composer, 0);
					pk2.LongInfoRow(R.string.device_info_kernel, info.kernel, composer, 0);
					pk2.InfoRow(R.string.device_info_gpu, info.gpu, composer, 0);
					pk2.LongInfoRow(R.string.device_info_gl, info.gl, composer, 0);
					pk2.InfoRow(R.string.device_info_resolution, info.resolution, composer, 0);
					pk2.InfoRow(R.string.device_info_density, info.density, composer, 0);
					pk2.InfoRow(R.string.device_info_physical_size, info.physicalSize, composer, 0);
					pk2.InfoRow(R.string.device_info_refresh, info.refreshRate, composer, 0);
					pk2.InfoRow(R.string.device_info_hdr, info.hdr, composer, 0);
					pk2.InfoRow(R.string.device_info_ram, info.ram, composer, 0);
					pk2.InfoRow(R.string.device_info_storage, info.storage, composer, 0);
					pk2.InfoRow(R.string.device_info_battery_tech, info.batteryTech, composer, 0);
					pk2.InfoRow(R.string.device_info_battery_capacity, info.batteryCapacity, composer, 0);
				}
				else {
					composer.skipToGroupEnd();
				}

				return unit;
			// Same skip test as case 0; only the emitted rows differ from case to case.
			case 1:
				ro.getClass();
				if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.camera_count, info.cameraCount, composer, 0);
					pk2.InfoRow(R.string.camera_rear, info.rearCamera, composer, 0);
					pk2.InfoRow(R.string.camera_front, info.frontCamera, composer, 0);
					pk2.InfoRow(R.string.camera_flash, info.flash, composer, 0);
				}
				else {
					composer.skipToGroupEnd();
				}

				return unit;
			case 2:
				ro.getClass();
				if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.sensors_count, info.sensorsCount, composer, 0);
					pk2.LongInfoRow(R.string.sensors_present, info.sensorsPresent, composer, 0);
				}
				else {
					composer.skipToGroupEnd();
				}

				return unit;
			// Every id other than 0, 1 or 2 lands here, so an unexpected id shows the system block
			// rather than failing.
			default:
				ro.getClass();
				if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 16)) {
					pk2.InfoRow(R.string.system_locale, info.locale, composer, 0);
					pk2.InfoRow(R.string.system_timezone, info.timezone, composer, 0);
					pk2.InfoRow(R.string.system_webview, info.webView, composer, 0);
					pk2.InfoRow(R.string.system_play_services, info.playServices, composer, 0);
					pk2.LongInfoRow(R.string.system_features, info.features, composer, 0);
					pk2.InfoRow(R.string.device_info_boot_count, info.bootCount, composer, 0);
				}
				else {
					composer.skipToGroupEnd();
				}

				return unit;
		}
	}
}
