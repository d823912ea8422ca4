// Stand-in for Compose's GraphicsLayer: one layer, released once.
package unnamed;

public final class RecomposerHandle {
    public final Recomposer recomposer;
    public boolean released;

    public RecomposerHandle(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    public void release() {
        recomposer.release();
    }
}
