/*
 * Items start as the shared empty ProtoList, so the list is non-null until something assigns null.
 */
package unnamed;

/** The watch-next results. */
public final class ResultsRenderer extends LiteMessage {
    public ProtoList items = ProtoList.EMPTY;
}
