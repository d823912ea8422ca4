// Stand-in for Hilt's GeneratedComponentManager: a holder of a generated component.
package unnamed;

public interface GeneratedComponentProvider {
    Object generatedComponent();
}
