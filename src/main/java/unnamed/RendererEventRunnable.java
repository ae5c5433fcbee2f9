/*
 * Runs one renderer outcome on the presenter, and the constructor used fixes which one. The
 * one-argument form attaches the camera view. The form that takes a char array ignores the array
 * and only marks the run as an error.
 */
package unnamed;

import com.google.android.apps.youtube.app.extensions.arcamera.presenter.ArCampaignPresenter;

/** A renderer event on the UI thread: ready shows the camera, an error shows the campaign's element instead. */
public final class RendererEventRunnable implements Runnable {
    private final ArCampaignPresenter presenter;
    private final boolean error;

    public RendererEventRunnable(ArCampaignPresenter presenter) {
        this.presenter = presenter;
        error = false;
    }

    public RendererEventRunnable(ArCampaignPresenter presenter, char[] unused) {
        this.presenter = presenter;
        error = true;
    }

    @Override
    public void run() {
        if (error) {
            // The container is emptied first so that the component host's view replaces whatever
            // was there instead of stacking on top of it.
            presenter.container.removeAllViews();
            presenter.container.addView(presenter.componentHost.view);
        } else {
            presenter.attachCameraView();
        }
    }
}
