// Stand-in for Compose's Composition under its short name: runs the content in its host view, with
// one graphics layer from the compose view's provider while it lives.
package unnamed;

import android.view.ViewGroup;

public final class nr implements hr {
    public final ViewGroup host;
    public final RecomposerProvider provider;
    public RecomposerHandle layer;
    public boolean disposed;

    public nr(ViewGroup host, RecomposerProvider provider) {
        this.host = host;
        this.provider = provider;
    }

    public void setContent(td0 content) {
        if (disposed) {
            return;
        }
        if (layer == null) {
            layer = provider.get();
        }
        Composer.setContent(host, content);
    }

    @Override
    public void a() {
        if (layer != null) {
            provider.dispose(layer);
        }
        disposed = true;
        host.removeAllViews();
    }
}
