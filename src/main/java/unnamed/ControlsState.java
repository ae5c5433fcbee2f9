/*
 * Immutable value describing what the controls show; ad and live are package-private and read
 * through the static isAd and isLive, while the two display flags are public.
 */
package unnamed;

/** What the controls show for the current content. */
public final class ControlsState {
    /**
     * All four flags are false.
     */
    public static final ControlsState DEFAULT = new ControlsState(false, false, false, false);
    final boolean ad;
    final boolean live;
    public final boolean minimalControls;
    public final boolean showPersistentInfo;

    public ControlsState(boolean ad, boolean live, boolean minimalControls, boolean showPersistentInfo) {
        this.ad = ad;
        this.live = live;
        this.minimalControls = minimalControls;
        this.showPersistentInfo = showPersistentInfo;
    }

    public static boolean isAd(ControlsState state) {
        return state.ad;
    }

    public static boolean isLive(ControlsState state) {
        return state.live;
    }
}
