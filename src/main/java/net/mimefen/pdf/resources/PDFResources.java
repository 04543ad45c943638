package net.mimefen.pdf.resources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDAbstractPattern;
import org.apache.pdfbox.pdmodel.graphics.shading.PDShading;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extended implementation of the PDResources class.
 */
public class PDFResources {

    /**
     * The lazy prefix and the digits anchored at the end split a name into base and trailing
     * number, e.g. "Font12" into "Font" and "12". A name with no trailing digits does not match.
     */
    private static final Pattern RESOURCE_NAME = Pattern.compile("(.+?)(\\d+)$");

    /**
     * Never null: every constructor falls back to a new, empty PDResources.
     */
    @NotNull
    private final PDResources resources;

    public PDFResources(@Nullable COSDictionary resources) {
        // A null dictionary falls through to the other constructor, which creates empty resources.
        this(resources == null ? null : new PDResources(resources));
    }

    public PDFResources(@Nullable PDResources resources) {
        this.resources = resources == null ? new PDResources() : resources;
    }

    public PDFResources() {
        this(new PDResources());
    }

    /**
     * @return All shaders
     * @throws IOException If an IO error occurs while accessing the information
     */
    @NotNull
    public Map<COSName, PDShading> getShaders() throws IOException {
        // Builds a new map on each call and loads every shading, so the cost grows with the
        // resource count. Changing the map does not change the resources.
        Map<COSName, PDShading> shaders = new HashMap<>();
        for (COSName name : resources.getShadingNames()) {
            shaders.put(name, resources.getShading(name));
        }
        return shaders;
    }

    /**
     * @param name Shader name
     */
    public void removeShader(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeShader(COSName.getPDFName(name));
    }

    /**
     * @param name Shader name
     */
    public void removeShader(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        // Putting null under the name removes that entry from the shading category only.
        resources.put(name, (PDShading) null);
    }

    /**
     * @return All patterns
     * @throws IOException If an IO error occurs while accessing the information
     */
    @NotNull
    public Map<COSName, PDAbstractPattern> getPatterns() throws IOException {
        Map<COSName, PDAbstractPattern> patterns = new HashMap<>();
        for (COSName name : resources.getPatternNames()) {
            patterns.put(name, resources.getPattern(name));
        }
        return patterns;
    }

    /**
     * @param name Pattern name
     */
    public void removePattern(@Nullable String name) {
        if (name == null) {
            return;
        }

        removePattern(COSName.getPDFName(name));
    }

    /**
     * @param name Pattern name
     */
    public void removePattern(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        // Putting null removes the name from the pattern category only; other categories keep it.
        resources.put(name, (PDAbstractPattern) null);
    }

    /**
     * @return All extended graphics states
     */
    @NotNull
    public Map<COSName, PDExtendedGraphicsState> getExtendedGraphicsStates() {
        Map<COSName, PDExtendedGraphicsState> extGStates = new HashMap<>();
        for (COSName name : resources.getExtGStateNames()) {
            extGStates.put(name, resources.getExtGState(name));
        }
        return extGStates;
    }

    /**
     * @param name Extended graphics state name
     */
    public void removeExtendedGraphicsState(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeExtendedGraphicsState(COSName.getPDFName(name));
    }

    /**
     * @param name Extended graphics state name
     */
    public void removeExtendedGraphicsState(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        resources.put(name, (PDExtendedGraphicsState) null);
    }

    /**
     * @return All color spaces
     * @throws IOException If an IO error occurs while accessing the information
     */
    @NotNull
    public Map<COSName, PDColorSpace> getColorSpaces() throws IOException {
        Map<COSName, PDColorSpace> colorSpaces = new HashMap<>();
        for (COSName name : resources.getColorSpaceNames()) {
            // Loading each color space may throw IOException, which aborts the whole listing.
            colorSpaces.put(name, resources.getColorSpace(name));
        }
        return colorSpaces;
    }

    /**
     * @param name Color space name
     */
    public void removeColorSpace(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeColorSpace(COSName.getPDFName(name));
    }

    /**
     * @param name Color space name
     */
    public void removeColorSpace(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        resources.put(name, (PDColorSpace) null);
    }

    /**
     * @return All properties
     */
    @NotNull
    public Map<COSName, PDPropertyList> getProperties() {
        Map<COSName, PDPropertyList> properties = new HashMap<>();
        for (COSName name : resources.getPropertiesNames()) {
            properties.put(name, resources.getProperties(name));
        }
        return properties;
    }

    /**
     * @param name Property name
     */
    public void removeProperty(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeProperty(COSName.getPDFName(name));
    }

    /**
     * @param name Property name
     */
    public void removeProperty(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        resources.put(name, (PDPropertyList) null);
    }

    /**
     * @return All fonts
     * @throws IOException If an IO error occurs while accessing the information
     */
    @NotNull
    public Map<COSName, PDFont> getFonts() throws IOException {
        Map<COSName, PDFont> fonts = new HashMap<>();
        for (COSName name : resources.getFontNames()) {
            fonts.put(name, resources.getFont(name));
        }
        return fonts;
    }

    /**
     * @param name Font name
     */
    public void removeFont(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeFont(COSName.getPDFName(name));
    }

    /**
     * @param name Font name
     */
    public void removeFont(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        resources.put(name, (PDFont) null);
    }

    /**
     * @return All XObjects
     * @throws IOException If an IO error occurs while accessing the information
     */
    @NotNull
    public Map<COSName, PDXObject> getXObjects() throws IOException {
        Map<COSName, PDXObject> xObjects = new HashMap<>();
        for (COSName name : resources.getXObjectNames()) {
            xObjects.put(name, resources.getXObject(name));
        }
        return xObjects;
    }

    /**
     * @param name XObject name
     */
    public void removeXObject(@Nullable String name) {
        if (name == null) {
            return;
        }

        removeXObject(COSName.getPDFName(name));
    }

    /**
     * @param name XObject name
     */
    public void removeXObject(@Nullable COSName name) {
        if (name == null) {
            return;
        }

        resources.put(name, (PDXObject) null);
    }

    /**
     * Sets the resource.
     *
     * @param name     Resource name
     * @param resource Resource
     */
    @SuppressWarnings("WeakerAccess")
    public void put(@Nullable String name, @Nullable COSObjectable resource) {
        // Null names are ignored here, so nothing is written and no exception is raised.
        if (name == null) {
            return;
        }

        put(COSName.getPDFName(name), resource);
    }

    /**
     * Sets the resource.
     *
     * @param name     Resource name
     * @param resource Resource
     */
    public void put(@Nullable COSName name, @Nullable COSObjectable resource) {
        // A null resource is ignored, so put never removes anything; use the remove methods for
        // that.
        if ((name == null) || (resource == null)) {
            return;
        }

        // The first matching type wins and fixes the category the name is stored in. A resource of
        // any other type is dropped without notice.
        if (resource instanceof PDShading) {
            resources.put(name, (PDShading) resource);
        } else if (resource instanceof PDAbstractPattern) {
            resources.put(name, (PDAbstractPattern) resource);
        } else if (resource instanceof PDExtendedGraphicsState) {
            resources.put(name, (PDExtendedGraphicsState) resource);
        } else if (resource instanceof PDColorSpace) {
            resources.put(name, (PDColorSpace) resource);
        } else if (resource instanceof PDPropertyList) {
            resources.put(name, (PDPropertyList) resource);
        } else if (resource instanceof PDFont) {
            resources.put(name, (PDFont) resource);
        } else if (resource instanceof PDXObject) {
            resources.put(name, (PDXObject) resource);
        }
    }

    /**
     * If an existing resource is assigned with a new name then this method removes it from the old position and
     * stores it with the new name. If the content streams are already adapted prior calling this method then no
     * problem should occur while referring always to the current name.
     *
     * @param newName  New resource name
     * @param oldName  Old resource name
     * @param resource Resource
     * @throws IOException If an IO error occurs while accessing the information
     */
    public void renameExisting(COSName newName, COSName oldName, COSObjectable resource) throws IOException {
        // Any null argument makes this a no-op.
        if ((newName == null) || (oldName == null) || (resource == null)) {
            return;
        }

        // The move happens only if the resource currently stored under oldName in its own category
        // equals the given one. Otherwise nothing changes at all.
        if (resource instanceof PDShading && isSameResource(resource, getShaders().get(oldName))) {
            // Removing before putting also leaves the resource in place when newName equals
            // oldName.
            removeShader(oldName);
            resources.put(newName, (PDShading) resource);
        } else if (resource instanceof PDAbstractPattern && isSameResource(resource, getPatterns().get(oldName))) {
            removePattern(oldName);
            resources.put(newName, (PDAbstractPattern) resource);
        } else if (resource instanceof PDExtendedGraphicsState && isSameResource(resource, getExtendedGraphicsStates().get(oldName))) {
            removeExtendedGraphicsState(oldName);
            resources.put(newName, (PDExtendedGraphicsState) resource);
        } else if (resource instanceof PDColorSpace && isSameResource(resource, getColorSpaces().get(oldName))) {
            removeColorSpace(oldName);
            resources.put(newName, (PDColorSpace) resource);
        } else if (resource instanceof PDPropertyList && isSameResource(resource, getProperties().get(oldName))) {
            removeProperty(oldName);
            resources.put(newName, (PDPropertyList) resource);
        } else if (resource instanceof PDFont && resource.equals(getFonts().get(oldName))) {
            removeFont(oldName);
            resources.put(newName, (PDFont) resource);
        } else if (resource instanceof PDXObject && isSameResource(resource, getXObjects().get(oldName))) {
            removeXObject(oldName);
            resources.put(newName, (PDXObject) resource);
        }
    }

    /**
     * This will put the given {@link COSObjectable resource} to this resources with the given {@link String name} as base name.
     * However if such a resource exists with the same name then an incrementing number will be appended until the name
     * is free using it.
     *
     * @param name     New resource name
     * @param resource Resource
     * @return the name the given resource was stored with
     * @throws IOException If an IO error occurs while accessing the information
     */
    @Nullable
    public COSName putIncrementingName(@Nullable String name, @Nullable COSObjectable resource) throws IOException {
        if ((name == null) || (resource == null)) {
            return null;
        }

        return putIncrementingName(COSName.getPDFName(name), resource);
    }

    /**
     * This will put the given {@link COSObjectable resource} to this resources with the given {@link COSName name} as base name.
     * However if such a resource exists with the same name then an incrementing number will be appended until the name
     * is free using it.
     *
     * @param name     New resource name
     * @param resource Resource
     * @return the name the given resource was stored with
     * @throws IOException If an IO error occurs while accessing the information
     */
    @Nullable
    public COSName putIncrementingName(@Nullable COSName name, @Nullable COSObjectable resource) throws IOException {
        if ((name == null) || (resource == null)) {
            return null;
        }

        // Only names from the resource's own category count as taken, so the same name in another
        // category is not treated as a clash.
        List<COSName> keys = new ArrayList<>();
        if (resource instanceof PDShading) {
            keys.addAll(getShaders().keySet());
        }
        if (resource instanceof PDAbstractPattern) {
            keys.addAll(getPatterns().keySet());
        }
        if (resource instanceof PDExtendedGraphicsState) {
            keys.addAll(getExtendedGraphicsStates().keySet());
        }
        if (resource instanceof PDColorSpace) {
            keys.addAll(getColorSpaces().keySet());
        }
        if (resource instanceof PDPropertyList) {
            keys.addAll(getProperties().keySet());
        }
        if (resource instanceof PDFont) {
            keys.addAll(getFonts().keySet());
        }
        if (resource instanceof PDXObject) {
            keys.addAll(getXObjects().keySet());
        }
        // Lists every existing resource of that category (see the getters) just to collect their
        // names.
        COSName incrementedKey = findIncrementedKey(name, keys);
        // Stored through put, so a resource type not handled there returns a name without being
        // stored.
        put(incrementedKey, resource);

        // Callers must use the returned name in content streams; it may differ from the requested
        // one.
        return incrementedKey;
    }

    /**
     * @return Whether both wrappers are equal or wrap the same underlying COS object.
     */
    private static boolean isSameResource(@NotNull COSObjectable resource, @Nullable COSObjectable existing) {
        if (existing == null) {
            return false;
        }
        return resource.equals(existing)
                || (existing.getCOSObject() != null && existing.getCOSObject().equals(resource.getCOSObject()));
    }

    /**
     * Returns the first resource key which is not contained in the existing key list.
     *
     * @param key          The given key to check against the list
     * @param existingKeys The list of keys
     * @return A free resource key based on the given one
     */
    @Nullable
    private COSName findIncrementedKey(@Nullable COSName key, @Nullable List<COSName> existingKeys) {
        if ((key == null) || (existingKeys == null)) {
            return null;
        }

        // Recurses until it reaches a free name. A taken name without trailing digits gets "1"
        // appended, e.g. "Im" becomes "Im1". A taken name with trailing digits has that number
        // incremented, e.g. with F1 and F2 taken, "F1" becomes "F2" and then "F3".
        if (!existingKeys.isEmpty() && existingKeys.contains(key)) {
            Matcher matcher = RESOURCE_NAME.matcher(key.getName());
            if (!matcher.find()) {
                return findIncrementedKey(COSName.getPDFName(key.getName() + "1"), existingKeys);
            } else {
                // parseInt drops leading zeros, so "F09" is followed by "F10" and "F009" by "F10".
                return findIncrementedKey(COSName.getPDFName(matcher.group(1) + (Integer.parseInt(matcher.group(2)) + 1)), existingKeys);
            }
        } else {
            return key;
        }
    }

    /**
     * @return The PDResources instance wrapped by this instance.
     */
    @NotNull
    public PDResources getPDResourcesObject() {
        // Returns the wrapped instance itself, so changes made through it also show up here.
        return resources;
    }

    /**
     * @return The COSDictionary instance wrapped by the PDResources instance.
     */
    @NotNull
    public COSDictionary getCOSObject() {
        // Returns the dictionary behind the wrapped resources; edits to it change these resources
        // directly.
        return resources.getCOSObject();
    }
}
