/*
 * Adds a child list to AbstractNode, giving a node that holds children of type T_CHILD and keeps
 * each child's parent link in line with its membership. add and remove change the list first and
 * then call the child's parent setters, which call back into addGenericChild or
 * removeGenericChild. The contains check and the result of List.remove stop that loop. Reads and
 * iteration work on copies of the list, so changing the children while looping does not disturb
 * the loop.
 */
package net.mimefen.pdf.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTreeNode<T_PARENT extends TreeNode<? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_CHILD extends T_NODE_BASE, T_NODE_BASE extends Node<? extends T_NODE_BASE, T_NODE_BASE>>
        extends AbstractNode<T_PARENT, T_NODE_BASE>
        implements TreeNode<T_PARENT, T_CHILD, T_NODE_BASE>
{

    /**
     * Kept in insertion order and free of duplicates; only add and remove change it.
     */
    @NotNull
    private final List<T_CHILD> children = new ArrayList<>();

    @Override
    @NotNull
    public List<T_CHILD> getChildren()
    {
        return new ArrayList<>( children );
    }

    @Override
    public void setChildren( @NotNull List<T_CHILD> children )
    {
        // Every old child is detached first, then the given children are added in order, with
        // duplicates in the argument added only once.
        clear();
        for ( T_CHILD child : children )
        {
            add( child );
        }
    }

    @Override
    public boolean add( @NotNull T_CHILD child )
    {
        // Returning false here also ends the callback that arrives from the child's setParent.
        if ( contains( child ) )
        {
            return false;
        }
        else
        {
            children.add( child );
            // The child must already be in the list when setGenericParent runs, because the
            // child's setParent calls addGenericChild back and that call has to find it through
            // contains; setParent also detaches the child from any previous parent.
            child.setGenericParent( (T_NODE_BASE) this );
            return true;
        }
    }

    @Override
    public void addGenericChild( @NotNull T_NODE_BASE possibleChild )
    {
        // Reached from a child's setParent; add returns early when the child is already present.
        try
        {
            add( (T_CHILD) possibleChild );
        }
        catch ( ClassCastException ex )
        { // not castable to T_CHILD
        }
    }

    @Override
    public boolean remove( @NotNull T_CHILD child )
    {
        // A child that is not in this list is left alone, so removing it from the wrong node does
        // not clear its real parent link.
        if ( children.remove( child ) )
        {
            child.setParent( null );
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void removeGenericChild( @NotNull T_NODE_BASE possibleChild )
    {
        try
        {
            remove( (T_CHILD) possibleChild );
        }
        catch ( ClassCastException ex )
        { // not castable to T_CHILD
        }
    }

    @Override
    public boolean contains( @NotNull T_CHILD child )
    {
        return getChildren().contains( child );
    }

    @Override
    public void clear()
    {
        // Loops over a copy because each remove shrinks the list.
        List<T_CHILD> tmpChildren = new ArrayList<>( getChildren() );
        for ( T_CHILD child : tmpChildren )
        {
            remove( child );
        }
    }

    @Override
    public void sort()
    {
        // Orders the children with compareTo, sorts each child subtree, and then rebuilds the list
        // through setChildren, which detaches and reattaches every child. With Node's default
        // compareTo returning 0, the stable Collections.sort keeps the current order.
        if ( isEmpty() )
        {
            return;
        } // no children to sort
        List<T_CHILD> sortedTreeNodes = getChildren();
        Collections.sort( sortedTreeNodes );
        for ( T_CHILD child : sortedTreeNodes )
        {
            if ( child instanceof TreeNode )
            {
                ( (TreeNode) child ).sort();
            } // if this child is a tree itself -> sort that tree too
        } // sort each tree if possible
        setChildren( sortedTreeNodes );
    }

    @Override
    public boolean isEmpty()
    {
        return getChildren().isEmpty();
    }

    @Override
    @NotNull
    public List<T_NODE_BASE> getDescendants()
    {
        // Builds a depth-first, pre-order list in which each child is followed by its own
        // descendants; children A (holding A1) and B give [A, A1, B].
        List<T_NODE_BASE> descendants = new ArrayList<>();

        for ( T_NODE_BASE child : this )
        {
            descendants.add( child );
            if ( child instanceof TreeNode )
            {
                TreeNode<?, ?, T_NODE_BASE> branchChild = (TreeNode) child;
                if ( !branchChild.isEmpty() )
                {
                    descendants.addAll( branchChild.getDescendants() );
                }
            }
        }

        return descendants;
    }

    @Override
    @NotNull
    public Iterator<T_CHILD> iterator()
    {
        // Iterates over a copy, so adding or removing children during the loop does not throw
        // ConcurrentModificationException.
        return getChildren().iterator();
    }

}
