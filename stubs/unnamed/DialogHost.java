// Stand-in for Compose UI's dialog wrapper: a Dialog whose content a presenter shows.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

public final class DialogHost extends Dialog {
    public final Presenter presenter;

    public DialogHost(Context context, Presenter presenter) {
        super(context);
        this.presenter = presenter;
        setContentView(presenter.content);
    }

    /** The content of a dialog or popup; close empties it for good. */
    public static final class Presenter {
        public final ViewGroup content;
        public boolean closed;

        public Presenter(ViewGroup content) {
            this.content = content;
        }

        public void close() {
            content.removeAllViews();
            closed = true;
        }
    }
}
