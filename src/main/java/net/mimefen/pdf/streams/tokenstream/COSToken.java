package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A node of a doubly linked token chain holding a COS value and, for operators, the Operator
 * object.
 */
public class COSToken implements COSIterableToken<COSToken> {

    @NotNull
    private COSBase token;

    @Nullable
    private Operator operator;

    @Nullable
    private COSToken previous = null;

    @Nullable
    private COSToken next = null;


    /* Creation simple API */

    public COSToken(@Nullable COSBase token) {
        COSBase tokenValue = token;
        if(token == null) {
            // A null value is stored as COSNull so the token is never null.
            tokenValue = COSNull.NULL;
        }

        this.operator = null;
        this.token = tokenValue;
    }

    public COSToken(@Nullable Operator token) {
        COSBase tokenValue;
        if(token == null) {
            tokenValue = COSNull.NULL;
        }
        else {
            // The stored value of an operator token is its name as a COSName, which
            // isOperator(COSName) compares against.
            tokenValue = COSName.getPDFName(token.getName());
        }
        this.operator = token;
        this.token = tokenValue;
    }


    public @NotNull COSBase getToken() {
        return token;
    }

    /**
     * Sets or changes the stored token value and removes a stored operator.
     * If you set an operator, use #setToken(Operator) instead.
     * @param token The value to set. Supply null value in case you want to set a NULL token value.
     */
    public void setToken(@Nullable COSBase token) {
        this.operator = null;
        this.token = token == null ? COSNull.NULL : token;
    }

    /**
     * Sets or changes the stored operator.
     * The token value becomes the name of the operator.
     * @param token The value to set. Supply null value in case you want to set a NULL token value.
     */
    public void setToken(@Nullable Operator token) {
        this.operator = token;
        this.token = token == null ? COSNull.NULL : COSName.getPDFName(token.getName());
    }

    @Nullable
    public Operator getOperator() {
        return operator;
    }

    /**
     * Changes only the operator, not the stored name, so the two can differ and name checks use
     * the old name.
     */
    public void setOperator(@Nullable Operator operator) {
        this.operator = operator;
    }


    /**
     * Checks if this token was set by a operator.
     * @return Returns true if this stream-token is declared as operator.
     */
    public boolean isOperator() {
        return operator != null;
    }

    /**
     * Determines if the token is an operator with the given name.
     *
     * @param name The name to test the token against. If set to null, false is returned.
     * @return Returns true if it is an operator and a matching name. If it is not an operator, or if it is an operator but with a not matching name
     * it returns false.
     */
    public boolean isOperator(@Nullable COSName name) {
        // Requires both an Operator object and a matching stored name.
        return name != null && isOperator() && name.equals(token);
    }


    boolean isOperator(@Nullable String name) {
        return isOperator(COSName.getPDFName(name));
    }

    /**
     * Returns the set token value with the assumed data type.
     *
     * @param type The requested class type for the token which you believe it matches the token.
     * @param <T>  The inherit type of COSBase implemented by this token.
     * @return Returns the assumed type, that means the requested T.
     * @throws IOException An IOException is thrown if the caller made a wrong assumption of the token type.
     */
    public <T extends COSBase> @NotNull T getTokenAs(@NotNull Class<T> type) throws IOException {
        if (!isTokenInstanceof(type)) {
            throw new IOException("Invalid type assumption.");
        }
        return type.cast(token);
    }

    /**
     * Checks if a token matches a specific COSBase class.
     * That means, either it is the same class or a child class of it.
     *
     * @param type The COSBase class to match against.
     * @param <T>  The inherit type of COSBase implemented by this token.
     * @return If the instance matches the requested type/class then return true, else false is returned.
     */
    public <T extends COSBase> boolean isTokenInstanceof(@NotNull Class<T> type) {
        return type.isInstance(token);
    }

    @NotNull
    Object getWriteValue() {
        // Operators are written as Operator objects so the writer emits them as operators rather
        // than names.
        if(operator != null) {
            return operator;
        }
        return token;
    }

    @Override
    @NotNull
    public COSTokenStream<COSToken> iterator() {
       return new COSTokenStream<>(this);
    }

    @Override
    @NotNull
    public COSTokenStream<COSToken> iterator(@NotNull IterationDirection iterationDirection, int limit) {
        COSTokenStream<COSToken> iterator = iterator();
        iterator.setIterationDirection(iterationDirection);
        iterator.setLimit(limit);
        return iterator;
    }


    @Override
    @Nullable
    public COSToken setNext(@Nullable COSToken nextElement) {
        next = nextElement;
        // The back link is set only if missing, which stops setNext and setPrevious from calling
        // each other endlessly.
        if(nextElement != null && !equals(nextElement.previous())) {
            // The old next is not unlinked; its previous still points here.
            nextElement.setPrevious(this);
        }
        return nextElement;
    }

    @Nullable
    public COSToken createNext(@Nullable COSBase tokenContent) {
        return setNext(new COSToken(tokenContent));
    }

    @Nullable
    public COSToken createNext(@Nullable Operator tokenContent) {
        return setNext(new COSToken(tokenContent));
    }


    @Override
    @Nullable
    public COSToken next() {
            return next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    @Nullable
    public COSToken setPrevious(@Nullable COSToken previousElement) {
        this.previous = previousElement;
        // Mirror of setNext; the old previous keeps its next link.
        if(previousElement != null && !equals(previousElement.next())) {
            previousElement.setNext(this);
        }
        return previousElement;
    }

    @Nullable
    public COSToken createPrevious(@Nullable COSBase tokenContent) {
        return setPrevious(new COSToken(tokenContent));
    }

    @Nullable
    public COSToken createPrevious(@Nullable Operator tokenContent) {
        return setPrevious(new COSToken(tokenContent));
    }

    @Override
    @Nullable
    public COSToken previous() {
        return previous;
    }


    @Override
    public boolean hasPrevious() {
        return previous != null;
    }

    @Override
    @NotNull
    public COSToken insert(@Nullable COSToken element, boolean appendAfter) {
        if(element == null) {
            return this;
        }
        if(appendAfter) {
            COSToken nextToken = this.next;
            // Relinking the old neighbour to the element after linking this to it makes the
            // element sit between them.
            setNext(element);
            element.setNext(nextToken);
        }
        else {
            COSToken previousToken = previous;
            setPrevious(element);
            element.setPrevious(previousToken);
        }
        return element;
    }

    @Nullable
    public COSToken createAndInsert(@Nullable COSBase tokenContent, boolean appendAfter) {
        return insert(new COSToken(tokenContent), appendAfter);
    }

    @Nullable
    public COSToken createAndInsert(@Nullable Operator tokenContent, boolean appendAfter) {
        return insert(new COSToken(tokenContent), appendAfter);
    }


    @Override
    @Nullable
    public COSToken remove() {
        // The removed token keeps its own links; only the neighbours are relinked around it.
        COSToken selectedToken = null;
        if(previous != null) {
            previous.setNext(next);
            selectedToken = previous;
        }
        if(next != null) {
            next.setPrevious(previous);
            if(selectedToken == null) {
                selectedToken = next;
            }
        }
        return selectedToken;
    }

    @Override
    @Nullable
    public String toString() {
        return token.toString();
    }


    @NotNull
    public COSToken findFirst() {
        COSToken current = this;
        while(current.previous != null) {
            // Iterative walk back to the head of the chain.
            current = current.previous;
        }
        return current;
    }

    @NotNull
    public COSToken findLast() {
        COSToken current = this;
        while(current.next != null) {
            current = current.next;
        }
        return current;
    }

}
