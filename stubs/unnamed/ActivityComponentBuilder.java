// Stand-in for Hilt's activity component builder.
package unnamed;

public final class ActivityComponentBuilder {
}
