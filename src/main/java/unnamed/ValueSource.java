package unnamed;

// SKELETON: issue 9 fills this class.
public final class ValueSource {
    public Object target;
}
