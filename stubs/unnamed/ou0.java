// Stand-in for lifecycle's Lifecycle.Event under its short name.
package unnamed;

public enum ou0 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
