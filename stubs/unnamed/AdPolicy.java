package unnamed;

/** Stand-in for the ad service's policy, which is not rebuilt here: a new ad session only when a run says so. */
public class AdPolicy {
    boolean newSession;

    public boolean isNewSession() {
        return newSession;
    }
}
