/*
 * Each constant is a mutation that sets the permission code on the state held by a builder.
 */
package unnamed;

/** The changes a campaign's state goes through as the camera permission is asked for and read. */
public final class CampaignStates {
    public static final StateMutation GRANTED = permission(CampaignState.GRANTED);
    public static final StateMutation DENIED = permission(CampaignState.DENIED);
    public static final StateMutation PERMANENTLY_DENIED = permission(CampaignState.PERMANENTLY_DENIED);
    /**
     * The resumed mutations are the same objects as GRANTED and DENIED, so a writer cannot tell
     * them apart by identity.
     */
    public static final StateMutation RESUMED_GRANTED = GRANTED;
    public static final StateMutation RESUMED_DENIED = DENIED;
    public static final StateMutation RESUMED_NOT_REQUESTED = permission(CampaignState.NOT_REQUESTED);

    private static StateMutation permission(int permission) {
        return builder -> {
            // copyOnWrite runs before instance is read and changed; the cast assumes the builder
            // holds a CampaignState.
            builder.copyOnWrite();
            ((CampaignState) builder.instance).permission = permission;
        };
    }
}
