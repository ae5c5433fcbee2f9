package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the message library's extendable message: carries values under extension keys. */
public abstract class ExtendableMessage extends LiteMessage {
    final Map<Extension, Object> extensions = new HashMap<>();

    public Object getExtension(Extension extension) {
        return extensions.getOrDefault(extension, extension.defaultValue);
    }
}
