package unnamed;

/** The watch-next results. */
public final class ResultsRenderer extends LiteMessage {
    public static final ResultsRenderer DEFAULT_INSTANCE = new ResultsRenderer();
    public ProtoList items = ProtoList.EMPTY;
}
