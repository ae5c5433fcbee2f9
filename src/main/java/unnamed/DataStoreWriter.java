/*
 * Writes a byte array into a ProtoDataStore and then hands it to that key's observers,
 * synchronously and in list order, so each observer already finds it in the store.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class DataStoreWriter {
    /** Stores the value under the key and hands it to the key's observers. */
    public static void write(ProtoDataStore store, String key, byte[] value) {
        store.values.put(key, value);
        for (Consumer<Object> observer : store.observers.getOrDefault(key, List.of())) {
            observer.accept(value);
        }
    }
}
