/*
 * LEFT follows predecessors and RIGHT follows successors in a token chain.
 */
package net.mimefen.pdf.streams.tokenstream;

public enum IterationDirection {
        LEFT, RIGHT
}
