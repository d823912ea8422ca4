/*
 * Robolectric tests of the device, network, consumers and history pages. Each test fakes system
 * services through shadows, then either renders a page into a FrameLayout with Composer.setContent
 * or launches MainActivity, and reads back the text. texts flattens every TextView in the tree
 * depth-first, and after picks the text that follows a label, so each check relies on a row laying
 * out its label directly before its value. usageAccess sets the usage-stats app op that decides
 * which history and data rows appear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * A TextView's own text is added before its children's, which gives pre-order. The instanceof
     * check in the loop condition ends the loop at once for views that are not groups.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Only the first occurrence of the label counts. A missing label fails the assertion with the
     * whole list in the message, and a label that is the last text makes get throw an index error.
     */
    static String after(List<String> texts, String label) {
        int i = texts.indexOf(label);
        assertTrue(label + " in " + texts, i >= 0);
        return texts.get(i + 1);
    }

    /**
     * Matches the exact text and takes the first match from StatsPagesTest.find, so with no match
     * get(0) fails.
     */
    static View find(View view, String text) {
        return StatsPagesTest.find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).get(0);
    }

    /**
     * Sets the usage-stats app op for this app's uid and package. The tests use MODE_IGNORED for
     * denied access and MODE_ALLOWED for granted access.
     */
    void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void deviceSectionsShowTheDevice() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 1");
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(gyro).setName("Gyro X");
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(gyro);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // 4000 by 3000 pixels is 12,000,000, which the Rear camera row must show as 12.0 MP.
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4000, 3000));
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, 42);
        // Marks the intro as done in the app's preferences before MainActivity is launched below.
        app.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0).edit().putBoolean(AppContent.KEY_INTRO_DONE, true).commit();

        List<String> texts = texts(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        assertEquals("Acme", after(texts, "Manufacturer"));
        assertEquals("Phone 1", after(texts, "Model"));
        assertEquals("1", after(texts, "Cameras"));
        assertEquals("12.0 MP", after(texts, "Rear camera"));
        // No front camera was added, so that row shows the em dash. The flash flag set on the back
        // camera shows as a check mark.
        assertEquals("\u2014", after(texts, "Front camera"));
        assertEquals("\u2713", after(texts, "Flash"));
        assertEquals("Gyro X", after(texts, "Sensors present"));
        assertEquals(TimeZone.getDefault().getID(), after(texts, "Time zone"));
        assertEquals("42", after(texts, "Boot count"));
    }

    @Test
    public void networkSectionsShowSimWifiAndPeriod() throws Exception {
        // Usage access is denied here, which is the case the dashed today's Wi-Fi data row below
        // expects.
        usageAccess(AppOpsManager.MODE_IGNORED);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("Carrier");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        shadowOf(wifi).setRssi(-67);
        shadowOf(wifi).setLinkSpeed(300);
        // 5180 MHz must be reported as the 5 GHz band.
        shadowOf(wifi).setFrequency(5180);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        link.addDnsServer(InetAddress.getLoopbackAddress());
        // The link properties are tied to the active network so the DNS row reads the loopback
        // address.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);

        FrameLayout host = new FrameLayout(app);
        Composer.setContent(host, new NetworkInfoPage(app));
        List<String> texts = texts(host);
        assertEquals("Carrier", after(texts, "Operator"));
        assertEquals("\u2014", after(texts, "Mobile signal"));
        assertEquals("Home", after(texts, "Wi-Fi name"));
        assertEquals("5 GHz", after(texts, "Band"));
        assertEquals("-67 dBm", after(texts, "Wi-Fi signal"));
        assertEquals("300 Mbps", after(texts, "Link speed"));
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), after(texts, "DNS"));
        assertEquals("\u2014", after(texts, "Wi-Fi data today"));
        assertFalse(texts.contains("Wi-Fi data this period"));

        // Clicking the period choice rebuilds the rows, so texts is read again. The today rows
        // give way to the this-period rows for Wi-Fi and mobile.
        find(host, "This month").performClick();
        texts = texts(host);
        assertTrue(texts.contains("Wi-Fi data this period"));
        assertTrue(texts.contains("Mobile data this period"));
        assertFalse(texts.contains("Wi-Fi data today"));
    }

    @Test
    public void connectionRowsOnlyWithDetails() {
        // With no active network info the Wi-Fi signal row stays, while the VPN and DNS rows are
        // left out.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FrameLayout host = new FrameLayout(app);
        Composer.setContent(host, new NetworkInfoPage(app));
        List<String> texts = texts(host);
        assertTrue(texts.contains("Wi-Fi signal"));
        assertFalse(texts.contains("VPN"));
        assertFalse(texts.contains("DNS"));
    }

    @Test
    public void consumersShowTenInGibAndClickOpensTheApp() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        ConsumerClickCallback callback = new ConsumerClickCallback(app);
        // With usage access denied, load answers an empty list, so the state is set by hand below.
        assertTrue(callback.load().isEmpty());
        List<DataConsumer> consumers = new ArrayList<>();
        // 536870912 bytes is 2^29, shown as 0.5 GiB, and 1073741824 is 2^30, shown as 1.0 GiB. The
        // ten 1000-byte apps bring the list to twelve entries.
        consumers.add(new DataConsumer("com.example.maps", "Maps", 536870912L));
        consumers.add(new DataConsumer(null, "Tethering", 1073741824L));
        for (int i = 2; i < 12; i++) {
            consumers.add(new DataConsumer("com.example.app" + i, "App " + i, 1000L));
        }
        callback.state.setValue(new DataConsumersState(consumers));
        FrameLayout host = new FrameLayout(app);
        Composer.setContent(host, (TwoArgFunction) (composer, changed) -> {
            CoroutineBuilders.consumersPanel(callback, (Composer) composer, 8);
            return null;
        });
        List<String> texts = texts(host);
        assertEquals("Top data consumers", texts.get(0));
        assertEquals("0.5 GiB", after(texts, "Maps"));
        assertEquals("1.0 GiB", after(texts, "Tethering"));
        // Ten rows are shown: Maps, Tethering and App 2 to App 9, so App 10 and App 11 are cut.
        assertTrue(texts.contains("App 9"));
        assertFalse(texts.contains("App 10"));

        ((View) find(host, "Maps").getParent()).performClick();
        // The click goes to the label's parent row and must open the app details settings with a
        // package URI. Tethering has no package name, so its row gets no click listener.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.example.maps", started.getDataString());
        assertFalse(((View) find(host, "Tethering").getParent()).hasOnClickListeners());
    }

    @Test
    public void historyListsShowHeadersRowsOrEmptyTexts() throws Exception {
        usageAccess(AppOpsManager.MODE_IGNORED);
        File dir = new File(app.getFilesDir(), "notification_log");
        dir.mkdirs();
        // The log file is named by today's epoch day and holds three lines, which the page counts
        // as 3.
        try (FileWriter writer = new FileWriter(new File(dir, LocalDate.now().toEpochDay() + ".log"))) {
            writer.write("a\nb\nc\n");
        }
        FrameLayout host = new FrameLayout(app);
        Composer.setContent(host, new HistoryPage(app));
        List<String> texts = texts(host);
        assertEquals("No history yet", after(texts, "Monthly data"));
        // The count sits two texts after the Notification log label, not right after it.
        assertEquals("3", texts.get(texts.indexOf("Notification log") + 2));
        // With usage access denied, this list shows the access notice instead of rows.
        assertEquals("Usage access is needed for this list", after(texts, "Since the last charge"));
    }

    @Test
    public void sinceChargeListsAppsWithUsageAccess() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        FrameLayout host = new FrameLayout(app);
        Composer.setContent(host, new HistoryPage(app));
        List<String> texts = texts(host);
        // No log file is written in this test, so the notification log shows its empty text.
        assertEquals("No history yet", after(texts, "Notification log"));
        assertEquals("No usage since the last charge", after(texts, "Since the last charge"));

        // A single stats entry with 65 minutes in the foreground, shown as 1 h 5 min. The page is
        // set again so that it reads the new stats.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.maps")
                        .setFirstTimeStamp(System.currentTimeMillis() - 60000L).setLastTimeStamp(System.currentTimeMillis())
                        .setTotalTimeInForeground(65L * 60000L).build());
        Composer.setContent(host, new HistoryPage(app));
        texts = texts(host);
        assertEquals("1 h 5 min", after(texts, "com.example.maps"));
        assertTrue(texts.contains("These figures may be out of date"));
    }
}
