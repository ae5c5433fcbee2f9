package unnamed;

/** Stand-in for the message library's builder: edits its own copy of a message, made on the first edit. */
public class MessageBuilder {
    public LiteMessage instance;
    // instance is still the message the builder came from, or the one build handed out.
    private boolean shared = true;

    MessageBuilder(LiteMessage message) {
        instance = message;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    /**
     * Nothing checks required fields here, unlike the message library, whose build throws for an
     * uninitialized message.
     */
    public LiteMessage build() {
        shared = true;
        return instance;
    }
}
