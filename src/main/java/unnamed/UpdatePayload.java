package unnamed;

// SKELETON: issue 9 fills this class.
public final class UpdatePayload {
    public UpdatePayload(Object value, Object extra, int kind) {
    }
}
