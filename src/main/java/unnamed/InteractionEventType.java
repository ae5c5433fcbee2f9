/*
 * The interaction kinds the logger accepts, with a single camera-permission denial value.
 */
package unnamed;

/** The kinds of logged interactions. */
public enum InteractionEventType {
    AR_CAMERA_PERMISSION_DENIED
}
