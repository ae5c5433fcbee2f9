/*
 * Playing and visibility come through separate callbacks, so an ad can play while its UI is
 * hidden.
 */
package unnamed;

/** Hears whether an ad plays and whether its UI shows. */
public interface AdStateListener {
    void setAdPlaying(boolean playing);

    void setAdVisible(boolean visible);
}
