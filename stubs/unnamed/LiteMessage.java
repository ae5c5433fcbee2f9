package unnamed;

import java.util.ArrayList;

/** Stand-in for the message library's message: a set of public fields edited through builders. */
public abstract class LiteMessage extends BaseMessage implements Cloneable {
    public MessageBuilder createBuilder() {
        return new MessageBuilder(this);
    }

    public MessageBuilder toBuilder() {
        return createBuilder();
    }

    LiteMessage copy() {
        try {
            return (LiteMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoList(new ArrayList(list), true);
    }
}
