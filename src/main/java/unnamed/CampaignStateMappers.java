/*
 * Two stream functions: one parses stored bytes into a CampaignState, and the other makes a stream
 * emit the default state in place of an error.
 */
package unnamed;

import java.util.function.Function;

public final class CampaignStateMappers {
    /**
     * A value that is not a byte array throws ClassCastException.
     */
    public static final Function<Object, Object> PARSE_STATE = bytes -> CampaignState.parseFrom((byte[]) bytes);
    /** A stored state that doesn't parse reads as the default state. */
    public static final Function<ValueStream, ValueStream> FALLBACK_STATE =
            stream -> stream.onErrorReturn(CampaignState.DEFAULT_INSTANCE);
}
