// Stand-in for Compose's key-hash update of a new node.
package unnamed;

public final class CompositeKeyHashes {
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer target, NodeInitializer init) {
        setKeyHash.apply(target, keyHash);
        init.apply(target);
    }
}
