// Stand-in for activity's ActivityResultLauncher: the registry and the key it was registered under.
package unnamed;

public final class ResultHost {
    public final ResultRegistry registry;
    public final String requestKey;

    public ResultHost(ResultRegistry registry, String requestKey) {
        this.registry = registry;
        this.requestKey = requestKey;
    }
}
