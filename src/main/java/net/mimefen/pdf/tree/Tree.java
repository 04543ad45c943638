package net.mimefen.pdf.tree;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the root node; the parent and child links of the nodes themselves form the rest of
 * the tree.
 */
public class Tree<T_ROOT extends T_NODE_BASE, T_NODE_BASE extends Node<? extends T_NODE_BASE, T_NODE_BASE>>
{

    // the root entry of a tree is laid out explicitly; the rest of the tree is maintained via the elements itself

    @NotNull
    public T_ROOT treeRoot;

    public Tree( @NotNull T_ROOT rootTarget )
    {
        treeRoot = rootTarget;
    }

    @NotNull
    public T_ROOT getTreeRoot()
    {
        return treeRoot;
    }

}
