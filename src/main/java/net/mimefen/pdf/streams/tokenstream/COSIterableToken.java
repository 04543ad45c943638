package net.mimefen.pdf.streams.tokenstream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Self-bounded type so that next(), previous() and the iterators return the concrete token type
 * rather than the interface.
 */
public interface COSIterableToken<T extends COSIterableToken<T>> extends Iterable<T> {

    /**
     * Returns an iterator over chained tokens.
     *
     * @return An iterator iterating into the right side of this token.
     */
    @Override
    @NotNull
    COSTokenStream<T> iterator();

    /**
     * Returns an iterator over chained tokens.
     *
     * @param direction    The initial iteration direction.
     * @param limit        The maximum number of steps to iterate. Values of 0 or less mean unlimited.
     */
    @NotNull
    COSTokenStream<T> iterator(@NotNull IterationDirection direction, int limit);

    /**
     * Links the given element to your instance as your next element.
     *
     * @param nextElement The element which shall become your next element.
     * @return It returns your new next element.
     */
    @Nullable
    T setNext(@Nullable T nextElement);

    /**
     * Determines the next element of your element.
     * It is the subsequent element in the stream.
     * It may be null if the end of the stream is reached.
     *
     * @return Returns your next element if it is found, or returns null if the stream end
     * is reached.
     */
    @Nullable
    T next();

    /**
     * Determines if an element is chained to your instance as next element.
     *
     * @return Returns true if you have a next element chained, otherwise it returns false.
     */
    boolean hasNext();

    /**
     * Links the given element to your instance as your previous element.
     *
     * @param previousElement The element which shall become your previous element.
     * @return It returns your new previous element.
     */
    @Nullable
    T setPrevious(@Nullable T previousElement);

    /**
     * Determines the previous element of your element.
     * It is the predecessor element in the stream.
     * It may be null if the begin of the stream is reached.
     *
     * @return Returns your previous element if it is found, or returns null if the stream begin is
     * reached.
     */
    @Nullable
    T previous();

    /**
     * Determines if an element is chained to your instance as previous element.
     *
     * @return Returns true if you have a previous element chained, otherwise it returns false.
     */
    boolean hasPrevious();

    /**
     * Inserts the given token into the token stream.
     * This token will define its successor/predecessor based on the provided insert mode.
     *
     * @param element      The token to be inserted.
     * @param appendAfter  At true inserts the element after this token. Otherwise it will be inserted before this token.
     * @return Actually it returns the supplied element.
     */
    @NotNull
    T insert(@NotNull T element, boolean appendAfter);

    /**
     * Removes this element from its stream by linking your predecessor and successor to each other.
     * It returns null if you are not chained to other elements.
     *
     * @return Returns your predecessor if you have this relation. Otherwise returns your successor, or null
     * if you are an isolated element.
     */
    @Nullable
    T remove();

}
