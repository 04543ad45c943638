package net.mimefen.server.worker.converter;

import java.util.EnumSet;

import javax.ws.rs.core.MediaType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class encapsulating information about a specific file type. For each file format some fixed information is available (name, mimetype,
 * extension, groups) and additional information calculated from the file itself (fileTypeId).
 */
public class FileTypeEntry {
    /**
     * Immutable description of one file type; the groups set is returned directly, so callers can
     * still change it.
     */
    private final int fileTypeId;
    private final MediaType mediaType;
    private final String extension;
    private final String name;
    private final EnumSet<FileTypeGroup> groups;

    FileTypeEntry(int fileTypeId, String name) {
        // Empty media type, extension and groups give the octet-stream media type and an empty
        // group set.
        this(fileTypeId, name, "", "", "");
    }

    /**
     * Constructs a new fileTypeEntry object
     *
     * @param fileTypeId    the fileTypeId of the file format
     * @param name          a name for the file format
     * @param mediaType     a MIME media type related to the file format
     * @param extension     a typical extension of filenames of this type
     * @param groups        a string containing possibly several FileTypeGroup values related to this object. Needs to be separated by a comma.
     */
    FileTypeEntry(int fileTypeId, @Nullable String name, @Nullable String mediaType, @Nullable String extension, @Nullable String groups) {
        this.name = name != null ? name : "";
        this.fileTypeId = fileTypeId;
        this.extension = extension != null ? extension : "";
        // Needs a "type/subtype" form; anything without a "/" falls back to
        // application/octet-stream, and only the first two parts are used, so "a/b/c" becomes a/b.
        String[] splitted = (mediaType != null ? mediaType : "").split("/");
        this.mediaType = (splitted.length < 2) ? MediaType.APPLICATION_OCTET_STREAM_TYPE : new MediaType(splitted[0], splitted[1]);
        this.groups = FileTypeGroup.fromString(groups);
    }

    /**
     * Returns the fileTypeId value for this file format
     *
     * @return the fileTypeId value
     */
    public int getFileTypeId() {
        return fileTypeId;
    }

    /**
     * Returns the mediaType for this file format
     *
     * @return the media type
     */
    @NotNull
    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * Returns the extension for this file format
     *
     * @return the extension string
     */
    @NotNull
    public String getExtension() {
        return extension;
    }

    /**
     * Returns a name for this file format
     *
     * @return the name string
     */
    @NotNull
    public String getName() {
        return name;
    }

    /**
     * Returns the groups assigned to this file format as String
     *
     * @return the groups the groups string
     */
    @NotNull
    public String getGroupsAsString() {
        // Groups are joined with "," in enum order, e.g. "PDF,OFFICE", which is the format
        // fromString reads back.
        StringBuilder list = new StringBuilder();
        for (FileTypeGroup fileTypeGroup : groups) {
            list.append((list.length() > 0) ? "," : "")
                    .append(fileTypeGroup.toString());
        }
        return list.toString();
    }

    /**
     * Returns the groups assigned to this file format as {@link EnumSet}
     *
     * @return the groups
     */
    public @NotNull EnumSet<FileTypeGroup> getGroups() {
        return groups;
    }

    /**
     * Checks whether this entry has the given {@link FileTypeGroup} assigned to it
     *
     * @param fileTypeGroup Group to look for
     * @return true if the group was found, false if not
     */
    public boolean hasGroup(FileTypeGroup fileTypeGroup) {
        return groups.contains(fileTypeGroup);
    }

    /**
     * Returns a copy of itself
     *
     * @return a fileTypeEntry object containing clones of the object's fields
     */
    public @NotNull FileTypeEntry getEntry() {
        // Rebuilt from strings, so the copy gets its own groups set; the media type is parsed
        // again from its string form.
        return new FileTypeEntry(
                fileTypeId,
                name,
                getMediaType().toString(),
                extension,
                getGroupsAsString()
        );
    }
}
