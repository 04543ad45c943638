/*
 * Builds the argument list for an OCR run from the OCR settings of a ParameterSet and maps the
 * process exit code to a Result. The constructor reads the OCR settings, output format and mode
 * once, so later changes to the ParameterSet are not seen here. The command line puts the
 * inherited source and target paths first. Language, engine and page segmentation options follow,
 * then a tessdata directory on Linux, then a trailing config name for HOCR or PDF output.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.OcrModeType;
import net.mimefen.parameter.schema.operation.OcrOutputType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.result.Result;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.apache.commons.lang3.SystemUtils;

public class OcrExecutableParameter extends AbstractExecutableParameter {

  private static final String OPTION_LANGUAGE = "-l";
  private static final String OPTION_OCR_ENGINE = "--oem";
  private static final String VALUE_OCR_ENGINE_LEGACY = "0";
  private static final String VALUE_OCR_ENGINE_LSTM = "1";
  private static final String VALUE_OCR_ENGINE_LEGACY_AND_LSTM = "2";
  private static final String VALUE_OCR_ENGINE_AVAILABLE = "3";
  private static final String OPTION_PAGE_SEGMENTATION_MODE = "--psm";
  private static final String OPTION_TESSDATA_DIR = "--tessdata-dir";
  private static final String CONFIG_FILE_HOCR = "hocr";
  private static final String ENVIRONMENT_TESSDATA_PREFIX = "TESSDATA_PREFIX";
  private static final String NAME_TESSDATA_DIR = "tessdata";


  private final OcrOutputType ocrOutputType;
  private final File tessDataDir;
  private final OcrType ocrParameter;
  private final OcrModeType ocrMode;


  public OcrExecutableParameter(int jobId, ParameterSet parameterSet, File appBasePath) {
    super(jobId, parameterSet);
    ocrParameter = parameterSet.getOcr();
    ocrOutputType = ocrParameter.getOutputFormat();
    ocrMode = ocrParameter.getOcrMode();
    // The tessdata directory is resolved against appBasePath, so /opt/app gives /opt/app/tessdata.
    tessDataDir = new File(appBasePath, NAME_TESSDATA_DIR);
  }

  @Override
  protected List<String> buildCommandLine() {
    List<String> commandLineList = new ArrayList<>();

    if (sourceFile != null) {
      commandLineList.add(sourceFile.getAbsolutePath());
    }
    if (targetFile != null) {
      commandLineList.add(targetFile.getAbsolutePath());
    }

    commandLineList.add(OPTION_LANGUAGE);
    commandLineList.add(ocrParameter.getLanguage().value());

    commandLineList.add(OPTION_OCR_ENGINE);
    // The engine value is fixed, and the OCR settings never change it.
    commandLineList.add(VALUE_OCR_ENGINE_AVAILABLE);


    commandLineList.add(OPTION_PAGE_SEGMENTATION_MODE);
    // ocrMode must not be null, since a switch on a null enum throws NullPointerException. COLUMN
    // gives 4, PAGE_SEGMENTS gives 1 and every other mode gives 11.
    switch (ocrMode) {
      case COLUMN:
        commandLineList.add("4");
        break;
      case PAGE_SEGMENTS:
        commandLineList.add("1");
        break;
      default:
        commandLineList.add("11");
        break;
    }

    if (SystemUtils.IS_OS_LINUX) {
      commandLineList.add(OPTION_TESSDATA_DIR);
      // A separator is appended, so the argument becomes /opt/app/tessdata/ for the example above.
      commandLineList.add(tessDataDir.getAbsolutePath() + File.separator);
    }

    // Only HOCR and PDF output add the config name, and ocrOutputType must be non-null for the
    // equals call.
    if (ocrOutputType.equals(OcrOutputType.HOCR) || ocrOutputType.equals(OcrOutputType.PDF)) {
      commandLineList.add(CONFIG_FILE_HOCR);
    }

    return commandLineList;
  }

  @Override
  protected Map<String, String> buildEnvironment() {
    return null;
  }

  @Override
  protected String getSourceFile() {
    return null;
  }

  @Override
  protected String getTargetFile() {
    return null;
  }

  @Override
  public boolean redirectErrorStream() {
    return true;
  }

  @Override
  public Result afterExecution(ExecutableProcess executableProcess) {
    int exitCode = executableProcess.getExitCode();

    switch (exitCode) {
      case 0: return Result.SUCCESS;
      // Each error Result keeps the exit code. Any code besides the three listed maps to the
      // unknown exit code error.
      case 1: return Result.build(net.mimefen.result.Error.OCR_EXTERNAL_PROCESS_INIT_ERROR, exitCode);
      case -1073741819: return Result.build(net.mimefen.result.Error.OCR_INVALID_LANGUAGE_PARAMETER, exitCode);
      default: return Result.build(net.mimefen.result.Error.OCR_EXTERNAL_PROCESS_UNKNOWN_EXITCODE, exitCode);
    }
  }
}
