// Stand-in for Compose's node initialiser of the compound key hash.
package unnamed;

public final class NodeInitializer {
    public void apply(Composer composer) {
    }
}
