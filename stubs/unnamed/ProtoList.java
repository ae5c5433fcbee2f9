package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for the message library's repeated field: a list that only a mutable copy may change. */
public final class ProtoList<E> extends AbstractList<E> {
    public static final ProtoList EMPTY = new ProtoList<>(List.of(), false);
    private final List<E> items;
    private final boolean modifiable;

    ProtoList(List<E> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Only add checks modifiable here, so set and remove always throw, even on a mutable copy,
     * unlike the message library's list.
     */
    @Override
    public void add(int index, E item) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        items.add(index, item);
    }
}
