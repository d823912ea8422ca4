// Stand-in for Compose's graphics layer implementation.
package unnamed;

public interface Recomposer {
    void release();
}
