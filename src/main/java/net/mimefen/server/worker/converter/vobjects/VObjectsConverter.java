/*
 * Renders calendar or contact files as HTML through a configured template. Callers pass either a
 * target file or use the static helper that returns bytes. Both paths end in one private method.
 * It picks the template and data class for the file group, loads the source objects into the
 * template's data object, and has the template manager write the output. Failures come back as a
 * Result rather than as exceptions.
 */
package net.mimefen.server.worker.converter.vobjects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.ws.rs.core.MediaType;

import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.TemplateType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.FileTypeGroup;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.templates.TemplateFile;
import net.mimefen.system.configuration.templates.TemplateJob;
import net.mimefen.system.configuration.templates.TemplateManager;
import net.mimefen.system.configuration.templates.data.TemplateDataICalendar;
import net.mimefen.system.configuration.templates.data.TemplateDataVCard;
import net.mimefen.system.configuration.templates.data.TemplateDataVObject;
import net.mimefen.system.configuration.templates.data.TemplateName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VObjectsConverter {

    /**
     * Template selection passed to the template manager. It is an empty TemplateType when the
     * caller gives none.
     */
    private TemplateType templateType;
    private TemplateManager templateManager;

    /**
     * A null parameter, or one without a template set, falls back to a fresh TemplateType.
     */
    public VObjectsConverter(@NotNull Configuration configuration, @Nullable ConverterType converterParameter) {
        templateManager = configuration.getTemplateManager();
        if (converterParameter == null) {
            templateType = new TemplateType();
        } else {
            templateType = converterParameter.isSetTemplate() ? converterParameter.getTemplate() : new TemplateType();
        }
    }

    @NotNull
    public static byte[] convertToHtml(Configuration configuration, @NotNull MediaType mediaType, @NotNull File sourceFile) {
        // Only an exact match of the vCard media type selects VCARD. Every other media type is
        // handled as a calendar.
        FileTypeGroup fileTypeGroup = mediaType.equals(Constants.MESSAGE_VCF_TYPE) ? FileTypeGroup.VCARD : FileTypeGroup.VCAL;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // Passing null for the converter parameter makes this use the default template type.
            VObjectsConverter vObjectsConverter = new VObjectsConverter(configuration, null);
            vObjectsConverter.convertToHtml(fileTypeGroup, sourceFile, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException ex) {
            return new byte[0];
        }
    }

    @NotNull
    public Result convertToHtml(@NotNull FileTypeGroup fileTypeGroup, @NotNull File sourceFile, @NotNull File targetFile) {
        // Opening the stream creates or truncates the target file. An IOException on opening or
        // closing becomes WRITE_ERROR.
        try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
            return this.convertToHtml(fileTypeGroup, sourceFile, fileOutputStream);
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.WRITE_ERROR, ex);
        }
    }

    @NotNull
    private Result convertToHtml(@NotNull FileTypeGroup fileTypeGroup, @NotNull File sourceFile, @NotNull OutputStream outputStream) {
        TemplateFile templateFile;
        TemplateName templateName;
        Class<?> className;
        // Each supported group sets three things together: the template file, the data-object name
        // and the data class. Any other group returns CONVERTER_UNSUPPORTED_FORMAT before the
        // template manager is touched.
        switch (fileTypeGroup) {
            case VCAL:
                templateFile = TemplateFile.ICS;
                templateName = TemplateName.ICS;
                className = TemplateDataICalendar.class;
                break;
            case VCARD:
                templateFile = TemplateFile.VCF;
                templateName = TemplateName.VCF;
                className = TemplateDataVCard.class;
                break;
            default:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNSUPPORTED_FORMAT);
        }
        try {
            TemplateJob templateJob = templateManager.findTemplate(templateFile, templateType);
            // The cast needs both data classes to be TemplateDataVObject subtypes.
            TemplateDataVObject templateDataVObject = (TemplateDataVObject) templateJob.getDataObject(templateName, className);
            Result result = templateDataVObject.loadVObjects(sourceFile);
            // A failed load returns its own Result, and nothing is written to the output stream.
            if (result.isError()) {
                return result;
            }
            return templateManager.build(templateJob, outputStream);
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }
}
