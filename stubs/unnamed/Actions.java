// Stand-in for the sheet's shared modifier and the actions of a sheet's content.
package unnamed;

public final class Actions {
}
