/*
 * A SimpleList whose modifying methods act on a private ArrayList and return this, so calls can be
 * chained. Null elements are allowed, while a null array or iterable passed to add or remove is
 * ignored. Reads, equality tests and iteration come straight from the backing list.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.io.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link SimpleList} backed by an {@link ArrayList}.
 *
 * @param <T_DATA> Type of the list entries
 */
public class SimpleArrayList<T_DATA> implements SimpleList<T_DATA> {

    @NotNull
    private final List<T_DATA> entries = new ArrayList<>();

    public SimpleArrayList() {
    }

    @SafeVarargs
    public SimpleArrayList(@Nullable T_DATA... data) {
        // A null array adds nothing, but null elements inside the array are added as entries.
        add(data);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    @Nullable
    public T_DATA get(int index) {
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException from the backing list.
        return entries.get(index);
    }

    @Override
    @NotNull
    public SimpleArrayList<T_DATA> set(int index, @Nullable T_DATA value) {
        entries.set(index, value);
        return this;
    }

    @Override
    @NotNull
    public SimpleArrayList<T_DATA> remove(int index) {
        // Removes by position. For a list of Integer, remove(1) picks this overload over the
        // varargs one, so it removes the entry at index 1, not the value 1.
        entries.remove(index);
        return this;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public SimpleArrayList<T_DATA> add(@Nullable T_DATA... data) {
        if (data != null) {
            for (T_DATA value : data) {
                entries.add(value);
            }
        }
        return this;
    }

    @Override
    @NotNull
    public SimpleArrayList<T_DATA> add(@Nullable Iterable<T_DATA> iterable) {
        if (iterable != null) {
            for (T_DATA value : iterable) {
                entries.add(value);
            }
        }
        return this;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public SimpleArrayList<T_DATA> remove(@Nullable T_DATA... data) {
        if (data != null) {
            for (T_DATA value : data) {
                // Each given value removes only its first equal entry. Example: with entries [a,
                // a, b], remove(a) leaves [a, b], while remove(a, a) leaves [b].
                entries.remove(value);
            }
        }
        return this;
    }

    @Override
    @NotNull
    public SimpleArrayList<T_DATA> remove(@Nullable Iterable<T_DATA> iterable) {
        if (iterable != null) {
            for (T_DATA value : iterable) {
                entries.remove(value);
            }
        }
        return this;
    }

    @Override
    @NotNull
    public SimpleArrayList<T_DATA> clear() {
        entries.clear();
        return this;
    }

    @Override
    public boolean contains(@Nullable T_DATA element) {
        // Matching uses equals, and null can be found.
        return entries.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<T_DATA> iterator() {
        // The backing list's own iterator, so remove on it changes this list.
        return entries.iterator();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
