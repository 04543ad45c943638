package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//TODO Add XObject sequence marker
public enum COSSequenceMarker {
    /**
     * Marked content takes one operand and never resolves properties.
     */
    MARKED_CONTENT(ExtendedCOSName.BEGIN_MARKED_CONTENT, 1, -1, ExtendedCOSName.END_MARKED_CONTENT),
    /**
     * The second of two operands is the properties entry, either an inline dictionary or a
     * resource name.
     */
    QUALIFIED_MARKED_CONTENT(ExtendedCOSName.BEGIN_QUALIFIED_MARKED_CONTENT, 2, 1, ExtendedCOSName.END_MARKED_CONTENT);

    /**
     * A COSName defining the opening operator of a sequence token.
     * Used e.g. as "BMC" operator for marked content.
     */
    @NotNull
    private final COSName startOperatorName;

    /**
     * A COSName defining the closing operator of a sequence token.
     * Used e.g. as "EMC" operator for marked content.
     */
    @NotNull
    private final COSName terminalOperatorName;

    /**
     * Defines the prefix length of operands
     */
    private final int prefixLength;

    /**
     * Defines the property operand position.
     * At value -1 it has no operands as property.
     * At value 0 it is listed first on the operands list.
     * At value prefixLength - 1 the property is the most directly to the operator.
     */
    private final int propertiesPrefixIndex;

    /**
     * Specifies a new sequence marker.
     * @param startOperatorName The start operator for this sequence.
     * @param prefixLength The length of the prefix operands expected for this marker.
     * @param propertiesPrefixIndex The property index position in order of the prefix.
     *                              An index of -1 specifies that no property is present.
     *                              An index 0 specifies that the property is the first prefix.
     *                              An index prefixLength - 1 specifies that the property is located directly at the end
     *                              of the prefix.
     * @param terminalOperatorName The terminal operator name for this sequence marker
     */
    COSSequenceMarker(@NotNull COSName startOperatorName, int prefixLength, int propertiesPrefixIndex, @NotNull COSName terminalOperatorName) {
        // propertiesPrefixIndex values outside 0..prefixLength-1 turn off property resolution in
        // asOperator.
        this.startOperatorName = startOperatorName;
        this.prefixLength = prefixLength;
        this.propertiesPrefixIndex = propertiesPrefixIndex;
        this.terminalOperatorName = terminalOperatorName;
    }

    /**
     * Returns the startOperatorName of this operator.
     * Used e.g. as "BMC" operator for marked content.
     * @return The startOperatorName of this operator
     */
    public @NotNull COSName getStartOperatorName() {
        return startOperatorName;
    }

    /**
     * Determines if the supplied token is an operator matching the start operator of this COSSequenceMarker.
     * @param token The token to check.
     * @return Returns true if the token is a matching operator. Otherwise, it returns false.
     */
    boolean isStartOperator(@Nullable COSToken token) {
        return token != null && token.isOperator(getStartOperatorName().getName());
    }

    /**
     * Returns the terminal operator name of this COSSequenceMarker.
     * Used e.g. as "EMC" operator for marked content.
     * @return The terminal operator name
     */
    public @NotNull COSName getTerminalOperatorName() {
        return terminalOperatorName;
    }

    /**
     * Checks if the given token represents the supplied COSSequenceMarker terminal operator.
     * @param token The token to check.
     * @return Returns true if the token is an operator and matches the terminal operator of this COSSequenceMarker.
     */
    boolean isTerminalOperator(@Nullable COSToken token) {
        return token != null && token.isOperator(getTerminalOperatorName().getName());
    }

    /**
     * Returns the length of the given operator prefix.
     * Determines the number of operands preceding the actual operator.
     * @return The length of the operands-chain to the left of the operator
     */
    public int getPrefixLength() {
        return prefixLength;
    }

    /**
     * Transforms the given token into an operator of this sequence marker.
     * Properties found in the prefix are resolved, using the given resources for referenced properties.
     */
    @NotNull
    public COSOperator asOperator(@NotNull COSToken token, @Nullable PDResources resources) throws IOException {
            // Throws if fewer than prefixLength tokens precede the token in the chain.
            COSOperator operator = new COSOperator(token, getPrefixLength());
            // Without resources nothing is resolved, not even an inline dictionary.
            if (resources == null || propertiesPrefixIndex < 0 || propertiesPrefixIndex >= getPrefixLength()) {
                return operator;
            }

            //Insert properties
            COSToken properties = operator.getPrefix(propertiesPrefixIndex);
            if(properties == null) {
                return operator;
            }
            // An inline dictionary is stored with no reference name.
            if(properties.isTokenInstanceof(COSDictionary.class)) {
                operator.setProperties(properties.getTokenAs(COSDictionary.class));
            }
            {
                COSName propName;
                PDPropertyList propList;
                // A name is looked up in the resources' properties; if it is missing, the operator
                // keeps no properties.
                if (properties.isTokenInstanceof(COSName.class) &&
                        (propList = resources.getProperties(propName = properties.getTokenAs(COSName.class))) != null) {
                    operator.setProperties(propName, propList.getCOSObject());
                }
            }
            return operator;
    }

    //TODO use prefix length for decision
    //TODO revisit nested collision of marked content
    @NotNull
    public List<COSSequenceMarker> getCollidingMarkers() {
        List<COSSequenceMarker> collidingMarkers = new ArrayList<>();
        for (COSSequenceMarker marker: COSSequenceMarker.values()) {
            if(getTerminalOperatorName().equals(marker.getTerminalOperatorName())) {
                collidingMarkers.add(marker);
            }
        }
        return collidingMarkers;
    }

    @Nullable
    public COSSequenceMarker getAsCollidingMarker(@NotNull COSToken token) {
        for (COSSequenceMarker collisionMarker: getCollidingMarkers()) {
            if(collisionMarker.isStartOperator(token)) {
                return collisionMarker;
            }
        }
        return null;
    }

}
