/*
 * Makes a new presenter on each call from the parent's context; the parent itself is not kept.
 */
package unnamed;

import android.view.ViewGroup;

public final class CameraPresenterFactory {
    public CameraPresenter create(ViewGroup parent) {
        return new CameraPresenter(parent.getContext());
    }
}
