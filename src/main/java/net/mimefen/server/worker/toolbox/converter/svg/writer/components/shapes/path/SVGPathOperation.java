package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

import java.util.Arrays;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.Nullable;

/**
 * Single operations which open specific vectors for a location transition.
 * Every operation consists of an operator (like moveTo) and zero to many operand(s) to set up the operation
 * parameters.
 */
@SuppressWarnings("unused")
public class SVGPathOperation extends AbstractSVGComponent implements Iterable<SVGPathOperand> {

    /**
     * Kind of the operation to show.
     */
    private final SVGPathOperator operator;
    /**
     * Locations to move / draw to.
     */
    private final SVGPathOperand[] operands;

    /**
     * Defines a instruction
     *
     * @param graphicsState Graphics state of the creator
     * @param operator      Operation method, e.g. CURVE_TO
     * @param operands      A list of coordinates from the path. To desired position
     */
    public SVGPathOperation(SVGGraphicsState graphicsState, SVGPathOperator operator, SVGPathOperand... operands) {
        super(graphicsState);
        // A null operator becomes CLOSE_PATH, and null operands become an empty array, so the
        // iteration below never sees a null.
        this.operator = operator == null ? SVGPathOperator.CLOSE_PATH : operator;
        this.operands = operands == null ? new SVGPathOperand[0] : operands;
    }

    /**
     * Get the operator of the operation.
     *
     * @return Operator of the operation
     */
    public SVGPathOperator getOperator() {
        return this.operator;
    }

    /**
     * Get the terminating vector of the instruction.
     *
     * @return Last operand of the instruction or null
     */
    public SVGPathOperand getTerminalLocationVector() {
        // Operations without operands, like a close, have no end point, so the next operation is
        // written in absolute form.
        if (this.operands.length == 0) {
            return null;
        }
        return this.operands[this.operands.length - 1];
    }

    /**
     * Checks for the operation contains an operator equal to the passed one.
     *
     * @param operator Operator ot compare
     * @return The instruction contains an equal operator
     */
    public boolean hasOperator(SVGPathOperator operator) {
        return operator != null && operator.equals(this.operator);
    }

    /**
     * Iterate over all operands of the operation.
     *
     * @return All location operands of the operation
     */
    @Override
    public Iterator<SVGPathOperand> iterator() {
        return Arrays.stream(this.operands).iterator();
    }

    /**
     * SVG operation string.
     *
     * @param currentLocationVector Last location vector. When this value is null, an absolute location value is
     *                              generated.
     * @return SVG operation string
     */
    public String toString(@Nullable SVGPathOperand currentLocationVector) {
        StringBuilder absolute = new StringBuilder().append(this.getOperator().getAbsoluteOperator());
        StringBuilder relative = new StringBuilder().append(this.getOperator().getRelativeOperator());
        boolean firstOperand = true;
        boolean absDivider = false;
        boolean relDivider = false;
        // Both forms are built on every call so the draw mode can pick between them afterwards.
        for (SVGPathOperand vector : this) {
            /* Absolute representation is always necessary */
            absDivider = this.writeOperand(absolute, firstOperand, vector.getX(), absDivider);
            absDivider = this.writeOperand(absolute, false, vector.getY(), absDivider);
            /* Relative value requires a connection in chain to the previous operation segment */
            SVGPathOperand relativeVector =
                    currentLocationVector != null ? vector.subtract(currentLocationVector) : vector;
            relDivider = this.writeOperand(relative, firstOperand, relativeVector.getX(), relDivider);
            relDivider = this.writeOperand(relative, false, relativeVector.getY(), relDivider);
            firstOperand = false;
        }
        String absoluteString = absolute.toString();
        String relativeString = relative.toString();
        switch (this.gs().getSharedResources().getPathDrawMode()) {
            case RELATIVE:
                // Without a previous point, a relative form would be measured from nothing, so
                // absolute is used instead.
                return currentLocationVector != null ? relativeString : absoluteString;
            case SHORTEST:
                // On a tie, absolute is kept.
                return currentLocationVector != null && absoluteString.length() > relativeString.length()
                        ? relativeString
                        : absoluteString;
            case VERBOSE:
            case ABSOLUTE:
                return absoluteString;
            default:
                return "";
        }
    }

    /**
     * Appends a single operand to the operation, omitting superfluous zeros and separators when paths are compressed.
     *
     * @return True, when the written operand has no decimal part
     */
    private boolean writeOperand(StringBuilder operation, boolean isFirstOperand, double operand,
                                 boolean previousWithoutDecimals) {
        /* Value to write */
        String operandString = this.gs().geomDC(operand);
        /* Base execution */
        if (!this.gs().getSharedResources().isCompressPaths()) {
            operation.append(isFirstOperand ? operandString : "," + operandString);
            return false;
        }
        /* Compressed execution */
        String[] parts = operandString.split("\\.");
        String firstPart = parts.length >= 1 ? parts[0] : "";
        String secondPart = parts.length >= 2 ? parts[1] : "";
        boolean isNegative = firstPart.startsWith("-");
        if (isNegative) {
            operation.append("-");
            // The minus sign also separates this value from the one before it, so no space is
            // written before a negative value.
            firstPart = firstPart.substring(1);
        }
        boolean firstPartZero = firstPart.matches("0*");
        boolean secondPartZero = secondPart.matches("0*");
        // A space is needed unless the value starts with "." right after one that had decimals,
        // because a second point already starts a new number. For example, 0.5 after 1.25 is
        // written ".5", giving "1.25.5".
        if (!isFirstOperand && !isNegative && (previousWithoutDecimals || !firstPartZero || secondPartZero)) {
            operation.append(" ");
        }
        // Whole values lose their fraction: "3.00" is written as "3", and the true return tells
        // the next operand it needs a space.
        if (secondPartZero) {
            operation.append(firstPart);
            return true;
        } else if (firstPartZero) {
            // A zero whole part is dropped, so "0.5" is written as ".5".
            operation.append(".");
            operation.append(secondPart);
        } else {
            operation.append(firstPart).append(".").append(secondPart);
        }
        return false;
    }

    /**
     * SVG operation string.
     *
     * @return SVG operation string
     */
    @Override
    public String toString() {
        return this.toString(null);
    }

}
