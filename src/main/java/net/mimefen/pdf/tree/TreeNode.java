/*
 * Extends Node with a list of children of type T_CHILD, so a node can both have a parent and hold
 * children; iterating a TreeNode walks its children.
 */
package net.mimefen.pdf.tree;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TreeNode<T_PARENT extends TreeNode<? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_CHILD extends T_NODE_BASE, T_NODE_BASE extends Node<? extends T_NODE_BASE, T_NODE_BASE>>
        extends Iterable<T_CHILD>,
                Node<T_PARENT, T_NODE_BASE>
{

    @NotNull
    List<T_CHILD> getChildren();

    void setChildren( @NotNull List<T_CHILD> children );

    boolean add( @NotNull T_CHILD child );

    /**
     * These base-typed add and remove calls are what a child's setParent uses to register or
     * unregister itself in a parent, keeping both sides of the link in step.
     */
    void addGenericChild( @NotNull T_NODE_BASE possibleChild );

    boolean remove( @NotNull T_CHILD child );

    void removeGenericChild( @NotNull T_NODE_BASE possibleChild );

    boolean contains( @NotNull T_CHILD child );

    void clear();

    boolean isEmpty();

    @NotNull
    List<T_NODE_BASE> getDescendants();

    /**
     * Does nothing by default; AbstractTreeNode overrides it to sort the children recursively.
     */
    default void sort(){}

}
