package unnamed;

import android.view.MotionEvent;

/** Stand-in for the ad service's config, which is not rebuilt here: it takes no part in the player's touches. */
public class AdsConfig implements TouchListener {
    @Override
    public void onTouch(MotionEvent event) {}
}
