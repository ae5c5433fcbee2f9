/*
 * Reacts to visibility values: a false value makes the presenter call hide(false), and a true
 * value changes nothing.
 */
package unnamed;

import java.util.function.Consumer;

/** When the player's UI goes out of sight, the overlay's layers hide with it. */
public final class PresenterVisibilityObserver implements Consumer<Object> {
    private final OverlayPresenter presenter;

    public PresenterVisibilityObserver(OverlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object visible) {
        // The value is cast and unboxed, so it must be a non-null Boolean.
        if (!(Boolean) visible) {
            presenter.hide(false);
        }
    }
}
