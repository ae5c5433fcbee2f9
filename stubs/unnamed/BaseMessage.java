package unnamed;

import java.util.List;

/** Stand-in for the message library's base message: the list helper messages share. */
public abstract class BaseMessage {
    public static void addAll(Iterable values, List target) {
        for (Object value : values) {
            target.add(value);
        }
    }
}
