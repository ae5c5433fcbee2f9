/*
 * The one callback carries an int reason and an animate flag, and implementers interpret both.
 */
package unnamed;

/** Hears the ad overlay showing or going. */
public interface AdOverlayListener {
    void onAdOverlayChanged(int reason, boolean animate);
}
