/*
 * Writes its one permission code as a single byte and parses it back, rejecting anything else.
 */
package unnamed;

/** A campaign's stored state: what is known of the camera permission. Stored as one byte. */
public final class CampaignState extends LiteMessage {
    public static final int NOT_REQUESTED = 0;
    public static final int GRANTED = 1;
    public static final int DENIED = 2;
    public static final int PERMANENTLY_DENIED = 3;
    public static final CampaignState DEFAULT_INSTANCE = new CampaignState();
    public int permission = NOT_REQUESTED;

    public byte[] toByteArray() {
        return new byte[] {(byte) permission};
    }

    public static CampaignState parseFrom(byte[] bytes) {
        // Only a one-byte array holding 0 to 3 parses. An empty array, two bytes, or a byte of 4
        // throws IllegalArgumentException, and a null array throws NullPointerException.
        if (bytes.length != 1 || bytes[0] < NOT_REQUESTED || bytes[0] > PERMANENTLY_DENIED) {
            throw new IllegalArgumentException("Not a campaign state");
        }
        CampaignState state = new CampaignState();
        state.permission = bytes[0];
        return state;
    }
}
