/*
 * Locates one external program under a base folder, checks that it exists and may be run, then
 * launches it once with its test arguments to decide whether it works. The constructor fixes the
 * folder and file from the ExecutableName entry. isExecutable runs the checks in order (file
 * defined, exists, can execute, test run), stops at the first failure, and records OK or ERROR in
 * the shared status. testExecution collects the command line, standard output lines and exit code
 * into the ExecutableResult passed in. isExecutable then adds a message to it.
 */
package net.mimefen.system.configuration.executable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mimefen.system.Constants;

import org.apache.commons.lang3.SystemUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.MessageFormatter;

/**
 * Generic executable
 */
class GenericExecutable implements Executable {
    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(GenericExecutable.class);

    /**
     * Name of executable
     */
    private final ExecutableName executableName;

    /**
     * File of executable
     */
    private final File file;

    /**
     * Base path of executable
     */
    private final File basePath;

    /**
     * Status
     */
    private AtomicReference<ExecutableStatus> status = new AtomicReference<>(ExecutableStatus.UNKNOWN);

    /**
     * Generic executable
     *
     * @param executableName Name of executable
     * @param basePath       Base path
     */
    GenericExecutable(ExecutableName executableName, File basePath) {
        this.executableName = executableName;
        // Example: base path /opt/mf and TESSERACT on Linux give folder /opt/mf/tesseract and file
        // /opt/mf/tesseract/tesseract; the folder also serves as the working directory for the
        // test run.
        this.basePath = new File(basePath, this.executableName.getSubPath());
        this.file = new File(new File(basePath, this.executableName.getSubPath()), this.executableName.getExecutable());
    }

    /**
     * Getter of name
     *
     * @return Name
     */
    @Override
    public ExecutableName getName() {
        return executableName;
    }

    /**
     * Getter of file
     *
     * @return File
     */
    @Override
    public File getFile() {
        return file;
    }

    /**
     * Gets the path of the executable
     *
     * @return Path
     */
    @Override
    public File getPath() {
        return basePath;
    }

    /**
     * Getter of file name
     *
     * @return File name
     */
    @Override
    public String getExeFileName() {
        return executableName.getExecutable();
    }

    /**
     * Checks, if current file exists, is executable and passes the test execution.
     *
     * @return Returns execution result.
     */
    @Override
    @NotNull
    public ExecutableResult isExecutable() {
        final ExecutableResult executableResult = new ExecutableResult();
        // The name is set before any check so that every returned result, failed or not, carries
        // the lower-case executable name.
        executableResult.setName(this.executableName);

        if (this.file == null) {
            status.set(ExecutableStatus.ERROR);
            executableResult.setResult(false, "No file defined");
            return executableResult;
        }

        // Existence is checked before execute rights, so a missing file is reported as not found
        // rather than as lacking rights.
        if (!this.file.exists()) {
            status.set(ExecutableStatus.ERROR);

            final String message = MessageFormatter.format("Unable to find '{}' in '{}'", this.getExeFileName(), this.file.getParent()).getMessage();
            executableResult.setResult(false, message);

            return executableResult;
        } else if (!this.file.canExecute()) {
            status.set(ExecutableStatus.ERROR);

            final String message = MessageFormatter.format("Unable to execute '{}' (missing execution rights)", this.file).getMessage();
            executableResult.setResult(false, message);

            return executableResult;
        }

        // Status becomes OK only when the test run's exit code passes the entry's compare rule;
        // any other outcome sets ERROR.
        final boolean successful = testExecution(executableResult);
        status.set(successful ? ExecutableStatus.OK : ExecutableStatus.ERROR);

        // The message stays empty on success; on failure it reports the exit code that
        // testExecution stored in the result.
        final String message = successful ? "" : MessageFormatter.format("Unable to execute '{}' (process exit code '{}')",
                this.file, executableResult.getProcessExitCode()).getMessage();
        executableResult.setResult(successful, message);

        return executableResult;
    }

    /**
     * Getter of status
     *
     * @return Status
     */
    @Override
    public ExecutableStatus getStatus() {
        // Status is held in an AtomicReference, so a read from another thread sees the latest
        // value set by isExecutable or setStatus.
        return status.get();
    }

    /**
     * Setter of status
     *
     * @param status Status
     */
    @Override
    public void setStatus(ExecutableStatus status) {
        this.status.set(status);
    }

    /**
     * Test executable by calling it with its test command line parameters. Output will be shown to log file.
     * Depending on exit code test result will be confirmed.
     *
     * @param executableResult Result of executable
     * @return true, exit code matches
     */
    private boolean testExecution(@NotNull ExecutableResult executableResult) {
        boolean testExitCodeValid;
        int processExitCode = 0;
        final List<String> command = new ArrayList<>();
        // The buffer starts with a line separator so the whole output appears as one debug entry
        // that begins on a new line.
        StringBuilder sb = new StringBuilder().append(Constants.LINE_SEPARATOR);
        command.add(this.file.getAbsolutePath());

        final String testParameter = this.executableName.getTestCommandLine();

        // Arguments are separated by semicolons. For example, "-mode;test" becomes two arguments
        // after the absolute file path.
        if (testParameter != null && !testParameter.isEmpty()) {
            Collections.addAll(command, testParameter.split(";"));
        }

        executableResult.addParameter(command);

        try {
            final ProcessBuilder builder = new ProcessBuilder(command);
            // Standard error is kept separate so it can be read apart from standard output and
            // tried as an exit code below.
            builder.redirectErrorStream(false);

            // By default the process is started in the working directory of the current process
            if (SystemUtils.IS_OS_LINUX && this.basePath.exists()) {
                builder.directory(this.basePath);
            }

            final Process process = builder.start();

            final ByteArrayOutputStream errOut = new ByteArrayOutputStream();
            // Standard error is drained on its own thread while this thread reads standard output,
            // so a full error pipe cannot stall the child while stdout is still being read.
            final Thread errDrainer = new Thread(() -> {
                try (InputStream errIn = process.getErrorStream()) {
                    final byte[] buf = new byte[4096];
                    int n;
                    while ((n = errIn.read(buf)) != -1) {
                        errOut.write(buf, 0, n);
                    }
                } catch (final IOException ignore) {
                    //Ignore
                }
            });
            errDrainer.start();

            try (
                    InputStream is = process.getInputStream();
                    InputStreamReader isr = new InputStreamReader(is, this.executableName.getConsoleEncoding());
                    BufferedReader br = new BufferedReader(isr)
            ) {
                if (LOGGER.isDebugEnabled()) {
                    sb.append("Output of executable (standard stream):").append(Constants.LINE_SEPARATOR);
                }

                String line;
                // Every standard output line goes into the result, whether or not debug logging is
                // on; only the log copy depends on the debug level.
                while ((line = br.readLine()) != null) {
                    executableResult.addConsole(line);
                    if (LOGGER.isDebugEnabled()) {
                        sb.append("     ").append(line).append(Constants.LINE_SEPARATOR);
                    }
                }
                processExitCode = process.waitFor();
                // Joining the drainer makes sure all error bytes are in errOut before they are
                // read below.
                errDrainer.join();
            }

            try (InputStream err = process.getErrorStream()) {
                if (err != null) {
                    byte[] errBuf = errOut.toByteArray();
                    if (errBuf.length > 0) {
                        // If the error text parses as a whole integer, it replaces the process
                        // exit code. For example, "3" gives 3, while "3" followed by a newline
                        // fails to parse and the real exit code is kept.
                        String errStr = new String(errBuf);
                        try {
                            processExitCode = Integer.parseInt(errStr);
                        } catch (NumberFormatException ignore) {
                            //Ignore
                        }
                        if (LOGGER.isDebugEnabled()) {
                            sb.append(Constants.LINE_SEPARATOR).append("Output of executable (error stream):")
                                    .append(Constants.LINE_SEPARATOR).append(errStr);
                        }
                    }
                }
            } catch (final IOException ex) {
                // Returning here still runs the finally block, so the exit code read so far is
                // stored in the result.
                return false;
            }

            // With EQUAL_GREATER and an expected code of 0, any exit code of 0 or more passes;
            // with EQUAL only the exact code passes.
            testExitCodeValid = executableName.isTestExitCodeValid(processExitCode);

        } catch (final IOException | InterruptedException ex) {
            // If the start fails or the wait is interrupted, the test counts as failed and the
            // exit code stays at whatever it held, 0 if the process never finished.
            testExitCodeValid = false;
        } finally {
            // The exit code is stored on every path, so isExecutable can always include it in its
            // failure message.
            executableResult.setProcessExitCode(processExitCode);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(sb.toString());
            }
        }
        return testExitCodeValid;
    }
}
