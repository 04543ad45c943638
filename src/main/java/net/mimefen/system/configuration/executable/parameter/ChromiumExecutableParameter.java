/*
 * Holds the settings for one Chromium conversion job: the page layout, an optional page selection,
 * the background flag, a screen width and an optional URI. It adds no command-line arguments or
 * environment of its own, so the inherited getCommandLine yields only the absolute source and
 * target paths, each when set. After the process ends, its exit code is turned into a Result.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.system.PageRange;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chromium executable parameter
 */
public class ChromiumExecutableParameter extends AbstractExecutableParameter {

	@NotNull
	private final ChromiumManager chromiumManager;
	@NotNull
	private final PageType pageType;

	@NotNull
	private final String pages;

	@NotNull
	private final PageRange pageRange;

	private boolean useBackground = true;

	@Nullable
	private URI uri;

	private int screenWidth = 0;

	/**
	 * useConverter chooses the settings block to read. The converter block supplies both the page
	 * layout and the pages string, while the URL converter block supplies only the layout and
	 * leaves pages empty. A missing layout falls back to a new PageType.
	 */
	public ChromiumExecutableParameter(final int jobId, @NotNull ParameterSet parameterSet, @NotNull ChromiumManager chromiumManager, final boolean useConverter) {
		super(jobId, parameterSet);
		this.chromiumManager = chromiumManager;
		if(useConverter) {
		    this.pageType = this.parameterSet.getConverter().isSetPage() ? this.parameterSet.getConverter().getPage() : new PageType();
			this.pages = this.parameterSet.getConverter().isSetPages() ? this.parameterSet.getConverter().getPages() : "";
		} else {
		    this.pageType = this.parameterSet.getUrlConverter().isSetPage() ? this.parameterSet.getUrlConverter().getPage() : new PageType();
			this.pages = "";
		}

        // The range is built once here, so getPageNumbers always reflects the pages string fixed
        // at construction.
        this.pageRange = new PageRange(this.pages);
	}

	@NotNull
	public ChromiumManager getChromiumManager() {
		return chromiumManager;
	}

	@NotNull
	public PageType getPage() {
		return pageType;
	}

	@NotNull
	public String getPageNumbers() {
		// Hands out the raw pages string only when it narrows the selection, and "" when PageRange
		// reports that all pages are selected.
		return this.pageRange.isAllPagesSelected() ? "" : pages;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(final int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public boolean isUseBackground() {
		return useBackground;
	}

	public void setUseBackground(final boolean useBackground) {
		this.useBackground = useBackground;
	}

	@Nullable
	public URI getUri() {
		return uri;
	}

	public void setUri(@NotNull final URI uri) {
		this.uri = uri;
	}

	@NotNull
	@Override
	protected List<String> buildCommandLine() {
		// The list is empty, so the inherited command line holds nothing but the file paths.
		return new ArrayList<>();
	}

	@Nullable
	@Override
	protected Map<String, String> buildEnvironment() {
		// The base getEnvironment treats null as nothing to add and returns an empty map.
		return null;
	}

	@Nullable
	@Override
	public String getSourceFile() {
		if (sourceFile == null) {
			return null;
		}
		return sourceFile.getAbsolutePath();
	}

	@Nullable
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

	@NotNull
	@Override
	public Result afterExecution(final ExecutableProcess executableProcess) {
		final int exitCode = executableProcess.getExitCode();
		// Exit code 0 is the only success; for example, code 1 gives an aborted-process error
		// carrying 1 and the Chromium executable name.
		if (exitCode == 0) {
			return Result.SUCCESS;
		}

		return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_PROCESS_ABORTED, exitCode).addParameter(ExecutableName.CHROMIUM.getExecutable());
	}
}
