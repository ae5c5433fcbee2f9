/*
 * Message whose items list starts as ProtoList.EMPTY, plus one static default instance.
 */
package unnamed;

/** A result's menu. */
public final class MenuRenderer extends LiteMessage {
    public static final MenuRenderer DEFAULT_INSTANCE = new MenuRenderer();
    public ProtoList items = ProtoList.EMPTY;
}
