// Stand-in for Compose's Composition under its short name: a disposes it.
package unnamed;

public interface hr {
    void a();
}
