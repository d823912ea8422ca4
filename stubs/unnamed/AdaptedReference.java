// Stand-in for Kotlin's AdaptedFunctionReference: a bound reference to a method of no arguments,
// called by its name on its receiver.
package unnamed;

public final class AdaptedReference extends FunctionReference implements ZeroArgFunction {
    public AdaptedReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int id) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, id);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
