package unnamed;

import java.io.File;
import java.time.Clock;

/**
 * The daily notification log in dir: one "<epochDay>.log" file a day, written by
 * DashboardWidgetUpdate 5. lineCount is the line count of currentFileName, or negative while it
 * has not been read yet.
 */
public final class NotificationLogger {
    public final Clock clock;
    public final File dir;
    public String currentFileName;
    public int lineCount = -1;

    public NotificationLogger(Clock clock, File dir) {
        this.clock = clock;
        this.dir = dir;
    }
}
