// Stand-in for Kotlin's FunctionReferenceImpl: a bound reference to a one-argument method, called by
// its name on its receiver.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

public class FunctionReference implements OneArgFunction {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int id;

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.id = id;
    }

    /** Calls the owner's public method of this name and arity on the receiver. */
    public final Object call(Object... arguments) {
        // Matches by name and arity only, and finds public methods only; a Kotlin function
        // reference calls its target directly instead of looking it up.
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                try {
                    Object result = method.invoke(receiver, arguments);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + signature + " in " + owner.getName());
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }
}
