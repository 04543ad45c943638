/*
 * Registers reusable SVG definitions and assigns each distinct one a unique reference ID. Gradient
 * paints are deduplicated by the MD5 key of their content, clip paths by identical operations, and
 * paths by a translation comparison when centralize-and-reuse is on. New IDs come from the shared
 * ID provider, built from a kind prefix and the count of that kind so far, and are recorded in
 * elementIDs, which rejects duplicate values. Gradients and clip paths are also queued, and
 * toString drains the queue into a defs block, so each call emits only what was queued since the
 * last call.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import java.awt.GradientPaint;
import java.awt.LinearGradientPaint;
import java.awt.RadialGradientPaint;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.comparison.SVGPathSimilarity;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.comparison.SVGPathTranslationComparator;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl.SVGNamedID;

import org.jetbrains.annotations.NotNull;

public class SVGDefinitionStorage {

    private final SVGSharedResources sharedResources;
    /**
     * Every ID handed out so far, in order; lookups scan it linearly by string value.
     */
    private final List<SVGReferenceID> elementIDs;
    /**
     * Key is the MD5 hex of the paint content; equal keys reuse the stored ID.
     */
    private final Map<String, SVGReferenceID> gradientPaints;
    private final Map<String, SVGReferenceID> linearGradientPaints;
    private final Map<String, SVGReferenceID> radialGradientPaints;
    /**
     * Keys are the first path that received each ID; later similar paths share that ID and are not
     * stored.
     */
    private final Map<SVGPath, SVGReferenceID> paths;
    private final Map<SVGPath, SVGReferenceID> clipPaths;
    /**
     * Pending output only: entries are removed as toString writes them, and plain paths are never
     * added here.
     */
    private final Set<SVGDefinition<?>> definitionsToWrite;

    public SVGDefinitionStorage(SVGSharedResources sharedResources) {
        this.elementIDs = new ArrayList<>();
        this.gradientPaints = new HashMap<>();
        this.linearGradientPaints = new HashMap<>();
        this.radialGradientPaints = new HashMap<>();
        this.paths = new HashMap<>();
        this.clipPaths = new HashMap<>();
        this.definitionsToWrite = new HashSet<>();
        this.sharedResources = sharedResources;
    }

    public boolean containsElementID(String referenceID) {
        for (SVGReferenceID ref :
            this.elementIDs) {
            // Matches on the string value, so two different ID objects with the same text count as
            // the same ID.
            if (ref.getValue().equals(referenceID)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsElementID(SVGReferenceID referenceID) {
        // Relies on the ID type's own equals, unlike the string overload, which compares values.
        return this.elementIDs.contains(referenceID);
    }

    public Set<SVGReferenceID> getElementIDs() {
        return new HashSet<>(elementIDs);
    }

    public void defineElementID(String elementID) {
        if (containsElementID(elementID)) {
            // The value must be new across all kinds, because every define method registers here.
            throw new IllegalStateException("The reference id " + elementID + " is already used.");
        }
        defineElementID(new SVGNamedID(elementID));
    }

    public void defineElementID(SVGReferenceID elementID) {
        // The check is by value, so this also catches a provider-suggested ID that collides with a
        // manually defined name.
        if (containsElementID(elementID.getValue())) {
            throw new IllegalStateException("The reference id " + elementID + " is already used.");
        }
        this.elementIDs.add(elementID);
    }

    public SVGGradientPaintDefinition defineGradientPaint(GradientPaint gradientPaint) {
        SVGGradientPaintDefinition material = new SVGGradientPaintDefinition(this.sharedResources, gradientPaint);
        // A fresh definition is always built so the hash can be computed; it is queued only when
        // the hash is new.
        String hash = material.toMD5Hash().toString();
        SVGReferenceID referenceID = this.gradientPaints.get(hash);
        if (referenceID == null) {
            // The count of distinct gradient paints so far is the suggestion index, e.g. the first
            // gets ("gp", 0) and the second distinct one gets ("gp", 1).
            int count = this.gradientPaints.keySet().size();
            referenceID = this.sharedResources.getIDProvider()
                .suggest(SVGDefinitionPrefixes.GRADIENT_PAINT.getValue(), count)
                .provideID();
            // Throws IllegalStateException if the provided ID value is already in use, before
            // anything is stored, so the maps stay consistent.
            defineElementID(referenceID);
            this.gradientPaints.put(hash, referenceID);
            definitionsToWrite.add(material);
        }
        // A duplicate returns a new, unqueued definition that carries the existing ID, so callers
        // can reference it without writing it again.
        return material.setReferenceID(referenceID);
    }

    public SVGLinearGradientPaintDefinition defineLinearGradientPaint(LinearGradientPaint linearGradientPaint) {
        SVGLinearGradientPaintDefinition material = new SVGLinearGradientPaintDefinition(
            this.sharedResources,
            linearGradientPaint
        );
        String hash = material.toMD5Hash().toString();
        SVGReferenceID referenceID = this.linearGradientPaints.get(hash);
        if (referenceID == null) {
            // Counts only linear gradients, so numbering is independent of the other kinds.
            int count = this.linearGradientPaints.keySet().size();
            referenceID = this.sharedResources.getIDProvider()
                .suggest(SVGDefinitionPrefixes.LINEAR_GRADIENT_PAINT.getValue(), count)
                .provideID();
            defineElementID(referenceID);
            this.linearGradientPaints.put(hash, referenceID);
            definitionsToWrite.add(material);
        }
        return material.setReferenceID(referenceID);
    }

    public SVGRadialGradientPaintDefinition defineRadialGradientPaint(RadialGradientPaint radialGradientPaint) {
        SVGRadialGradientPaintDefinition material = new SVGRadialGradientPaintDefinition(
            this.sharedResources,
            radialGradientPaint
        );
        String hash = material.toMD5Hash().toString();
        SVGReferenceID referenceID = this.radialGradientPaints.get(hash);
        if (referenceID == null) {
            // Counts only radial gradients, so numbering is independent of the other kinds.
            int count = this.radialGradientPaints.keySet().size();
            referenceID = this.sharedResources.getIDProvider()
                .suggest(SVGDefinitionPrefixes.RADIAL_GRADIENT_PAINT.getValue(), count)
                .provideID();
            defineElementID(referenceID);
            this.radialGradientPaints.put(hash, referenceID);
            definitionsToWrite.add(material);
        }
        return material.setReferenceID(referenceID);
    }

    public SVGPathDefinition defineClipPath(SVGPath clippingPath) {
        SVGPathDefinition material = new SVGPathDefinition(this.sharedResources, clippingPath).setClippingPath(true);
        SVGReferenceID referenceID = null;
        // The loop does not break, so if several stored clip paths match, the one iterated last in
        // HashMap order supplies the ID.
        for (SVGPath p : this.clipPaths.keySet()) {
            if (p.identicalOperations(clippingPath)) {
                referenceID = this.clipPaths.get(p);
            }
        }
        if (referenceID == null) {
            int count = this.clipPaths.size();
            referenceID = this.sharedResources.getIDProvider()
                .suggest(SVGDefinitionPrefixes.CLIPPING_PATH.getValue(), count)
                .provideID();
            defineElementID(referenceID);
            // Only the first clip path with a given set of operations is stored and queued;
            // matching ones reuse its ID and are written once.
            this.clipPaths.put(clippingPath, referenceID);
            definitionsToWrite.add(material);
        }
        return material.setReferenceID(referenceID);
    }

    public SVGPathDefinition definePath(SVGPath path) {
        SVGPathDefinition material = new SVGPathDefinition(this.sharedResources, path);
        // With reuse disabled, the definition is returned with no ID and no similarity, and
        // nothing is registered.
        if (!this.sharedResources.isCentralizeAndReuse()) {
            return material;
        }

        SVGPathSimilarity similarity = null;
        SVGReferenceID referenceID = null;
        for (SVGPath p : this.paths.keySet()) {
            // Compares each stored path against the new one; the first similar match stops the
            // search.
            similarity = new SVGPathTranslationComparator().compare(p, path);
            if (similarity.isSimilar()) {
                referenceID = this.paths.get(p);
                break;
            }
        }
        if (referenceID == null) {
            // Reset so that the result of the last, non-similar comparison is not attached to a
            // newly registered path.
            similarity = null;
            int count = this.paths.size();
            referenceID = this.sharedResources.getIDProvider()
                .suggest(SVGDefinitionPrefixes.PATH.getValue(), count)
                .provideID();
            defineElementID(referenceID);
            // Paths get an ID but are not queued, so toString never writes them into defs.
            this.paths.put(path, referenceID);
        }
        // The ID is set first; setSimilarity then marks the path as a reference and applies the
        // translation when a match was found.
        return material.setReferenceID(referenceID).setSimilarity(similarity);
    }

    public StringBuilder write(@NotNull StringBuilder out) {
        // Appending this object calls toString, so writing also drains the pending definitions.
        return out.append(this);
    }

    // Definitions are removed once written, so each one is emitted only once.
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        // With nothing pending, the result is an empty string and no defs element is written.
        if (!this.definitionsToWrite.isEmpty()) {
            output.append("<defs>");
            // Groups are written in a fixed order: gradient, linear, radial, then clip paths, each
            // sorted by reference ID. The list is collected before removal, so the set is not
            // changed while it is streamed.
            for (SVGGradientPaintDefinition material : this.definitionsToWrite.stream()
                .filter(entry -> entry instanceof SVGGradientPaintDefinition)
                .map(entry -> (SVGGradientPaintDefinition) entry)
                .sorted(Comparator.comparing(SVGDefinition::getReferenceID))
                .collect(Collectors.toList())) {
                output.append(material);
                this.definitionsToWrite.remove(material);
            }
            for (SVGLinearGradientPaintDefinition material : this.definitionsToWrite.stream()
                .filter(entry -> entry instanceof SVGLinearGradientPaintDefinition)
                .map(entry -> (SVGLinearGradientPaintDefinition) entry)
                .sorted(Comparator.comparing(SVGDefinition::getReferenceID))
                .collect(Collectors.toList())) {
                output.append(material);
                this.definitionsToWrite.remove(material);
            }
            for (SVGRadialGradientPaintDefinition material : this.definitionsToWrite.stream()
                .filter(entry -> entry instanceof SVGRadialGradientPaintDefinition)
                .map(entry -> (SVGRadialGradientPaintDefinition) entry)
                .sorted(Comparator.comparing(SVGDefinition::getReferenceID))
                .collect(Collectors.toList())) {
                output.append(material);
                this.definitionsToWrite.remove(material);
            }
            for (SVGPathDefinition material : this.definitionsToWrite.stream()
                .filter(entry -> entry instanceof SVGPathDefinition && ((SVGPathDefinition) entry).isClippingPath())
                .map(entry -> (SVGPathDefinition) entry)
                .sorted(Comparator.comparing(SVGDefinition::getReferenceID))
                .collect(Collectors.toList())) {
                // The clip path ID goes on the wrapper element, and the path text follows inside
                // it.
                StringBuilder b = new StringBuilder("<clipPath id='")
                    .append(material.getReferenceID().getValue())
                    .append("'>");
                b.append(material);
                b.append("</clipPath>");
                output.append(b);
                this.definitionsToWrite.remove(material);
            }
            output.append("</defs>");
        }
        return output.toString();
    }
}
