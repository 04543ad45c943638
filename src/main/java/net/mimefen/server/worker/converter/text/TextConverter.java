package net.mimefen.server.worker.converter.text;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ConverterTextType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.SyntaxHighlightType;
import net.mimefen.parameter.schema.operation.TemplateType;
import net.mimefen.parameter.schema.operation.TextHighlightType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ChromiumExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.configuration.templates.TemplateFile;
import net.mimefen.system.configuration.templates.TemplateJob;
import net.mimefen.system.configuration.templates.TemplateManager;
import net.mimefen.system.configuration.templates.data.TemplateDataText;
import net.mimefen.system.configuration.templates.data.TemplateName;
import net.mimefen.system.detector.TextFileDetector;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.file.FileNameConverter;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Text converter class providing
 * functionality to convert text files into PDF documents.
 * Text will be merged with a template into an HTML file.
 * HTML file will be loaded and processed by Chromium browser.
 */
public class TextConverter {

    /**
     * {@link Logger} for logging
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(TextConverter.class);

    /**
     * Parameters for conversion process.
     */
    @NotNull
    private ParameterSet parameterSet;

    /**
     * Template manager
     */
    @NotNull
    private TemplateManager templateManager;

    /**
     * Chromium manager
     */
    @NotNull
    private ChromiumManager chromiumManager;

    /**
     * Source file for conversion (just a text file).
     */
    @NotNull
    private File sourceTextFile;

    /**
     * Job id
     */
    private int jobId;

    /**
     * Construct the text converter object which takes an input text file and transforms it to a PDF document.
     *
     * @param sourceTextFile   Source text file to convert
     * @param parameterSet     {@link ParameterSet}
     * @param templateManager  {@link TemplateManager} used to load given template
     * @param chromiumManager  {@link ChromiumManager} used to load resources from Chromium web server
     * @param jobId            Job id
     */
    public TextConverter(@NotNull File sourceTextFile, @NotNull ParameterSet parameterSet,
                         @NotNull TemplateManager templateManager,
                         @NotNull ChromiumManager chromiumManager,
                         int jobId) {
        this.sourceTextFile = sourceTextFile;
        this.parameterSet = parameterSet;
        this.templateManager = templateManager;
        this.chromiumManager = chromiumManager;
        this.jobId = jobId;
    }

    /**
     * Convert text file into headless Google Chromium compatible text file
     *
     * @return {@link Result}
     */
    @NotNull
    private Result convertToUTF8() {
        TextFileDetector textFileDetector = new TextFileDetector(sourceTextFile);
        // The merge step reads the source file as UTF-8, so this conversion has to run before it.
        // The meaning of the argument is not shown here.
        return textFileDetector.convertToUTF8(0);
    }

    /**
     * Add {@link ConverterTextType} attributes to template map for internal processing.
     *
     * @param data           Data object with attributes
     * @param annotatedClass Annotated class
     * @return               Template map
     */
    @NotNull
    private Map<String, String> addTextTypeAttributesToTemplateMap(@NotNull Object data, @NotNull Class annotatedClass) {
        Map<String, String> templateMap = new HashMap<>();
        Field[] fields = annotatedClass.getDeclaredFields();
        for (Field field : fields) {
            LOGGER.debug("   Field: '{}'; Type: {}", field.getName(), field.getType());
            Object value;
            try {
                // getDeclaredFields also returns private fields, and reading them without this
                // throws IllegalAccessException. Only fields declared on annotatedClass itself are
                // visited; inherited fields are not.
                field.setAccessible(true);
                value = field.get(data);
            } catch (IllegalAccessException exc) {
                LOGGER.debug("      Unable to get value for field '{}': ", field.getName(), exc);
                continue;
            }
            // Unset attributes are skipped so they produce no entry. Otherwise String.valueOf
            // would store the text "null".
            if (value != null) {
                // Add values of XmlAttribute annotated fields to our template map, keyed by the attribute name
                Annotation[] annotations = field.getDeclaredAnnotations();
                for (Annotation annotation : annotations) {
                    if (annotation instanceof XmlAttribute) {
                        XmlAttribute xmlAttribute = (XmlAttribute) annotation;
                        // The key is the XML attribute name, not the Java field name. An
                        // annotation that leaves name unset yields JAXB's "##default". If two
                        // fields share a key, the later field in iteration order wins.
                        String fieldName = xmlAttribute.name();
                        templateMap.put(fieldName, String.valueOf(value));
                        LOGGER.debug("      Add template value: {}={}", fieldName, value);
                    }
                }
            }
        }
        return templateMap;
    }

    /**
     * Merge current input text with template into HTML file
     *
     * @param targetHTMLFile Target HTML file to merge template with data
     * @return               {@link Result}
     */
    private Result mergeWithTemplate(@NotNull File targetHTMLFile) {
        ConverterType converter = parameterSet.getConverter();
        // When no template is given, an empty TemplateType is used, so findTemplate never receives
        // null.
        TemplateType templateType = converter.isSetTemplate() ? converter.getTemplate() : new TemplateType();
        try {
            TemplateJob templateJob = templateManager.findTemplate(TemplateFile.TEXT, templateType);

            TemplateDataText templateDataText = templateJob.getDataObject(TemplateName.TEXT, TemplateDataText.class);
            // The whole file is read into memory as UTF-8. This is only correct because step 1 has
            // already converted it.
            templateDataText.setContent(FileUtils.readFileToString(sourceTextFile, StandardCharsets.UTF_8));
            String basePath = FileNameConverter.fileNameToURL(templateManager.getTemplateFolder().getAbsolutePath(), true);
            templateDataText.setBasePath(basePath);

            if (converter.isSetText()) {
                ConverterTextType textType = converter.getText();
                // Syntax detection is passed to the template only when text options exist. Its
                // value is the string form of the flag, e.g. "true".
                templateDataText.setUseSyntaxDetection(String.valueOf(textType.isUseSyntaxDetection()));

                // Apply SyntaxHighlightType attributes to template
                if (textType.isSetSyntaxHighlight()) {
                    Map<String, String> templateMap = addTextTypeAttributesToTemplateMap(
                            textType.getSyntaxHighlight(),
                            SyntaxHighlightType.class
                    );
                    templateDataText.setSyntaxHighlight(templateMap);
                }

                // Apply TextHighlightType attributes to template
                if (textType.isSetTextHighlight()) {
                    Map<String, String> templateMap = addTextTypeAttributesToTemplateMap(
                            textType.getTextHighlight(),
                            TextHighlightType.class
                    );
                    templateDataText.setTextHighlight(templateMap);
                }
            }

            return templateManager.build(templateJob, targetHTMLFile);

        } catch (IOException exc) {
            // This covers failures while reading the source text and any IOException raised by
            // template lookup or build.
            return Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, exc);
        } catch (ResultException exc) {
            // Template lookup and build errors already carry their own Result, which is passed
            // through unchanged.
            return exc.getResult();
        }
    }

    /**
     * Process specified (template) HTML file and convert it to a PDF document.
     *
     * @param sourceHTMLFile      Source HTML template file (with data)
     * @param targetPDFFile       Target PDF file
     * @param executable          {@link Executable}
     * @return                    {@link Result}
     */
    @NotNull
    private Result processHTMLFile(@NotNull File sourceHTMLFile, @NotNull File targetPDFFile, @NotNull Executable executable) {
        try {
            ChromiumExecutableParameter parameter = new ChromiumExecutableParameter(jobId, parameterSet, chromiumManager, true);
            parameter.setFiles(sourceHTMLFile, targetPDFFile);
            ExecutableProcess process = ExecutableProcessFactory.getProcess(executable, parameter);

            Result result = ExecutableProcessExecutor.execute(process);

            // The exit code is read only for the debug log. The caller receives the executor's
            // Result.
            int lastExitCode = process.getExitCode();
            if (result.isError()) {
                LOGGER.debug("Unable to convert HTML file into PDF document. Error code: {} (Process exit code {})", result, lastExitCode);
            }
            return result;

        } catch (InterruptedException exc) {
            return Result.build(Error.THREAD_IS_TERMINATING, exc);
        }
    }

    /**
     * Convert a text document into a PDF file. This process runs with the following steps:
     *   1) Convert text file to UTF-8
     *   2) Merge text file with given template
     *   3) Process template HTML file to headless Google Chromium
     *
     * Note that currently text file is converted into a HTML file and processed by headless Google Chromium.
     *
     * @param targetPDFFile       Target PDF file
     * @param executableChromium  {@link Executable}
     * @return                    {@link Result}
     */
    @NotNull
    public Result process(@NotNull File targetPDFFile, @NotNull Executable executableChromium) {
        // Step 1: Convert text file to UTF-8 format (if required)
        Result result = convertToUTF8();
        // Stop here, because merging would read a file that is not yet UTF-8.
        if (result.isError()) {
            return result;
        }

        // Step 2: Merge input text with template into HTML file
        File htmlFile = new File(FileHelper.changeFileExtension(sourceTextFile.getAbsolutePath(), ".html"));
        result = mergeWithTemplate(htmlFile);
        // Chromium must not run on a missing or partly written HTML file.
        if (result.isError()) {
            return result;
        }

        // Step 3: Process HTML template file with headless Google Chromium
        return processHTMLFile(htmlFile, targetPDFFile, executableChromium);
    }

}
