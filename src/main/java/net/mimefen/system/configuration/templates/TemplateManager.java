package net.mimefen.system.configuration.templates;

import freemarker.core.TemplateClassResolver;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.FileDataType;
import net.mimefen.parameter.schema.operation.TemplateDataType;
import net.mimefen.parameter.schema.operation.TemplateType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.configuration.ProxyConfiguration;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads templates from external sources and handles data.
 *
 */
public class TemplateManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(TemplateManager.class);

    @NotNull
    private final File templateFolder;
    @Nullable
    private final ProxyConfiguration proxyConfiguration;

    @NotNull
    private Configuration freemarkerConfiguration = new Configuration(Configuration.VERSION_2_3_25);

    @NotNull
    private Result result = Result.SUCCESS;

    /**
     * Create a new manage instance
     *
     * @param templateFolder     base folder to load and save templates to
     * @param proxyConfiguration proxy configuration to use (for remote data sources)
     */
    public TemplateManager(@NotNull File templateFolder, @Nullable ProxyConfiguration proxyConfiguration) {
        LOGGER.info("Loading templates from '{}'", templateFolder);

        this.templateFolder = templateFolder;
        this.proxyConfiguration = proxyConfiguration;

        try {
            freemarkerConfiguration = new Configuration(Configuration.VERSION_2_3_25);
            // Templates may come with a request, so they can create no Java objects with ?new.
            freemarkerConfiguration.setNewBuiltinClassResolver(TemplateClassResolver.ALLOWS_NOTHING_RESOLVER);
            freemarkerConfiguration.setDirectoryForTemplateLoading(templateFolder);
            freemarkerConfiguration.setDefaultEncoding(StandardCharsets.UTF_8.name());

            for (TemplateFile template : TemplateFile.values()) {
                if (!StringUtils.isEmpty(template.getFileName())) {
                    if (read(template, Locale.GERMANY) == null) {
                        LOGGER.error("Unable to find template '{}'", template.getFileName());
                    }
                }
            }
        } catch (IOException ex) {
            this.result = Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, ex);
        }
    }

    @NotNull
    private String buildUniqueName(@Nullable String templateName) {
        if (StringUtils.isEmpty(templateName)) {
            templateName = UUID.randomUUID().toString().replaceAll("-", "");
        }
        return templateName;
    }

    @NotNull
    public Result getResult() {
        return result;
    }

    private String getFileDataValue(FileDataType fileDataType) throws ResultException {
        byte[] data = ParameterSetHelper.getFileData(fileDataType, proxyConfiguration);
        return IOUtils.toString(data, StandardCharsets.UTF_8.toString());
    }

    @Nullable
    private Template read(TemplateFile templateFile, Locale locale) {
        String fileName = templateFile.getFileName();
        try {
            fileName = templateFile.getFileName();
            return freemarkerConfiguration.getTemplate(fileName, locale);
        } catch (IOException ex) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.info("Unable to read template '{}'", fileName, ex);
            } else {
                LOGGER.info("Unable to read template '{}': {}", fileName, ex.getMessage());
            }
            return null;
        }
    }

    @Nullable
    private Template extract(TemplateType templateType) throws ResultException {
        if (!templateType.isSetFile()) {
            return null;
        }
        try {
            String templateName = buildUniqueName(templateType.getFile().getName());
            String templateContent = getFileDataValue(templateType.getFile());
            return new Template(templateName, new StringReader(templateContent), freemarkerConfiguration);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, ex));
        }
    }

    /**
     * Fill template with JSON data
     *
     * @param htmlContent     template html code
     * @param templateDataType JSON data to fill template
     * @return Template job
     * @throws ResultException if freemarker error occurs
     */
    public TemplateJob buildTemplateFromUri(@NotNull String htmlContent, @NotNull TemplateDataType templateDataType) throws ResultException {
        try {
            Template template = new Template(buildUniqueName(null), new StringReader(htmlContent), freemarkerConfiguration);
            String jsonData = getFileDataValue(templateDataType);
            return new TemplateJob(template, jsonData);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_DATA_ERROR, ex));
        }
    }

    /**
     * Find a template inside the template folder or from a remote location
     *
     * @param templateFile source what type of template to use
     * @param templateType what template to use and which template data
     * @return Template job
     * @throws ResultException if any error occurs
     */
    @NotNull
    public TemplateJob findTemplate(@NotNull TemplateFile templateFile, @NotNull TemplateType templateType) throws ResultException {
        Locale locale = determineLocale(templateType);
        Template template = extract(templateType);
        if (template == null) {
            template = read(templateFile, locale);
            if (template == null) {
                throw new ResultException(Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR));
            }
        }
        String customData = getFileDataValue(templateType.getData());
        try {
            return new TemplateJob(template, customData);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_DATA_ERROR, ex));
        }
    }

    /**
     * Render a templateJob to {@link String}
     *
     * @param templateJob template job to render
     * @return rendered template string
     * @throws ResultException if any template processing error occurs
     */
    public String build(@NotNull TemplateJob templateJob) throws ResultException {
        try {
            StringWriter stringWriter = new StringWriter();
            Map<String, Object> templateDataMap = templateJob.getData();
            templateJob.getTemplate().process(templateDataMap, stringWriter);
            return stringWriter.toString();
        } catch (TemplateException | IOException ex) {
            throw new ResultException(Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_ERROR, ex));
        }
    }

    /**
     * Build template to file
     *
     * @param templateJob template to build
     * @param outputFile  file to write template to
     * @return result of the file write
     */
    public Result build(@NotNull TemplateJob templateJob, @NotNull File outputFile) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
            return build(templateJob, fileOutputStream);
        } catch (IOException ex) {
            return Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, ex);
        }
    }

    /**
     * Build template to output stream
     *
     * @param templateJob  template to build
     * @param outputStream output stream to write template to
     * @return result of the file write
     */
    public Result build(@NotNull TemplateJob templateJob, @NotNull OutputStream outputStream) {
        try {
            StringWriter stringWriter = new StringWriter();
            Map<String, Object> templateDataMap = templateJob.getData();
            templateJob.getTemplate().process(templateDataMap, stringWriter);
            IOUtils.write(stringWriter.toString(), outputStream, StandardCharsets.UTF_8);
            return Result.SUCCESS;
        } catch (TemplateException ex) {
            return Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_ERROR, ex);
        } catch (IOException ex) {
            return Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, ex);
        }
    }

    @NotNull
    private Locale determineLocale(@NotNull TemplateType converterTemplateType) {
        Locale locale = Locale.getDefault();
        if (converterTemplateType.isSetLanguage()) {
            Locale foundLocale = Locale.forLanguageTag(converterTemplateType.getLanguage());
            locale = foundLocale != null ? foundLocale : locale;
        }
        return locale;
    }

    @NotNull
    public File getTemplateFolder() {
        return templateFolder;
    }

}
