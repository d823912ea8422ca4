// Stand-in for a reflective method lookup.
package unnamed;

import java.lang.reflect.Method;

public final class MethodLookup {
    public Method find(Class<?> owner, String name, Class<?>... parameters) throws NoSuchMethodException {
        Method method = owner.getDeclaredMethod(name, parameters);
        method.setAccessible(true);
        return method;
    }
}
