// Stand-in for Hilt's EntryPoints.get: the component of a holder, as an entry point type.
package unnamed;

public final class ComponentFinder {
    public static Object get(Object holder, Class<?> entryPoint) {
        Object component = holder instanceof GeneratedComponentProvider ? ((GeneratedComponentProvider) holder).generatedComponent() : holder;
        if (!entryPoint.isInstance(component)) {
            throw new IllegalStateException("Component " + component + " does not implement " + entryPoint);
        }
        return component;
    }
}
