package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A COSOperator is a collection of operands preceding an operator.
 * In addition, an COSOperator could be also enhanced by a specific terminal operator defining an COSOperator.
 */
public class COSOperator {

    /**
     * The operator token itself; head tokens are linked directly before it in the token chain.
     */
    @NotNull
    private final COSToken operator;

    /**
     * Operands in stream order, first operand at index 0, ending with the one right before the
     * operator.
     */
    @NotNull
    private final List<COSToken> head = new ArrayList<>();

    @Nullable
    private COSToken terminalOperator = null;

    @Nullable
    private COSDictionary properties = null;

    @Nullable
    private COSName propertiesReference = null;

    /**
     * Instantiates an operator including the given prefix.
     * @param operator The root element, which is the operator itself.
     * @param head The array defining the operands head relative to the operator element.
     * @throws IOException Throws an exception when the given token is no operator.
     */
    public COSOperator(@NotNull COSToken operator, @NotNull COSToken ... head) throws IOException {
        // Only tokens carrying an Operator are accepted; a plain COSBase token with an
        // operator-like name is rejected.
        if (!operator.isOperator()) {
            throw new IOException("Invalid stream operator");
        }
        // Each token is inserted directly before the operator, so later varargs end up closer to
        // it: for (a, b) the chain reads a b operator, matching the head order.
        for(COSToken token: head) {
            operator.insert(token, false);
            this.head.add(token);
        }
        this.operator = operator;
    }

    /**
     * An internal constructor for processing from stream.
     * Only the supplied token will be used as operator.
     * The head is collected from the tokens preceding the operator,
     * according to the prefix parameter.
     * The method makes just only sense when the token-stream
     * patterns defines the given prefixLength.
     * @param operator The operator to test for the defined
     *                prefixLength.
     * @param prefixLength The prefix/head length of the operator
     * @throws IOException Throws an exception if the prefixLength
     *                  exceeds index bounds.
     */
    COSOperator(@NotNull COSToken operator, int prefixLength) throws IOException {
        // Same operator check as the public constructor; this one reads operands already in the
        // chain instead of inserting new ones.
        if (!operator.isOperator()) {
            throw new IOException("Invalid stream operator");
        }
        this.operator = operator;
        if (prefixLength > 0) {
            // Walks left from the operator for at most prefixLength steps; the iterator never
            // yields the operator itself.
            COSTokenStream<COSToken> prefixItr = operator.iterator(IterationDirection.LEFT, prefixLength);
            while (prefixItr.hasNext()) {
                this.head.add(prefixItr.next());
            }
            // Fewer tokens than requested means the stream began too early, so construction fails
            // instead of yielding a short head.
            if(this.head.size() != prefixLength) {
                throw new IOException("Operator's prefix length is out of stream bounds.");
            }
            // Tokens were collected nearest-first; reversing restores stream order, e.g. "a b BDC"
            // collects [b, a] and stores [a, b].
            Collections.reverse(this.head);
        }
    }

    /**
     * Returns the operator which became instantiated.
     * The introduced operands got chained as predecessor (head)
     * to this operator.
     * @return Returns the operator of this COSOperator instance.
     */
    @NotNull
    public COSToken getOperator() {
        return operator;
    }

    /**
     * Returns the operands of the head.
     * The head elements, that means tokens before the operator,
     * are ordered as they appear in the stream.
     * @return Returns the list of the operands preceding
     * the operator.
     */
    @NotNull
    public List<COSToken> getHead() {
        return head;
    }

    /**
     * Returns the prefix operand at the given index position
     * of the head.
     * An index value of 0 is the first operand of the head.
     * @param index The index indicating the requested operand.
     *              Indices out of bounds results into null and won't raise an exception.
     * @return Returns the operand at the given index or null if the index points to a non-existing operand.
     */
    @Nullable
    COSToken getPrefix(int index) {
        if (index < 0 || index >= head.size()) {
            return null;
        }
        return head.get(index);
    }


    /**
     * Sets an optional terminal operator, which might be an additional operator
     * belonging to the operator.
     * Setting a terminal operator closes this COSOperator; afterwards it can't be changed anymore.
     * @param terminalOperator The optional terminal operator. Null or a supplied token which is no operator
     *                         will be ignored.
     */
    public void setTerminalOperator(@Nullable COSToken terminalOperator) {
        // Null and non-operator tokens are ignored silently, as is any second call once a terminal
        // operator is set.
        if(terminalOperator == null) {
            return;
        }
        if(!terminalOperator.isOperator()) {
            return;
        }
        else if(isClosed()) {
            return;
        }
        this.terminalOperator = terminalOperator;
    }

    /**
     * Returns the optionally terminal operator.
     * @return Returns the terminal operator. Null will be returned if no operator is specified.
     */
    @Nullable
    public COSToken getTerminalOperator() {
        return terminalOperator;
    }

    /**
     * First token of the whole structure: the first operand, or the operator when the head is
     * empty.
     */
    @NotNull
    public COSToken getFirstToken() {
        return getHead().isEmpty() ? getOperator() : getHead().get(0);
    }

    /**
     * Sets properties to an COSOperator without referencing a resource to it.
     * A present properties reference will be removed.
     * Do not add a dictionary as content of a stream intended object. This would
     * result into an invalid PDF.
     * @param properties The properties to set. Null removes the properties.
     */
    public void setProperties(@Nullable COSDictionary properties) {
        setProperties(null, properties);
    }

    /**
     * Sets properties to an COSOperator, optionally it marks the set properties as resource referencing
     * Do not add a dictionary as content of a stream intended object. This would
     * result into an invalid PDF.
     * @param reference The reference to set up in the resources for this property. Set to null
     *                  if you don't want to define a properties value resource referencing.
     * @param properties The properties to set. Null removes the properties.
     */
    void setProperties(@Nullable COSName reference, @Nullable COSDictionary properties) {
        // The reference is always overwritten, so the public overload with no name clears any
        // earlier reference.
        this.propertiesReference = reference;
        this.properties = properties;
    }

    /**
     * Identity equality; getBody and the sequencer's list lookups rely on matching the same
     * instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    /**
     * Returns the set properties if any exists.
     * A property might exist if the head includes an COSName referencing to resources.
     * It also might exist if the head includes a COSDictionary.
     * Otherwise, it returns null.
     * @return Returns the existing properties optionally referenced by the head or directly nested in the head.
     * Otherwise it returns null;
     */
    @Nullable
    public COSDictionary getProperties() {
        return properties;
    }

    /***
     * Returns the optional properties referencing name if available.
     * The property reference name is optional and will exist,
     * when properties give value nesting resource
     * referencing name.
     * If it returns null, no property name/reference exists.
     * Otherwise, it returns the possible existent property/value pair resource reference.
     * @return Returns the optional property value nesting resources referencing.
     */
    @Nullable
    public COSName getPropertiesReference() {
        return propertiesReference;
    }

    /**
     * Returns if properties are set, either directly or via a resource reference.
     * @return Returns if the properties are set.
     */
    public boolean isPropertiesSet() {
        return properties != null;
    }

    /**
     * Returns if the COSOperator uses a referenced property resource.
     * By this, the properties are not visible for the head operands
     * @return Returns if the property use resource referencing
     */
    public boolean isPropertiesReference() {
        return getPropertiesReference() != null;
    }

    //TODO Check other sequence markers in terms of closure handling
    //TODO e.g. unclosed text marker defining BT followed by immediate next
    //TODO BT as sub-element instead of closing operator.
    private boolean isClosed() {
        return terminalOperator != null;
    }

    /**
     * Tokens strictly between the operator and the terminal operator, in stream order; empty while
     * unclosed.
     */
    @NotNull
    public List<COSToken> getBody() {
        List<COSToken> body = new ArrayList<>();
        if(terminalOperator == null) {
            return body;
        }
        // Iterates rightwards from the operator; if the terminal token is not reachable, the rest
        // of the chain is collected.
        for (COSToken token: operator) {
            if(token.equals(terminalOperator)) {
                break;
            }
            body.add(token);
        }
        return body;
    }

    /**
     * Head, operator, body and terminal operator in stream order; without a terminal only head and
     * operator.
     */
    @NotNull
    public List<COSToken> getStructure() {
        List<COSToken> structure = new ArrayList<>(getHead());
        structure.add(getOperator());
        structure.addAll(getBody());
        if(terminalOperator != null) {
            structure.add(terminalOperator);
        }
        return structure;
    }

    public @Nullable String getOperatorName() {
        // Null when the operator token carries no Operator object.
        return getOperator().getOperator() != null ? getOperator().getOperator().getName() : null;
    }

}
