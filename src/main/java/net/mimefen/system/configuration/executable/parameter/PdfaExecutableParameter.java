/*
 * Builds the argument list and environment for a PDF/A conversion or analysis run and maps the
 * tool's exit code to a Result. The constructor captures the PDF/A settings, the font directories
 * and whether analysis mode is set. The optional setters for a ZUGFeRD attachment, its version and
 * an ICC directory must be called before the command line or environment is built to take effect.
 * buildCommandLine emits license, font, mode, password, image quality, error mask, conformance
 * level and attachment options in that order. buildEnvironment exports the ICC directory only when
 * one was set.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.PdfaLevelType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.schema.operation.ZugferdVersionType;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Result;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.fonts.FontDirectories;

import org.jetbrains.annotations.NotNull;

public class PdfaExecutableParameter extends AbstractExecutableParameter {

  /*
   * PDFTools return codes
   */
  private static final int PDFTOOLS_EXITCODE_NO_ERROR = 0x00;
  /**
   * Exit codes of the external tool. Codes 7 and 9 have no constant and fall into the unknown
   * error case.
   */
  private static final int PDFTOOLS_EXITCODE_CANNOT_OPEN_INPUT_FILE = 0x01;
  private static final int PDFTOOLS_EXITCODE_CANNOT_CREATE_OUTPUT_FILE = 0x02;
  private static final int PDFTOOLS_EXITCODE_PARAMETER_ERROR = 0x03;
  private static final int PDFTOOLS_EXITCODE_CANNOT_CONVERT_INPUT_FILE_DUE_TO_CONFORMANCE_PROBLEMS = 0x04;
  private static final int PDFTOOLS_EXITCODE_OUTPUT_FILE_HAS_CONVERSION_ERRORS = 0x05;
  private static final int PDFTOOLS_EXITCODE_OUTPUT_FILE_POST_ANALYSIS_ERRORS = 0x06;
  private static final int PDFTOOLS_EXITCODE_INPUT_FILE_IS_NOT_CONFORMANT = 0x08;
  private static final int PDFTOOLS_EXITCODE_INVALID_LICENSE = 0x0a;

  /*
   * PDFTools command line parameters
   */
  private static final String PDFTOOLS_PARAMETER_LICENSE_KEY = "-lk";
  /**
   * Command line flags. A flag that takes a value is followed directly by that value in the list.
   */
  private static final String PDFTOOLS_PARAMETER_LEVEL = "-cl";
  private static final String PDFTOOLS_PARAMETER_LEVEL_PREFIX = "pdfa-";
  private static final String PDFTOOLS_PARAMETER_REPORT_DETAILS = "-rd";
  private static final String PDFTOOLS_PARAMETER_REPORT_SUMMARY = "-rs";
  private static final String PDFTOOLS_PARAMETER_LINEARIZE = "-ow";
  private static final String PDFTOOLS_PARAMETER_ANALYZE_ONLY = "-ma";
  private static final String PDFTOOLS_PARAMETER_ALLOW_AUTO_DOWNGRADE_LEVEL = "-ad";
  private static final String PDFTOOLS_PARAMETER_ALLOW_AUTO_UPGRADE_LEVEL = "-au";
  private static final String PDFTOOLS_PARAMETER_FORCE_CONVERSION = "-mc";
  private static final String PDFTOOLS_PARAMETER_CONVERSION_ERROR_MASK = "-cem";
  private static final String PDFTOOLS_PARAMETER_VERBOSE = "-v";
  private static final String PDFTOOLS_PARAMETER_FONT_DIR = "-fd";
  private static final String PDFTOOLS_PARAMETER_IMAGE_QUALITY = "-q";
  private static final String PDFTOOLS_PARAMETER_PASSWORD = "-p";
  private static final String PDFTOOLS_PARAMETER_ZUGFERD_FILE = "-ai";


  private static final String PDFTOOLS_ENVIRONMENT_ICC_PATH = "PDF_ICC_PATH";


  /**
   * Bit values of the conversion error mask. buildCommandLine passes the single value 4096, for a
   * corrupt document, as the mask.
   */
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_NONE = 0;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_VISUAL_DIFFERENCES = 4;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_RESOLVE_NAME_COLLISIONS = 8;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_REMOVE_OPTIONAL_CONTENT_GROUPS = 16;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_REMOVE_TRANSPARANCY = 32;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_REMOVE_EMBEDDED_FILES = 64;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_REMOVE_XMP_METADATA = 128;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_REMOVAL_OF_SIGNATURE = 512;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_DOCUMENT_IS_CORRUPT = 4096;
  private static final int PDFTOOLS_CONVERSION_ERROR_MASK_FONT_SUBSTITUTED = 16384;
  private static final int PDFTOOLS_REMOVE_INTERACTIVE_ELEMENTS = 32768;

  private final FontDirectories fontDirectories;

  private PdfaType pdfaParameter;

  /**
   * Fixed at construction from whether the analyze settings are set. It decides between
   * analyze-only mode and plain report mode for every later build.
   */
  private final boolean isAnalyzeMode;

  private File zugferdFile = null;
  /**
   * Defaults to the 1.0 comfort code until setZugferdVersion picks another.
   */
  private String zugferdVersion = "zf1com";
  private File iccFilePath = null;

  public PdfaExecutableParameter(int jobId, ParameterSet parameterSet, FontDirectories fontDirectories) {
    super(jobId, parameterSet);

    this.pdfaParameter = parameterSet.getPdfa();
    this.fontDirectories = fontDirectories;
    this.pdfaParameter = parameterSet.getPdfa();
    this.isAnalyzeMode = pdfaParameter.isSetAnalyze();

  }

  public void setZugferdFile(File zugferdFile) {
    this.zugferdFile = zugferdFile;
  }

  public void setZugferdVersion(@NotNull ZugferdVersionType zugferdVersionType) {
    // Each version type maps to a short code used in the -ai argument, and the default branch
    // keeps the previous value. The argument must be non-null, since a switch on null throws
    // NullPointerException.
    switch (zugferdVersionType) {
      case V_10_COMFORT: zugferdVersion = "zf1com"; break;
      case V_20_MINIMUM: zugferdVersion = "zf2min"; break;
      case V_20_BASIC_WL: zugferdVersion = "zf2bwl"; break;
      case V_20_BASIC: zugferdVersion = "zf2bas"; break;
      case V_20_EN_16931: zugferdVersion = "zf2en"; break;
      case V_20_EXTENDED: zugferdVersion = "zf2ext"; break;
      default: break;
    }
  }

  public void setICCPath(File iccFilePath) {
    this.iccFilePath = iccFilePath;
  }


  @Override
  protected List<String> buildCommandLine() {
    List<String> commandLineList = new ArrayList<>();

    // Add licensing option
    commandLineList.add(PDFTOOLS_PARAMETER_LICENSE_KEY);
    // The license code is fetched from LicenseControl on every build and passed as the value of
    // -lk.
    commandLineList.add(LicenseControl.getPdfALicenseCode());


    // A null FontDirectories skips all font options. Otherwise the base folder is added only when
    // it has fonts, and then every sub folder gets its own -fd pair.
    if (fontDirectories != null) {
      if (fontDirectories.hasBaseFolderFonts()) {
        commandLineList.add(PDFTOOLS_PARAMETER_FONT_DIR);
        commandLineList.add(fontDirectories.getBaseFontFolder().getAbsolutePath());
      }

      List<File> fontFolders = fontDirectories.getSubFontFolders();

      if (fontFolders != null) {
        for (File fontFolder : fontFolders) {
          commandLineList.add(PDFTOOLS_PARAMETER_FONT_DIR);
          commandLineList.add(fontFolder.getAbsolutePath());
        }
      }
    }
    

    // Analysis mode adds -ma before the detail report flag, while conversion mode passes only -rd.
    if (isAnalyzeMode) {
      commandLineList.add(PDFTOOLS_PARAMETER_ANALYZE_ONLY);
      commandLineList.add(PDFTOOLS_PARAMETER_REPORT_DETAILS);
    } else {
      commandLineList.add(PDFTOOLS_PARAMETER_REPORT_DETAILS);
    }

    PDFPassword pdfPassword = parameterSet.getPasswords();
    // Only a non-empty user password is passed, and it travels as a plain argument.
    if (!pdfPassword.getUser().isEmpty()) {
      commandLineList.add(PDFTOOLS_PARAMETER_PASSWORD);
      commandLineList.add(pdfPassword.getUser());
    }

    // Image quality is sent only when convert settings exist, as the number from getImageQuality.
    if (pdfaParameter.isSetConvert()) {
      commandLineList.add(PDFTOOLS_PARAMETER_IMAGE_QUALITY);
      commandLineList.add(String.valueOf(pdfaParameter.getConvert().getImageQuality()));
    }

    commandLineList.add(PDFTOOLS_PARAMETER_CONVERSION_ERROR_MASK);
    commandLineList.add(String.valueOf(PDFTOOLS_CONVERSION_ERROR_MASK_DOCUMENT_IS_CORRUPT));

    // select PDF/A conformance
    PdfaLevelType level = pdfaParameter.isSetConvert()
                                  ? pdfaParameter.getConvert().getLevel() :
                                  pdfaParameter.getAnalyze().getLevel();

    // The level comes from the convert settings when present, else from the analyze settings. A
    // level value of "2b" would become "pdfa-2b".
    commandLineList.add(PDFTOOLS_PARAMETER_LEVEL);
    commandLineList.add(PDFTOOLS_PARAMETER_LEVEL_PREFIX + level.value());

    if (zugferdFile != null) {
        commandLineList.add(PDFTOOLS_PARAMETER_ZUGFERD_FILE);
        commandLineList.add(zugferdVersion + ";" + zugferdFile.getAbsolutePath());
    }


    return commandLineList;
  }

  @Override
  protected Map<String, String> buildEnvironment() {
    // When an ICC directory is set, PDF_ICC_PATH holds its absolute path plus a trailing
    // separator. Otherwise no extra environment is returned.
    if (iccFilePath != null) {
      Map<String, String> map = new HashMap<>();
      map.put(PDFTOOLS_ENVIRONMENT_ICC_PATH, iccFilePath.getAbsolutePath() + File.separator);
      return map;
    }

    return null;
  }

  @Override
  public String getSourceFile() {
    // Returns the absolute path, or null when no source file is set, and getTargetFile behaves the
    // same for the target.
    if (sourceFile == null) {
      return null;
    }
    return sourceFile.getAbsolutePath();
  }

  @Override
  public String getTargetFile() {
    if (targetFile == null) {
      return null;
    }
    return targetFile.getAbsolutePath();
  }

  @Override
  public boolean redirectErrorStream() {
    return true;
  }

  @Override
  public Result afterExecution(ExecutableProcess executableProcess) {
    int exitCode = executableProcess.getExitCode();

    switch (exitCode) {
      case PDFTOOLS_EXITCODE_NO_ERROR:
        return Result.SUCCESS;
      case PDFTOOLS_EXITCODE_CANNOT_OPEN_INPUT_FILE:
        return Result.build(net.mimefen.result.Error.PDFA_FILE_COULD_NOT_BE_OPENED, exitCode);
      case PDFTOOLS_EXITCODE_CANNOT_CREATE_OUTPUT_FILE:
        return Result.build(net.mimefen.result.Error.PDFA_FILE_COULD_NOT_BE_SAVED, exitCode);
      case PDFTOOLS_EXITCODE_PARAMETER_ERROR:
        return Result.build(net.mimefen.result.Error.PDFA_COMMAND_LINE, exitCode);
      // Codes 4, 5, 6 and 8 cover conformance and conversion problems and all map to the same
      // unable-to-convert error. The exit code is kept in the Result.
      case PDFTOOLS_EXITCODE_CANNOT_CONVERT_INPUT_FILE_DUE_TO_CONFORMANCE_PROBLEMS:
        return Result.build(net.mimefen.result.Error.PDFA_UNABLE_TO_CONVERT, exitCode);
      case PDFTOOLS_EXITCODE_INPUT_FILE_IS_NOT_CONFORMANT:
        return Result.build(net.mimefen.result.Error.PDFA_UNABLE_TO_CONVERT, exitCode);
      case PDFTOOLS_EXITCODE_OUTPUT_FILE_HAS_CONVERSION_ERRORS:
        return Result.build(net.mimefen.result.Error.PDFA_UNABLE_TO_CONVERT, exitCode);
      case PDFTOOLS_EXITCODE_OUTPUT_FILE_POST_ANALYSIS_ERRORS:
        return Result.build(net.mimefen.result.Error.PDFA_UNABLE_TO_CONVERT, exitCode);
      case PDFTOOLS_EXITCODE_INVALID_LICENSE:
        return Result.build(net.mimefen.result.Error.PDFA_LICENSE_NOT_VALID, exitCode);
      default: return Result.build(net.mimefen.result.Error.PDFA_UNKNOWN_ERROR, exitCode);
    }
  }
}
