package net.mimefen.system.configuration.executable.process;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.chromium.domain.Page;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ChromiumExecutableParameter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class converts a document to PDF using a page of the Chromium manager.
 *
 */
public class ChromiumExecutableProcess implements ExecutableProcess {
  /**
   * The PDF DPI value.
   */
  private static final float PDF_DPI = 72f;
  /**
   * Margin unit conversion value.
   */
  private static final double MM_TO_INCH = 25.4f;
  /**
   * Used classes logger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(GenericExecutableProcess.class);
  /**
   * The executable.
   */
  @NotNull
  private Executable executable;
  /**
   * The external executable parameter.
   */
  @NotNull
  private ChromiumExecutableParameter executableParameter;

  /**
   * Created page.
   */
  @Nullable
  private Page page = null;


  /**
   * Creates a new instance.
   *
   * @param executable          The executable object with all settings.
   * @param executableParameter The executable parameter to run.
   */
  ChromiumExecutableProcess(@NotNull Executable executable, @NotNull ChromiumExecutableParameter executableParameter) {
    this.executable = executable;
    this.executableParameter = executableParameter;
  }

  @Override
  public void destroy() {
    LOGGER.debug("Executable: Closing page '{}' (in destroy method)",
            page == null ? "unknown" : page.getId());

    this.closePage();
  }

  /**
   * Closes currently opened page.
   */
  private void closePage() {
    try {
      if (page != null) {
        LOGGER.debug("Executable: Closing the page '{}'", page.getId());
        // Only the manager closes the page. The field keeps its reference afterwards, so a later
        // destroy() asks the manager to close the same ID again.
        executableParameter.getChromiumManager().closePage(page.getId());
      }
    } catch (IOException ex) {
      // The page cannot be null here, because the IOException can only come from the call inside
      // the null check.
      LOGGER.error("Unable to close page '{}'", page.getId(), ex);
    }
  }

  @NotNull
  @Override
  public String getStandardStream() {
    // The page runs inside the Chromium manager and not as an external process, so there is no
    // console output to return.
    return "";
  }

  @NotNull
  @Override
  public List<String> getStandardStream(@Nullable Pattern pattern) {
    return new ArrayList<>();
  }

  @NotNull
  @Override
  public String getErrorStream() {
    return "";
  }

  @Override
  public int getExitCode() {
    // No process exit status exists, so the code always reports 0. Failures show up only in the
    // returned Result.
    return 0;
  }

  @NotNull
  @Override
  public Result call() throws Exception {
    // A missing target is reported as a parameter error and does not throw. No page is created in
    // this case.
    if (executableParameter.getTargetFile() == null) {
      return Result.build(Error.CONVERTER_PARAMETER_ERROR);
    }

    URL url;
    // A URI takes precedence over the source file. The source file is used only when no URI is
    // set.
    if (executableParameter.getUri() != null) {
      url = executableParameter.getUri().toURL();
    } else {
      if (executableParameter.getSourceFile() == null) {
        return Result.build(Error.CONVERTER_PARAMETER_ERROR);
      }
      url = new File(executableParameter.getSourceFile()).toURI().toURL();
    }

    try {
      LOGGER.debug("Executable: Creating new page");
      // The page is stored in a field so that destroy() and the finally block can close it even if
      // navigation or printing fails.
      this.page = executableParameter.getChromiumManager().createPage();
      LOGGER.debug("Executable: Using page with ID '{}'", page.getId());

      // Navigate to the document
      LOGGER.debug("Executable: Navigating to '{}'", url);
      page.navigateTo(url);

      // Compute section for PDF rendering
      PageType pageType = executableParameter.getPage();

      // Gather page section
      double pageWidth = pageType.getWidth() / MM_TO_INCH;    // in inches
      // The page type values are divided by 25.4, which converts millimetres to inches. For
      // example, 210 mm becomes about 8.27 in.
      double pageHeight = pageType.getHeight() / MM_TO_INCH;  // in inches

      // Gather margin section
      double marginTop = pageType.getTop() / MM_TO_INCH;      // in inches
      double marginBottom = pageType.getBottom() / MM_TO_INCH;    // in inches
      double marginLeft = pageType.getLeft() / MM_TO_INCH;    // in inches
      double marginRight = pageType.getRight() / MM_TO_INCH;  // in inches

      // Gather Scale section
      double pdfPageWidth = (pageWidth - (marginLeft + marginRight)) * PDF_DPI;
      // A scale of 1 means the site is not scaled. It stays that way when the screen width is 0 or
      // negative, which also avoids a division by zero.
      double scale = 1;
      if (executableParameter.getScreenWidth() > 0) {
        // The printable width in points is divided by the screen width in pixels. For example, an
        // A4 page (8.27 in) with 0.79 in side margins gives about 481 points; 481 divided by a
        // screen width of 1024 gives a scale of about 0.47.
        scale = pdfPageWidth / executableParameter.getScreenWidth();
      }

      LOGGER.debug("Executable: Starting PDF creation...");
      page.printToPDF(new File(executableParameter.getTargetFile()),
              false,
              false,
              executableParameter.isUseBackground(), // set if to print the background
              scale,  // scale web site
              pageWidth,  // set recalculated width of page
              pageHeight, // set recalculated height of page
              marginTop,  // set the top margin in inches
              marginBottom, // set the bottom margin in inches
              marginLeft, // set the left margin in inches
              marginRight,// set the right margin in inches
              executableParameter.getPageNumbers(),// set the page number ranges
              false,
              "",
              "",
              false);
      return Result.SUCCESS;

    } catch (IOException ex) {
      LOGGER.debug("", ex);
      // Only IOException becomes a Result. Other exceptions from call() pass to the caller.
      return Result.build(Error.CONVERTER_EXTERNAL_PROCESS_IO_ERROR, ex)
              .addParameter(executable.getExeFileName());
    } finally {
      // The page is closed on every exit from the try block, whether it returns success, returns
      // an error or throws.
      this.closePage();
    }
  }
}
