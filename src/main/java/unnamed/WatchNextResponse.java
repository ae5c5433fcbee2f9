/*
 * Plain mutable message; callers fill bitField0 and contents directly.
 */
package unnamed;

/** The watch-next response; bit 16 tells its contents are set. */
public final class WatchNextResponse extends LiteMessage {
    public int bitField0;
    public WatchNextContents contents;
}
