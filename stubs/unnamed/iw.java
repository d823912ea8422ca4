// Stand-in for Compose's formatted stringResource under its short name.
package unnamed;

public final class iw {
    public static String R(int id, Object[] args, Composer composer) {
        return StringUtils.formattedStringResource(id, args, composer);
    }
}
