// Stand-in for core's colour helpers under their short name; the app's info rows are added beside them.
package unnamed;

public final class pk2 {
}
