package unnamed;

/** Stand-in for the DI runtime's preconditions. */
final class awmj {
    /** Checks a state, failing with the message when it does not hold. */
    static void n(boolean holds, String message) {
        if (!holds) {
            throw new IllegalStateException(message);
        }
    }
}
