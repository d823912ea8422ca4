// Stand-in for Compose's State under its short name: a value whose change reruns the content that read it.
package unnamed;

public final class z31 {
    public final ClockView holder;

    public z31(Object value) {
        this.holder = new ClockView(value);
    }

    public Object getValue() {
        return holder.getValue();
    }

    public void setValue(Object value) {
        holder.setValue(value);
    }
}
