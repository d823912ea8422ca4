// Stand-in for Compose's graphics layer before API 29: the hidden RenderNode, reached by
// reflection; the constructor throws where reflection is unavailable.
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveRecomposer implements Recomposer {
    public final Object node;
    public final Method destroy;

    public ReflectiveRecomposer(View view, MethodLookup methods, ClassLookup classes) throws Exception {
        Class<?> nodeClass = classes.find("android.view.RenderNode");
        node = methods.find(nodeClass, "create", String.class, View.class).invoke(null, "Compose", view);
        destroy = methods.find(nodeClass, "destroy");
    }

    @Override
    public void release() {
        try {
            destroy.invoke(node);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
