/*
 * Wraps a CameraHelper built on the parent's context. setCameraEnabled starts or stops it, and
 * bind installs a click listener that runs permissionRequester whenever the view is not running.
 * The campaign info, state writer and requester are public and set by other code.
 * permissionRequester must be set before the first click after bind; otherwise that click throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

/** Shows the camera under a campaign's AR effect; tapped while the camera is off, it asks for the permission. */
public final class CameraPresenter {
    public final CameraHelper view;
    public CampaignInfo campaignInfo;
    public CampaignStateWriter stateWriter;
    public Runnable permissionRequester;
    private ArRenderer renderer;

    CameraPresenter(Context context) {
        view = new CameraHelper(context, null);
    }

    /** The renderer that would draw the effect over the camera's frames (the stand-in draws nothing); null detaches it. */
    public void setRenderer(ArRenderer renderer) {
        this.renderer = renderer;
    }

    public void setCameraEnabled(boolean enabled) {
        if (enabled) {
            view.start();
        } else {
            view.stop();
        }
    }

    public void bind(PresentContext presentContext, ArCampaignModel model) {
        view.setOnClickListener(v -> {
            if (!view.running) {
                permissionRequester.run();
            }
        });
    }
}
