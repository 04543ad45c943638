package net.mimefen.server.worker.toolbox.converter.toolkit.io.collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A small list interface whose modifying methods return the list, so calls can be chained.
 *
 * @param <T_DATA> Type of the list entries
 */
public interface SimpleList<T_DATA> extends Iterable<T_DATA> {

    /**
     * The shown implementation treats a null bulk argument as nothing to add or remove.
     */
    int size();

    @Nullable
    T_DATA get(int index);

    @NotNull
    SimpleList<T_DATA> set(int index, @Nullable T_DATA value);

    /**
     * Removal by position. The varargs remove below works by value, and for integer entries a
     * single int argument picks this one.
     */
    @NotNull
    SimpleList<T_DATA> remove(int index);

    @NotNull
    SimpleList<T_DATA> add(@Nullable T_DATA... data);

    @NotNull
    SimpleList<T_DATA> add(@Nullable Iterable<T_DATA> iterable);

    @NotNull
    SimpleList<T_DATA> remove(@Nullable T_DATA... data);

    @NotNull
    SimpleList<T_DATA> remove(@Nullable Iterable<T_DATA> iterable);

    @NotNull
    SimpleList<T_DATA> clear();

    boolean contains(@Nullable T_DATA element);

    boolean isEmpty();
}
