package unnamed;

/**
 * The value that an IntValueHandler takes for a widget id.
 */
public final class ValueSource {
    public Object target;

    public ValueSource(Object target) {
        this.target = target;
    }
}
