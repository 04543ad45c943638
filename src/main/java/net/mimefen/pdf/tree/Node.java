/*
 * Defines the upward side of the tree contract: access to the parent, ancestor queries, and an
 * ordering used when a TreeNode sorts its children. T_NODE_BASE is the type shared by every node
 * in one tree, so methods can pass nodes between levels without knowing their concrete parent
 * type.
 */
package net.mimefen.pdf.tree;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Node<T_PARENT extends TreeNode<? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_NODE_BASE extends Node<? extends T_NODE_BASE, T_NODE_BASE>>
        extends Comparable<T_NODE_BASE>
{

    @Nullable
    T_PARENT getParent();

    void setParent( @Nullable T_PARENT parent );

    /**
     * Lets a TreeNode link a child to itself using only the shared base type.
     */
    void setGenericParent( @Nullable T_NODE_BASE possibleParent );

    boolean isRoot();

    @NotNull
    List<T_NODE_BASE> getAncestors();

    @Nullable
    T_NODE_BASE findFirstCommonAncestor( @NotNull T_NODE_BASE node );

    /**
     * Every node compares equal by default, which leaves sibling order unchanged on sort unless an
     * implementation overrides this.
     */
    @Override
    default int compareTo( @NotNull T_NODE_BASE comparedObject )
    {
        // no sorting
        return 0;
    }

}
