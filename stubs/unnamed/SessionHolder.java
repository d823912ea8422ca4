// Stand-in for a session holder: its controller's reset drops the current session.
package unnamed;

public final class SessionHolder {
    public final Controller controller = new Controller();

    public static final class Controller {
        public Object session;

        public void reset() {
            session = null;
        }
    }
}
