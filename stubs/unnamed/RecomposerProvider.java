// Stand-in for Compose's GraphicsContext: hands out graphics layers and releases them.
package unnamed;

public interface RecomposerProvider {
    RecomposerHandle get();

    void dispose(RecomposerHandle handle);
}
