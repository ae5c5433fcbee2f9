/*
 * Casts each value the subscription receives to CampaignState and stores it on the presenter,
 * replacing the last one; a value of another type throws ClassCastException.
 */
package unnamed;

import com.google.android.apps.youtube.app.extensions.arcamera.presenter.ArCampaignPresenter;

/** Keeps the presenter's copy of its campaign's stored state current. */
public final class CampaignStateObserver extends Subscription {
    private final ArCampaignPresenter presenter;

    public CampaignStateObserver(ArCampaignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object state) {
        presenter.campaignState = (CampaignState) state;
    }
}
