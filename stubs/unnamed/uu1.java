// Stand-in for the widget library's widget base class under its short name.
package unnamed;

public abstract class uu1 {
}
