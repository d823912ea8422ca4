// Stand-in for Compose's MutableIntState under its short name: an int whose change reruns the
// content that read it (g reads it).
package unnamed;

public class md1 {
    public final ClockView state;

    public md1(int value) {
        this.state = new ClockView(value);
    }

    public final int g() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
