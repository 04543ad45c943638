package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDResources;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the token chain into start/terminal operator sequences and collects the tokens outside
 * any sequence.
 */
public class COSStreamSequencer {

    @Nullable
    private final COSToken firstToken;
    @Nullable
    private final PDResources streamResources;
    @NotNull
    private final COSSequenceMarker[] cosSequenceMarkers;
    @NotNull
    private final List<COSToken> unsequencedTokens = new ArrayList<>();
    @NotNull
    private final List<COSOperator> sequences = new ArrayList<>();

    COSStreamSequencer(@Nullable COSToken firstToken, @Nullable PDResources streamResources, @NotNull COSSequenceMarker ... cosSequenceMarkers) throws IOException {
        this.firstToken = firstToken;
        this.streamResources = streamResources;
        this.cosSequenceMarkers = cosSequenceMarkers;
        determineSequences();
    }

    //TODO Specify an appropriate default limit for instantiating
    private void determineSequences() throws IOException {
        // An empty stream yields no sequences and no unsequenced tokens.
        if(firstToken == null) {
            return;
        }
        List<COSOperator> unclosedSequences = new ArrayList<>();
        List<COSOperator> openCollectedSequences = new ArrayList<>();
        // Iteration of firstToken begins after it, so firstToken is placed ahead of the
        // following tokens to be examined as well.
        List<COSToken> tokens = new ArrayList<>();
        tokens.add(firstToken);
        for (COSToken next : firstToken) {
            tokens.add(next);
        }
        for (COSToken token: tokens) {
            boolean skip = false;
            for (COSSequenceMarker sequenceMarker : cosSequenceMarkers) {
                //Start sequence marker?
                if(sequenceMarker.isStartOperator(token)) {
                    // Operand tokens already added as unsequenced are removed again once they turn
                    // out to belong to this start operator.
                    COSOperator operator = sequenceMarker.asOperator(token, streamResources);
                    // Register operator to close chain
                    unclosedSequences.add(operator);
                    //Register operator to be collecting sub-sequences.
                    openCollectedSequences.add(operator);
                    sequences.add(operator);
                    unsequencedTokens.remove(token);
                    unsequencedTokens.removeAll(operator.getHead());
                    break;
                }
                //Terminal sequence marker?
                else if(sequenceMarker.isTerminalOperator(token) && !unclosedSequences.isEmpty()) {
                    // Do the nested check
                    COSOperator currentOperator = unclosedSequences.get(unclosedSequences.size() - 1);
                    // Terminal operators close the most recently opened sequence, giving nested
                    // sequences last-in-first-out matching.
                    currentOperator.setTerminalOperator(token);
                    unclosedSequences.remove(currentOperator);
                    openCollectedSequences.remove(currentOperator);
                    if(sequences.contains(currentOperator)) {
                        // A terminal that closed a recorded sequence is kept out of
                        // unsequencedTokens.
                        skip = true;
                    }
                    break;
                }
                // Possibly unclosed sequence, e.g. unclosed text block.
                COSSequenceMarker collidingMarker;
                // A start operator of a marker sharing this terminal is pushed as an unclosed
                // sequence only, so its terminal is paired correctly without the sequence being
                // recorded.
                if((collidingMarker = sequenceMarker.getAsCollidingMarker(token)) != null) {
                    COSOperator operator = collidingMarker.asOperator(token, streamResources);
                    // Register operator to close chain
                    unclosedSequences.add(operator);
                    break;
                }
            }
            //Register token
            if(openCollectedSequences.isEmpty() && !skip) {
                unsequencedTokens.add(token);
            }
        }
    }

    /**
     * Returns all sequenced operators, including nested.
     * @return A list containing all sequenced COSOperator in the order
     * of their start operators within the stream.
     */
    @NotNull
    public List<COSOperator> getSequences() {
        return sequences;
    }

    /**
     * Top-level tokens that belong to no recorded sequence, in stream order.
     */
    @NotNull
    public List<COSToken> getUnsequencedTokens() {
        return unsequencedTokens;
    }
}
