// Stand-in for activity's OnContextAvailableListener.
package unnamed;

public interface ActivityEventListener {
    void onEvent(Event event);
}
