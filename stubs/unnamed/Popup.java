// Stand-in for Compose UI's popup: a PopupWindow whose content a presenter shows.
package unnamed;

public final class Popup extends android.widget.PopupWindow {
    public final DialogHost.Presenter presenter;

    public Popup(DialogHost.Presenter presenter) {
        super(presenter.content);
        this.presenter = presenter;
    }
}
