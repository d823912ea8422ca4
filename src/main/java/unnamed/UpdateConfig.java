package unnamed;

// SKELETON: issue 9 fills this class.
public final class UpdateConfig {
    public final int appWidgetId;

    public UpdateConfig(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
