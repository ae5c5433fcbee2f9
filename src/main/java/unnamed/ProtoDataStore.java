/*
 * Keeps byte values per string key in plain maps and lets callers observe a key as a ValueStream.
 * Each subscription registers its next-callback under the key and then replays the key's current
 * value.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Stores bytes per key; observing a key gives its stored value (null if none) and each later write. */
public final class ProtoDataStore {
    final Map<String, byte[]> values = new HashMap<>();
    final Map<String, List<Consumer<Object>>> observers = new HashMap<>();

    public ValueStream observe(String key) {
        return new ValueStream((next, error) -> {
            // All observers of one key share one list, made the first time the key is observed.
            List<Consumer<Object>> keyObservers = observers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
            keyObservers.add(next);
            // The current value is pushed at once, before any later write; a key with no value
            // gives null.
            next.accept(values.get(key));
            // Disposing removes only this observer, and the key's list stays in the map even when
            // it is empty.
            return () -> keyObservers.remove(next);
        });
    }
}
