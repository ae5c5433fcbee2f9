/*
 * assets starts as the shared empty ProtoList, so a new list reads as empty, not null.
 */
package unnamed;

/** The assets a face effect is made of. */
public final class AssetList extends LiteMessage {
    public static final AssetList DEFAULT_INSTANCE = new AssetList();
    public ProtoList assets = ProtoList.EMPTY;
}
