/*
 * Gathers everything the device info screen shows into final string fields, all in one constructor
 * pass. It reads build constants, a short-lived off-screen GL context, display metrics, memory and
 * storage, battery, cameras, sensors, locale, WebView, Play services, system features and the boot
 * count. orDash turns null, blank and unknown values into the dash. join combines two parts and
 * drops a missing one. glStrings creates and tears down an EGL context to read the renderer and
 * version, and hdrTypes names the display's HDR formats. The fields are set once, so a fresh
 * reading needs a new instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the device info screen shows, read once from the device. Each value is a display string,
 * and a dash where the device gives nothing.
 */
public final class DeviceInfo {
    /**
     * The placeholder shown wherever the device gives no value.
     */
    public static final String DASH = "\u2014";

    public final String manufacturer;
    public final String model;
    public final String codename;
    public final String androidVersion;
    public final String securityPatch;
    public final String build;
    public final String bootloader;
    public final String radio;
    public final String soc;
    public final String abis;
    public final String kernel;
    public final String gpu;
    public final String gl;
    public final String resolution;
    public final String density;
    public final String physicalSize;
    public final String refreshRate;
    public final String hdr;
    public final String ram;
    public final String storage;
    public final String batteryTech;
    public final String batteryCapacity;
    public final String cameraCount;
    public final String rearCamera;
    public final String frontCamera;
    public final String flash;
    public final String sensorsCount;
    public final String sensorsPresent;
    public final String locale;
    public final String timezone;
    public final String webView;
    public final String playServices;
    public final String features;
    public final String bootCount;

    public DeviceInfo(Context context) {
        manufacturer = orDash(Build.MANUFACTURER);
        model = orDash(Build.MODEL);
        codename = orDash(Build.DEVICE);
        // This field does not pass through orDash, so it always holds the release followed by the
        // API level in brackets.
        androidVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        securityPatch = orDash(Build.VERSION.SECURITY_PATCH);
        build = orDash(Build.DISPLAY);
        bootloader = orDash(Build.BOOTLOADER);
        radio = orDash(Build.getRadioVersion());
        // join drops a missing half, so a device that reports only a SoC model shows just the
        // model; if both halves are missing, orDash gives the dash.
        soc = orDash(join(" ", Build.SOC_MANUFACTURER, Build.SOC_MODEL));
        abis = orDash(String.join(", ", Build.SUPPORTED_ABIS));
        kernel = orDash(System.getProperty("os.version"));
        // glStrings leaves both entries null when EGL fails, and orDash turns those nulls into
        // dashes.
        String[] glStrings = glStrings();
        gpu = orDash(glStrings[0]);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the GL context yields no version string, the version comes from the activity
        // manager's device configuration instead.
        gl = orDash(glStrings[1] != null ? glStrings[1] : activityManager.getDeviceConfigurationInfo().getGlEsVersion());

        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics cover the whole panel, including the areas under the system bars.
        display.getRealMetrics(metrics);
        resolution = metrics.widthPixels + " \u00d7 " + metrics.heightPixels;
        density = metrics.densityDpi + " dpi";
        // Gives the diagonal in inches from each axis's pixels over its dots per inch. For
        // example, 1080/400 = 2.7 and 2400/400 = 6.0, so hypot gives about 6.58, shown as 6.6".
        double inches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
        physicalSize = String.format(Locale.getDefault(), "%.1f\"", inches);
        refreshRate = String.format(Locale.getDefault(), "%.0f Hz", display.getRefreshRate());
        hdr = hdrTypes(display.getHdrCapabilities());

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Dividing by 2^30 passes the size on in gibibytes, e.g. 8589934592 bytes becomes 8.0; a
        // zero total shows the dash.
        ram = memoryInfo.totalMem > 0 ? ex.formatSize(memoryInfo.totalMem / 1.073741824E9) : DASH;
        // Measures the partition that holds the data directory.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        storage = statFs.getTotalBytes() > 0 ? ex.formatSize(statFs.getTotalBytes() / 1.073741824E9) : DASH;

        // With a null receiver, registerReceiver registers nothing and only returns the last
        // sticky battery intent, which may be null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batteryTech = orDash(battery == null ? null : battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        // Example: a charge counter of 2,500,000 at 50% gives 2,500,000 × 100 / 50 / 1000 = 5000
        // mAh. The long cast keeps the ×100 from overflowing an int.
        int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // The full charge follows from the charge left (in microampere-hours) and the percentage.
        batteryCapacity = chargeCounter > 0 && percent > 0 ? (long) chargeCounter * 100L / percent / 1000L + " mAh" : DASH;

        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        int cameras = 0;
        float rearPixels = 0.0F;
        float frontPixels = 0.0F;
        boolean hasFlash = false;
        try {
            // Every listed camera is counted, including those that face neither front nor back.
            for (String id : cameraManager.getCameraIdList()) {
                cameras++;
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                Size pixels = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                // Megapixels come from the pixel array size, e.g. 4000 × 3000 gives 12.0; a
                // missing size counts as 0 and never wins the max.
                float megapixels = pixels == null ? 0.0F : pixels.getWidth() * (float) pixels.getHeight() / 1000000.0F;
                // Keeps only the largest rear and the largest front sensor; other facings add to
                // the count and to flash only.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    rearPixels = Math.max(rearPixels, megapixels);
                } else if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontPixels = Math.max(frontPixels, megapixels);
                }
                // Flash is set if any camera reports one; a missing value counts as no flash.
                hasFlash |= Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
            }
        } catch (CameraAccessException e) {
            // The camera service is not reachable: the rows show what was counted so far.
        }
        cameraCount = String.valueOf(cameras);
        rearCamera = rearPixels > 0.0F ? String.format(Locale.getDefault(), "%.1f MP", rearPixels) : DASH;
        frontCamera = frontPixels > 0.0F ? String.format(Locale.getDefault(), "%.1f MP", frontPixels) : DASH;
        // Shows the dash with no cameras, otherwise a check or a cross mark.
        flash = cameras == 0 ? DASH : hasFlash ? "\u2713" : "\u2717";

        List<Sensor> sensors = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL);
        List<String> sensorNames = new ArrayList<>();
        for (Sensor sensor : sensors) {
            // Uses the sensor's type string when it has no name.
            sensorNames.add(sensor.getName() != null ? sensor.getName() : sensor.getStringType());
        }
        sensorsCount = String.valueOf(sensors.size());
        // An empty sensor list joins to an empty string, which orDash turns into the dash.
        sensorsPresent = orDash(String.join(", ", sensorNames));

        locale = Locale.getDefault().toLanguageTag();
        timezone = TimeZone.getDefault().getID();
        PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
        webView = orDash(webViewPackage == null ? null : webViewPackage.versionName);
        PackageManager pm = context.getPackageManager();
        String gms;
        try {
            // The Play services version is read from its package; when the package is absent, the
            // row shows the dash.
            gms = pm.getPackageInfo("com.google.android.gms", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            gms = null;
        }
        playServices = orDash(gms);
        List<String> featureNames = new ArrayList<>();
        FeatureInfo[] available = pm.getSystemAvailableFeatures();
        // A null feature array is treated as empty, and unnamed features are skipped.
        for (FeatureInfo feature : available == null ? new FeatureInfo[0] : available) {
            if (feature.name != null) {
                featureNames.add(feature.name);
            }
        }
        // Features are sorted alphabetically and shown one per line.
        Collections.sort(featureNames);
        features = orDash(String.join("\n", featureNames));
        // The -1 default marks a missing setting, which shows as the dash.
        int boots = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
        bootCount = boots >= 0 ? String.valueOf(boots) : DASH;
    }

    static String orDash(String value) {
        // Both blank strings and the platform's unknown marker count as missing.
        return value == null || value.trim().isEmpty() || value.equals(Build.UNKNOWN) ? DASH : value;
    }

    static String join(String separator, String first, String second) {
        // Example: join(" ", "X", null) gives "X", and join(" ", "X", "Y") gives "X Y"; if the
        // first part is missing, the second is returned as is, even when it is missing too.
        return orDash(first).equals(DASH) ? second : orDash(second).equals(DASH) ? first : first + separator + second;
    }

    /** The renderer and version strings of a GLES 2 context made on a 1x1 off-screen surface. */
    static String[] glStrings() {
        // Both entries stay null unless a context is made current, which callers treat as unknown.
        String[] strings = new String[2];
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the EGL major and minor version into the two slots of version.
        if (display == null || display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return strings;
        }
        // Asks for a config that can render OpenGL ES 2 to a pbuffer surface.
        int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // The context and surface are made only when at least one config matched.
        if (EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            EGLContext glContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            // Strings can be read only while the context is current, and it is released before the
            // surface and context are destroyed.
            if (EGL14.eglMakeCurrent(display, surface, surface, glContext)) {
                strings[0] = GLES20.glGetString(GLES20.GL_RENDERER);
                strings[1] = GLES20.glGetString(GLES20.GL_VERSION);
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, glContext);
        }
        // The display is terminated on every path that initialized it, whether or not a config was
        // found.
        EGL14.eglTerminate(display);
        return strings;
    }

    /**
     * A null capabilities object gives the dash, unknown HDR types are skipped, and a list with no
     * known type also ends as the dash.
     */
    static String hdrTypes(Display.HdrCapabilities capabilities) {
        if (capabilities == null) {
            return DASH;
        }
        List<String> names = new ArrayList<>();
        for (int type : capabilities.getSupportedHdrTypes()) {
            switch (type) {
                case Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION:
                    names.add("Dolby Vision");
                    break;
                case Display.HdrCapabilities.HDR_TYPE_HDR10:
                    names.add("HDR10");
                    break;
                case Display.HdrCapabilities.HDR_TYPE_HLG:
                    names.add("HLG");
                    break;
                case Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS:
                    names.add("HDR10+");
                    break;
                default:
                    break;
            }
        }
        return orDash(String.join(", ", names));
    }
}
