// Stand-in for Compose's scrolling logic: turns a scroll amount into an offset along its axis
// (packed x and y floats), reverses it when the direction is reversed, and dispatches an offset to
// its scope (a function of the delta that answers the part it consumed).
package unnamed;

public final class Decayer {
    public final boolean vertical;
    public final boolean reversed;
    public final OneArgFunction scope;

    public Decayer(boolean vertical, boolean reversed, OneArgFunction scope) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.scope = scope;
    }

    public float reverse(float value) {
        return reversed ? -value : value;
    }

    public long toOffset(float value) {
        float x = vertical ? 0.0f : value;
        float y = vertical ? value : 0.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >>> 32));
    }

    /** Hands the offset's amount to scope and answers the consumed part as an offset. */
    public long dispatch(OneArgFunction scope, long offset, int source) {
        return toOffset((Float) scope.invoke(toFloat(offset)));
    }
}
