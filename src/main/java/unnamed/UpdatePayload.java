package unnamed;

/**
 * What started a widget update: kind 1 an options Bundle, kind 2 a String.
 */
public final class UpdatePayload {
    public final Object value;
    public final Object extra;
    public final int kind;

    public UpdatePayload(Object value, Object extra, int kind) {
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }
}
