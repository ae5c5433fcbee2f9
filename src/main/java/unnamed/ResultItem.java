/*
 * A LiteMessage with two public bit-field words and a menu field that readers check against those
 * bits before using it.
 */
package unnamed;

/** A watch-next result: bit 8 of bitField0 tells its menu is set; bit 131072 of bitField1 flags it for face effects. */
public final class ResultItem extends LiteMessage {
    public int bitField0;
    public int bitField1;
    public MenuRenderer menu;
}
