// Stand-in for Compose's stringResource, plain and formatted.
package unnamed;

public final class StringUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }
}
