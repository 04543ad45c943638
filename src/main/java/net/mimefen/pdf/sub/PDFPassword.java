/*
 * Holds an owner and a user password for a PDF; null arguments are stored as empty strings, so the
 * getters never return null.
 */
package net.mimefen.pdf.sub;

import org.jetbrains.annotations.Nullable;

public class PDFPassword
{
    private String user     = "";
    private String owner    = "";

    public PDFPassword()
    {
    }

    /**
     * The owner password comes first, the user password second.
     */
    public PDFPassword( @Nullable String owner, @Nullable String user )
    {
        if( owner != null )
        {
            this.owner = owner;
        }
        if( user != null )
        {
            this.user = user;
        }
    }

    public String getUser()
    {
        return user;
    }

    public String getOwner()
    {
        return owner;
    }

    /**
     * An empty string counts as not set, which is also the state after the no-argument
     * constructor.
     */
    public boolean isUserSet(){
        return this.user != null && !this.user.isEmpty();
    }

    public boolean isOwnerSet(){
        return this.owner != null && !this.owner.isEmpty();
    }

}
