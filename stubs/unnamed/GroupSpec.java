// Stand-in for a choice group's shape: the key that tags its views and the room between options (dp).
package unnamed;

public final class GroupSpec {
    public final String key;
    public final float spacing;

    public GroupSpec(String key, float spacing) {
        this.key = key;
        this.spacing = spacing;
    }
}
