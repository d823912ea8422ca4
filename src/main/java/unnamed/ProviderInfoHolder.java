package unnamed;

/**
 * The widget that every receiver of the app shows.
 */
public final class ProviderInfoHolder {
    public static final uu1 widget = new WidgetStatsProvider();
}
