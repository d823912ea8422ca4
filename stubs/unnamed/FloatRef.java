// Stand-in for Kotlin's Ref.FloatRef: a float that a lambda updates.
package unnamed;

public final class FloatRef {
    public float element;
}
