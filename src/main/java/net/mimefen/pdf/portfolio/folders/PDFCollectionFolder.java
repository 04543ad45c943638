package net.mimefen.pdf.portfolio.folders;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a node in the folder structure of a PDF collection.
 */
public class PDFCollectionFolder implements COSObjectable {

    public static final String PATH_SEPARATOR = "/";

    @Nullable
    public List<PDFCollectionFolder> children = null;
    public PDFCollectionFolder parent = null;
    private final COSDictionary dictionary;

    /**
     * Creates a new {@link PDFCollectionFolder}.
     */
    public PDFCollectionFolder(){
        this(null);
    }

    /**
     * Creates a new {@link PDFCollectionFolder} as representation for the provided {@link COSDictionary}.
     *
     * @param dictionary The dictionary this {@link PDFCollectionFolder} should represent.
     * @see PDFCollectionFolder#PDFCollectionFolder()
     */
    PDFCollectionFolder(@Nullable final COSDictionary dictionary){
        // A null dictionary starts a fresh folder; either way the Type entry is forced to Folder,
        // so wrapping an existing dictionary rewrites its type.
        this.dictionary = dictionary == null ? new COSDictionary() : dictionary;
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.FOLDER);
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }

    /**
     * Sets the <i>Next</i> field/entry in this {@link PDFCollectionFolder} to the provided {@link PDFCollectionFolder}.
     *
     * @param next The folder that should follow this folder in the same hierarchy level.
     */
    private void setNext(@Nullable final PDFCollectionFolder next){
        dictionary.setItem(ExtendedCOSName.NEXT, next);
    }

    /**
     * Retrieves the folder referenced in the (optional) <i>Next</i> field/entry or null if there is none.
     *
     * @return A successor on the same hierarchy level if present, otherwise null.
     */
    @Nullable
    private PDFCollectionFolder getNext(){
        final COSDictionary dictionary = COSUtils.getDictionary(this.dictionary.getItem(ExtendedCOSName.NEXT));
        // Each call wraps the dictionary in a new object, so two calls never return the same
        // instance and identity comparison between wrappers does not hold.
        return dictionary != null ? new PDFCollectionFolder(dictionary) : null;
    }

    /**
     * Retrieves the folder referenced in the <i>Child</i> field/entry or null if there is none.
     *
     * @return A child on the hierarchy level below if present, otherwise null.
     */
    @Nullable
    private PDFCollectionFolder getChild(){
        final COSDictionary dictionary = COSUtils.getDictionary(this.dictionary.getItem(ExtendedCOSName.CHILD));
        return dictionary != null ? new PDFCollectionFolder(dictionary) : null;
    }

    /**
     * Sets the <i>Child</i> field/entry in this {@link PDFCollectionFolder} to the provided {@link PDFCollectionFolder}.
     *
     * @param child The folder that should follow the  hierarchy level below this folder.
     */
    public void setChild(@Nullable final PDFCollectionFolder child){
        dictionary.setItem(ExtendedCOSName.CHILD, child);
    }

    /**
     * Retrieves a child {@link PDFCollectionFolder} by its name.
     *
     * @param name The name of the child to query.
     * @return The child in this folder specified by the provided name, or null if there is none.
     */
    @Nullable
    public PDFCollectionFolder getChild(@NotNull final String name){
        // Names are compared exactly; with duplicate names the first child in Next order wins, and
        // a null name never matches.
        for(PDFCollectionFolder folder : getChildren()){
            if(name.equals(folder.getName())){
                return folder;
            }
        }
        return null;
    }

    /**
     * Adds a new child folder to this folder.
     *
     * @param child The folder to add.
     */
    public void add(@NotNull final PDFCollectionFolder child){
        final List<PDFCollectionFolder> children = getChildren();

        // The first child is linked from this folder's Child entry, later ones from the previous
        // last child's Next entry, so the chain order matches the list order.
        if(children.isEmpty()){
            setChild(child);
        }else{
            final PDFCollectionFolder previousChild = children.get(children.size() - 1);
            previousChild.setNext(child);
        }

        // The cached list is updated in place; getChildren must already have been populated, which
        // the call above guarantees.
        children.add(child);
        child.setParent(this);
    }

    /**
     * Removes a child from the folder structure.
     *
     * @param child The folder to remove from the structure.
     * @return The folders that were removed by this operation, including the initial folder itself.
     */
    @NotNull
    public List<PDFCollectionFolder> remove(@NotNull final PDFCollectionFolder child){
        final List<PDFCollectionFolder> children = getChildren();
        final List<PDFCollectionFolder> removedFolders = new ArrayList<>();
        removedFolders.add(child);
        // indexOf uses equals, which is identity here, so only the same wrapper instance held in
        // the cached list is found.
        final int position = children.indexOf(child);

        // A folder that is not a direct child leaves the structure untouched and is still reported
        // as removed.
        if(position < 0)
            return removedFolders;

        final PDFCollectionFolder previous = position == 0 ? null : children.get(position - 1);
        final PDFCollectionFolder next = position + 1 >= children.size() ? null : children.get(position + 1);


        // The removed folder is dropped from the dictionary chain and from the cached children
        // list.
        if(previous != null && next != null){
            // folder is in the middle of the hierarchy level
            previous.setNext(next);
        }else if(previous != null){
            // folder is at the end of the hierarchy level
            previous.setNext(null);
        }else if(next != null){
            // folder is at the beginning of the hierarchy level
            setChild(next);
        }else{
            // folder is only child
            setChild(null);
        }
        children.remove(position);

        // Descendants are removed recursively so the returned list covers the whole subtree; the
        // removed folder's own Next and Parent entries are left as they are.
        for(PDFCollectionFolder ancestor : new ArrayList<>(child.getChildren())){
            removedFolders.addAll(child.remove(ancestor));
        }

        return removedFolders;
    }

    /**
     * Retrieves the children of the folder.
     *
     * @return A list of children of this folder.
     */
    @NotNull
    public List<PDFCollectionFolder> getChildren(){
        // The list is built once and then cached; later edits to the dictionaries directly are not
        // seen by this folder.
        if(children != null){
            return children;
        }else{
            this.children = new ArrayList<>();
        }

        // Folders already on the path to this folder or already listed end the chain.
        final Set<COSDictionary> visited = Collections.newSetFromMap(new IdentityHashMap<>());
        PDFCollectionFolder ancestor = this;
        // The ancestors are seeded first, so a Child or Next entry that points back up the tree
        // stops the walk instead of looping forever.
        while(ancestor != null && visited.add(ancestor.getCOSObject())){
            ancestor = ancestor.parent;
        }

        PDFCollectionFolder nextChild = getChild();

        // Identity comparison also stops a Next chain that revisits a folder already listed.
        while(nextChild != null && visited.add(nextChild.getCOSObject())){
            // Each listed child gets its Parent entry rewritten to this folder, so reading
            // children mutates the document.
            nextChild.setParent(this);
            children.add(nextChild);
            nextChild = nextChild.getNext();
        }

        return children;
    }

    /**
     * Sets the parent of the folder.
     *
     * @param parent The folder that will be this folder's parent.
     */
    public void setParent(@NotNull PDFCollectionFolder parent){
        this.parent = parent;
        dictionary.setItem(ExtendedCOSName.PARENT, parent);
    }

    /**
     * Retrieves the parent of the folder.
     *
     * @return The parent of this folder.
     */
    @Nullable
    public PDFCollectionFolder getParent(){
        if(parent == null){
            // A missing Parent entry yields null; the fetched parent is also written back.
            final COSDictionary parentDictionary = COSUtils.getDictionary(dictionary.getItem(ExtendedCOSName.PARENT));
            if(parentDictionary != null){
                setParent(new PDFCollectionFolder(parentDictionary));
            }
        }
        return parent;
    }

    /**
     * Retrieves the name of the folder, which can only be null if the dictionary is malformed.
     *
     * @return The name of this folder.
     */
    public String getName(){
        return dictionary.getString(ExtendedCOSName.NAME);
    }

    /**
     * Sets the name of this folder.
     *
     * @param name The new name of this folder.
     */
    public void setName(@NotNull String name){
        this.dictionary.setString(ExtendedCOSName.NAME, name);
    }

    /**
     * Retrieves the folder's ID.
     *
     * @return The folder's ID, which is also its index in the HashMap with all folders.
     */
    public int getID(){
        // A missing ID entry is read as the getInt default, which makes the folder count as root
        // in isRoot.
        return dictionary.getInt(ExtendedCOSName.ID);
    }

    /**
     * Sets the ID of this folder.
     */
    public void setID(int id){
        dictionary.setInt(ExtendedCOSName.ID, id);
    }

    /**
     * Retrieves the creation date of the folder, which may not be present at all.
     *
     * @return The creation date of this folder.
     */
    @Nullable
    public Calendar getCreationDate(){
        return dictionary.getDate(COSName.CREATION_DATE);
    }

    /**
     * Sets the creation date of this folder to the provided date.
     *
     * @param modifiedDate The new creation date of this folder.
     */
    public void setCreationDate(@Nullable Calendar modifiedDate){
        dictionary.setDate(COSName.CREATION_DATE, modifiedDate);
    }

    /**
     * Retrieves the modification date of the folder, which may not be present at all.
     *
     * @return The modification date of this folder.
     */
    @Nullable
    public Calendar getModificationDate(){
        return dictionary.getDate(ExtendedCOSName.MOD_DATE);
    }

    /**
     * Sets the modification date of this folder to the provided date.
     *
     * @param modifiedDate The new modification date of this folder.
     */
    public void setModifiedDate(@Nullable Calendar modifiedDate){
        dictionary.setDate(ExtendedCOSName.MOD_DATE, modifiedDate);
    }

    /**
     * Retrieves all folders and their IDs in the entire folder structure.
     *
     * @return A map of all folders and their IDs within this folder structure.
     */
    @NotNull
    public Map<Integer, PDFCollectionFolder> getFoldersByID(){
        final Map<Integer, PDFCollectionFolder> folders = new HashMap<>();
        // IDs are used as keys, so folders with duplicate IDs overwrite each other and the last
        // one visited wins.
        folders.put(getID(), this);

        for(PDFCollectionFolder child : getChildren()){
            folders.put(child.getID(), child);
            folders.putAll(child.getFoldersByID());
        }

        return folders;
    }

    /**
     * Retrieves all folders and their paths in the entire folder structure.
     *
     * @return A map of all folders and their paths within this folder structure.
     */
    @NotNull
    public Map<String, PDFCollectionFolder> getFoldersByPath() {
        return getFoldersByPath("");
    }

    /**
     * Recursive dive method for {@link PDFCollectionFolder#getFoldersByPath()}.
     *
     * @param currentPath The current path up to this point.
     * @return A map of all folders and their paths within this folder.
     */
    @NotNull
    private Map<String, PDFCollectionFolder> getFoldersByPath(@NotNull String currentPath) {
        // The root's own name starts the path; with the empty root name, children of the root get
        // paths like "/Docs".
        final String newLocation = !currentPath.isEmpty() ? currentPath + PATH_SEPARATOR + getName() : getName();
        final Map<String, PDFCollectionFolder> folders = new HashMap<>();
		folders.put(newLocation, this);

		for(PDFCollectionFolder child : getChildren()) {
			folders.putAll(child.getFoldersByPath(newLocation));
        }

		return folders;
    }

    /**
     * Retrieves the path to this folder, relative to root.
     *
     * @return The path of this folder, relative to root.
     */
    @NotNull
    public String getPath() {
        // The root, or a folder without a parent, contributes no segment, so children of the root
        // get paths like "Docs" without a leading separator, unlike getFoldersByPath.
        if(isRoot() || getParent() == null){
            return "";
        }
        String path = getName();
        String parentPath = getParent() != null ? getParent().getPath() : "";
        if(!parentPath.isEmpty()){
            path = parentPath + "/" + path;
        }
        return path;
    }

    /**
     * Checks if this folder is root.
     *
     * @return Whether this folder is the root.
     */
    public boolean isRoot(){
        return getID() == 0;
    }
}
