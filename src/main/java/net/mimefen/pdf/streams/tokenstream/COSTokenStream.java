/*
 * Walks a chain of linked tokens one step at a time from a starting token, toward predecessors
 * (LEFT) or successors (RIGHT), and can stop after a set number of steps. The starting token
 * itself is never returned. Each call to next moves the cursor to the neighbour and returns that
 * element. Direction and limit are set after construction, and setLimit restarts the step count.
 */
package net.mimefen.pdf.streams.tokenstream;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class COSTokenStream<T extends COSIterableToken<T>> implements Iterator<T> {

    private static final int UNLIMITED = 0;


    @NotNull
    private IterationDirection iterationDirection = IterationDirection.RIGHT;

    @NotNull
    private T currentElement;

    private int stepsIterated = 0;

    private int limit = UNLIMITED;


    COSTokenStream(@NotNull T streamHandle) {
        currentElement = streamHandle;
    }


    @Override
    public boolean hasNext() {
        // The limit is checked first. After that, only the neighbour in the current direction
        // counts, so a RIGHT stream standing on the last token has no next element even if
        // predecessors exist.
        return !isLimitReached() && (hasIterationDirection(IterationDirection.LEFT) && currentElement.hasPrevious() ||
                hasIterationDirection(IterationDirection.RIGHT) && currentElement.hasNext());
    }

    @Nullable
    @Override
    public T next() {
        // When the stream is exhausted, this returns null rather than throwing.
        if(!hasNext()) {
            return null;
        }
        switch (iterationDirection) {
            case LEFT:
                T previous = currentElement.previous();
                if (previous != null) {
                    currentElement = previous;
                }
                break;
            case RIGHT:
                T next = currentElement.next();
                if (next != null) {
                    currentElement = next;
                }
                break;
        }
        // Steps are counted only when a limit is set. For example, with limit 2 walking LEFT from
        // token C, the stream yields B, then A, and then hasNext is false.
        if(isLimited()) {
            ++stepsIterated;
        }
        return currentElement;
    }

    void setIterationDirection(@Nullable IterationDirection iterationDirection) {
        if(iterationDirection == null) {
            return;
        }
        this.iterationDirection = iterationDirection;
    }

    private boolean hasIterationDirection(@Nullable IterationDirection iterationDirection) {
        return iterationDirection != null && iterationDirection.equals(this.iterationDirection);
    }

    /**
     * A zero or negative limit means unlimited. The counter is reset so that the new limit counts
     * from the current position.
     */
    public void setLimit(int limit) {
        if(limit <= 0) {
            this.limit = UNLIMITED;
        }
        else {
            this.limit = limit;
        }
        resetStepsIterated();
    }

    public boolean isLimited() {
        return limit != UNLIMITED;
    }

    private boolean isLimitReached() {
        return isLimited() && stepsIterated >= limit;
    }

    public int getLimit() {
        return limit;
    }

    private void resetStepsIterated() {
        stepsIterated = 0;
    }

    @Override
    public void remove() {
        // Removing is not supported and is ignored.
    }
}
