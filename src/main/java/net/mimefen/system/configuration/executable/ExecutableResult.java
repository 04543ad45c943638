package net.mimefen.system.configuration.executable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.jetbrains.annotations.NotNull;

/**
 * Executable result
 */
@XmlRootElement(name = "executableResult")
public class ExecutableResult {
    /**
     * Parameter
     */
    @XmlElement(name = "parameter")
    @NotNull
    private Parameter parameter = new Parameter();

    /**
     * Application
     */
    @XmlElement(name = "application")
    @NotNull
    private Application application = new Application();

    /**
     * Result
     */
    @XmlElement(name = "result")
    @NotNull
    private Result result = new Result();

    /**
     * Package-private constructor so that only classes of this package can create objects of type
     * 'ExecutableResult'.
     */
    ExecutableResult() {
    }

    /**
     * Gets indicator if the execution has been successful.
     *
     * @return true if execution is successful
     */
    @XmlTransient
    public boolean isSuccess() {
        // XmlTransient keeps this getter out of the XML, so only the annotated fields are written.
        // The value is false until setResult runs, so a new result counts as failed.
        return this.result.successful;
    }

    /**
     * Sets the name of the current executable.
     *
     * @param executableName Name to be set.
     */
    @XmlTransient
    public void setName(@NotNull ExecutableName executableName) {
        // The enum constant's name in lower case is the name written to the XML. For example, a
        // constant FOO gives "foo".
        this.application.name = executableName.name().toLowerCase();
    }

    /**
     * Sets the result of the current execution.
     *
     * @param successful Indicator if the execution has been successful.
     * @param message    Message of the result
     */
    public void setResult(boolean successful, @NotNull String message) {
        this.result.successful = successful;
        this.result.message = message;
    }

    /**
     * Gets the exit code of the process
     *
     * @return Exit code
     */
    @XmlTransient
    public int getProcessExitCode() {
        // Stays 0 unless setProcessExitCode runs, so 0 alone does not prove that a process ran.
        return this.result.processExitCode;
    }

    /**
     * Sets the exit code of the process.
     *
     * @param code Exit code
     */
    void setProcessExitCode(int code) {
        this.result.processExitCode = code;
    }

    /**
     * Adds a new console line.
     *
     * @param console Console text
     */
    void addConsole(@NotNull String console) {
        // Lines keep the order in which they are added. Each one becomes its own console element.
        this.application.console.add(console);
    }

    /**
     * Adds a new list of parameter.
     *
     * @param parameter List of parameter
     */
    void addParameter(@NotNull List<String> parameter) {
        // Appends, so two calls join both lists into one commandLine.
        this.parameter.commandLine.addAll(parameter);
    }

    /**
     * Gets the error message.
     *
     * @return Error message
     */
    @XmlTransient
    public String getErrorMessage() {
        return result.message;
    }

    /**
     * Internal helper class to implement the parameter items of the execution.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @XmlRootElement(name = "parameter")
    private static class Parameter {
        /**
         * Command line argument
         */
        @XmlElement(name = "commandLine")
        @NotNull
        ArrayList<String> commandLine = new ArrayList<>();

        // JAXB creates the helper objects through this no-argument constructor when it reads a
        // result.
        public Parameter() {
        }
    }

    /**
     * Internal helper class to implement the application result of the execution.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @XmlRootElement(name = "application")
    private static class Application {
        /**
         * Name
         */
        @XmlElement(name = "name")
        @NotNull
        String name = "";

        /**
         * Console output
         */
        @XmlElement(name = "console")
        @NotNull
        ArrayList<String> console = new ArrayList<>();

        public Application() {
        }
    }

    /**
     * Internal helper class to implement the result items of the execution.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @XmlRootElement(name = "result")
    private static class Result {
        /**
         * Success
         */
        @XmlElement(name = "successful")
        boolean successful = false;

        /**
         * Exit code of the process
         */
        @XmlElement(name = "processExitCode")
        int processExitCode = 0;

        /**
         * Message
         */
        @XmlElement(name = "message")
        @NotNull
        String message = "";

        public Result() {
        }
    }
}
