/*
 * Implements the upward side of a tree node: the parent link and the queries built on it.
 * setParent keeps both directions in step by leaving the old parent's child list and joining the
 * new one's. Adding or removing a child in a TreeNode calls back into setParent, and the equality
 * and membership checks on each side end that back-and-forth after one round. T_NODE_BASE is the
 * common type of every node, which lets parent and child reach each other without knowing each
 * other's concrete type.
 */
package net.mimefen.pdf.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractNode<T_PARENT extends TreeNode<? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_NODE_BASE extends Node<? extends T_NODE_BASE, T_NODE_BASE>>
        implements Node<T_PARENT, T_NODE_BASE>
{

    @Nullable
    private T_PARENT parent = null;

    @Override
    @Nullable
    public T_PARENT getParent()
    {
        return parent;
    }

    @Override
    public void setParent( @Nullable T_PARENT parent )
    {
        // Returning here is what ends the recursion: the new parent's add calls setGenericParent
        // back on this node, which arrives with the parent already assigned.
        if ( this.parent == parent )
        {
            return;
        } // same or null

        if ( this.parent != null )
        {
            // The old parent's remove calls setParent(null) back on this node, which clears the
            // field before the new parent is assigned below, so a node sits in at most one child
            // list.
            this.parent.removeGenericChild( (T_NODE_BASE) this );
        } // old parent available

        if ( parent == null )
        {
            this.parent = null;
        } // new parent not available
        else
        {
            // The field is assigned before addGenericChild so that the callback from add meets the
            // equality check above and returns.
            this.parent = parent;
            this.parent.addGenericChild( (T_NODE_BASE) this );
        } // new parent available
    }

    @Override
    public void setGenericParent( @Nullable T_NODE_BASE possibleParent )
    {
        if ( possibleParent == null )
        {
            setParent( null );
        } // parent not defined
        else
        {
            try
            {
                setParent( (T_PARENT) possibleParent );
            } // try cast
            catch ( ClassCastException ex )
            {
                setParent( null );
            } // new parent not castable to T_PARENT
        } // parent defined
    }

    @Override
    public boolean isRoot()
    {
        return ( this.getParent() == null );
    }

    /**
     * Walks the parent links upward and then reverses the list, so it runs from the root down to
     * the direct parent and leaves out this node. A root yields an empty list; for R > A > B, B
     * gives [R, A].
     */
    @Override
    @NotNull
    public List<T_NODE_BASE> getAncestors()
    {
        List<T_NODE_BASE> ancestors = new ArrayList<>();
        T_NODE_BASE ancestor = (T_NODE_BASE) this;

        while ( ( ancestor = ancestor.getParent() ) != null )
        {
            ancestors.add( ancestor );
        } // all ancestors

        Collections.reverse( ancestors );

        return ancestors;
    }

    /**
     * Reverses both lists back to nearest-first order, so the nested loop returns this node's
     * closest ancestor that the other node also has, compared by identity. For R > A > B and R >
     * C, B against C checks A and then R, and returns R. Null means the two nodes have no shared
     * ancestor, and passing this node itself returns its parent.
     */
    @Override
    @Nullable
    public T_NODE_BASE findFirstCommonAncestor( @NotNull T_NODE_BASE node )
    {
        List<T_NODE_BASE> ancestorsStandard = getAncestors();
        List<T_NODE_BASE> ancestorsCompared = node.getAncestors();
        Collections.reverse( ancestorsStandard );
        Collections.reverse( ancestorsCompared );

        if ( ancestorsStandard.contains( node ) )
        {
            return node;
        } // "node" is ancestor of this

        if ( ancestorsCompared.contains( this ) )
        {
            return (T_NODE_BASE) this;
        } // this is ancestor of "node"

        for ( T_NODE_BASE ancestorsStandardNode : ancestorsStandard )
        {
            for ( T_NODE_BASE ancestorsComparedNode : ancestorsCompared )
            {
                if ( ancestorsStandardNode == ancestorsComparedNode )
                {
                    return ancestorsStandardNode;
                }
            }
        } // check if an ancestor is equal

        return null;
    }

}
