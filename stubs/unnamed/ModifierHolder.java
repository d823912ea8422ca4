// Stand-in for Glance's row scope, with the float state that an animation sets.
package unnamed;

public class ModifierHolder {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }

    /** Takes the room that the row leaves over. */
    public static Modifier fillRemaining(Modifier outer) {
        return Modifier.weight(outer, 1.0f);
    }
}
