// Stand-in for Kotlin's collection helpers under their short name.
package unnamed;

public final class mn {
}
