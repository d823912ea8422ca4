package unnamed;

/**
 * The widget id that one update task draws.
 */
public final class UpdateConfig {
    public final int appWidgetId;

    public UpdateConfig(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
