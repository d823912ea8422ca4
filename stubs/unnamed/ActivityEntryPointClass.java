// Stand-in for Hilt's entry point of the activity-retained component.
package unnamed;

public interface ActivityEntryPointClass {
}
