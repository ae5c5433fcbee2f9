/*
 * Message with one public bit field whose bits callers test directly, such as 64.
 */
package unnamed;

/** A menu item; bit 64 flags it for face effects. */
public final class MenuItemRenderer extends LiteMessage {
    public int bitField0;
}
