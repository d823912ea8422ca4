// Stand-in for a subscription's mutable state: the value it holds.
package unnamed;

public final class Subscription {
    public Object value;

    public Subscription(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
