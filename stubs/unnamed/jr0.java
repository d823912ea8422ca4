// Stand-in for the layout state's builder under its short name.
package unnamed;

public final class jr0 extends we0 {
    public jr0(kr0 defaultMessage, kr0 message) {
        super(defaultMessage, message);
    }
}
