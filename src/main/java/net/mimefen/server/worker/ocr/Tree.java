package net.mimefen.server.worker.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A tree of values: each node holds a head value and its sub trees in the order they were added.
 *
 * @param <T> type of the values
 */
public class Tree<T> {

    private final T head;
    private final List<Tree<T>> leaves = new ArrayList<>();

    /**
     * Creates a tree with a single node.
     *
     * @param head value of the root node
     */
    public Tree(T head) {
        this.head = head;
    }

    /**
     * Adds a value as the last child of this node.
     *
     * @param leaf value to add
     * @return the new sub tree holding the value
     */
    @NotNull
    public Tree<T> addLeaf(T leaf) {
        // Duplicates are not checked, so the same value can be added under several nodes.
        Tree<T> tree = new Tree<>(leaf);
        leaves.add(tree);
        return tree;
    }

    /**
     * @return value of this node
     */
    public T getHead() {
        return head;
    }

    /**
     * Finds the node holding the given value (compared by identity) in this tree.
     *
     * @param element value to find
     * @return the node, or null if the value is not in this tree
     */
    @Nullable
    public Tree<T> getTree(T element) {
        // The search is depth-first and pre-order, so when the same object sits in two places the
        // one reached first is returned; a null element matches a null head.
        if (head == element) {
            return this;
        }
        for (Tree<T> leaf : leaves) {
            Tree<T> found = leaf.getTree(element);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * @return the direct sub trees of this node
     */
    @NotNull
    public Collection<Tree<T>> getSubTrees() {
        // This is a read-only view of the live list, so later addLeaf calls show through it.
        return Collections.unmodifiableList(leaves);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        print(builder, 0);
        return builder.toString();
    }

    private void print(@NotNull StringBuilder builder, int level) {
        for (int i = 0; i < level; i++) {
            builder.append("  ");
        }
        // Indentation is two spaces per level, so a root with child c and grandchild g prints
        // "root\n  c\n    g\n".
        builder.append(head).append('\n');
        for (Tree<T> leaf : leaves) {
            leaf.print(builder, level + 1);
        }
    }
}
