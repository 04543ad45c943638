/*
 * Builds background settings objects whose fields are filled in up front: each factory method
 * creates a fresh instance and passes every setter the value its own getter returns on that
 * instance, so those values are stored explicitly rather than left unset. createBackgroundSettings
 * builds the full tree by calling the other factory methods for color, page range, appearance,
 * alignment, location, opacity, rotation and scale. The source file entry is built separately and
 * is attached only by the image background operation.
 */
package net.mimefen.server.worker.toolbox.background;

import net.mimefen.parameter.schema.adobe.BGAlignmentType;
import net.mimefen.parameter.schema.adobe.BGAppearanceType;
import net.mimefen.parameter.schema.adobe.BackgroundSettings;
import net.mimefen.parameter.schema.adobe.Color;
import net.mimefen.parameter.schema.adobe.ObjectFactory;
import net.mimefen.parameter.schema.adobe.PageRangeType;

/**
 * PieceInfo object factory
 */

public class BackgroundSettingsFactory extends ObjectFactory {

    @Override
    public BackgroundSettings createBackgroundSettings() {
        // Unlike the other factory methods, this one returns a complete tree, and every nested
        // object set below comes from this same factory, so the overridden defaults apply to each
        // of them.
        BackgroundSettings settings = new BackgroundSettings();
        settings.setVersion(settings.getVersion()); //sets the version to default value
        //create default objects
        settings.setColor(createColor());
        settings.setPageRange(createPageRangeType());
        settings.setAppearance(createBGAppearanceType());
        settings.setAlignment(createBGAlignmentType());
        settings.setLocation(createBackgroundSettingsLocation());
        settings.setOpacity(createBackgroundSettingsOpacity());
        settings.setRotation(createBackgroundSettingsRotation());
        settings.setScale(createBackgroundSettingsScale());
        return settings;
    }

    @Override
    public BackgroundSettings.Location createBackgroundSettingsLocation() {
        BackgroundSettings.Location location = new BackgroundSettings.Location();
        location.setOntop(location.getOntop());
        return location;
    }

    @Override
    public Color createColor() {
        Color color = new Color();
        // The channels start at whatever a fresh Color reports; for color backgrounds they are
        // overwritten with the option color as fractions between 0 and 1.
        color.setR(color.getR());
        color.setG(color.getG());
        color.setB(color.getB());
        return color;
    }

    @Override
    public BGAlignmentType createBGAlignmentType() {
        BGAlignmentType alignmentType = new BGAlignmentType();
        //set default values
        alignmentType.setTextalign(alignmentType.getTextalign());
        alignmentType.setHorizalign(alignmentType.getHorizalign());
        alignmentType.setHorizvalue(alignmentType.getHorizvalue());
        alignmentType.setVertalign(alignmentType.getVertalign());
        alignmentType.setVertvalue(alignmentType.getVertvalue());
        alignmentType.setUnit(alignmentType.getUnit());
        return alignmentType;
    }

    @Override
    public BGAppearanceType createBGAppearanceType() {
        BGAppearanceType appearanceType = new BGAppearanceType();
        //default values
        appearanceType.setOnprint(appearanceType.getOnprint());
        appearanceType.setOnscreen(appearanceType.getOnscreen());
        return appearanceType;
    }

    @Override
    public PageRangeType createPageRangeType() {
        PageRangeType pageRangeType = new PageRangeType();
        pageRangeType.setStart(pageRangeType.getStart());
        pageRangeType.setEnd(pageRangeType.getEnd());
        pageRangeType.setEven(pageRangeType.getEven());
        pageRangeType.setOdd(pageRangeType.getOdd());
        return pageRangeType;
    }

    @Override
    public BackgroundSettings.Scale createBackgroundSettingsScale() {
        BackgroundSettings.Scale settingsScale = new BackgroundSettings.Scale();
        // Scale, rotation and opacity each wrap a single value, filled the same way from a fresh
        // instance.
        settingsScale.setValue(settingsScale.getValue());
        return settingsScale;
    }

    @Override
    public BackgroundSettings.Rotation createBackgroundSettingsRotation() {
        BackgroundSettings.Rotation rotation = new BackgroundSettings.Rotation();
        rotation.setValue(rotation.getValue());
        return rotation;
    }

    @Override
    public BackgroundSettings.Opacity createBackgroundSettingsOpacity() {
        BackgroundSettings.Opacity opacity = new BackgroundSettings.Opacity();
        opacity.setValue(opacity.getValue()); //default Value
        return opacity;
    }

    @Override
    public BackgroundSettings.SourceFile createBackgroundSettingsSourceFile() {
        // This is left out of createBackgroundSettings; ImageBackgroundDrawOperation attaches it
        // separately after taking the settings from its superclass.
        BackgroundSettings.SourceFile sourcefile = new BackgroundSettings.SourceFile();
        sourcefile.setName(sourcefile.getName());
        return sourcefile;
    }
}
