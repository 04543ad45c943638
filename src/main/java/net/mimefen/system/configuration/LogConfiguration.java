package net.mimefen.system.configuration;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletContext;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.ws.rest.beans.log.LogBean;

import org.apache.commons.io.FileUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configurator;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class allows you to read the current Log4j2 configuration and also to customize it.
 */
public class LogConfiguration {
    private static final Logger LOGGER = LoggerFactory.getLogger(LogConfiguration.class);

    @NotNull
    private File log4jFile;

    /**
     * Constructor
     *
     * @param log4jFile Log4j2 configuration file
     */
    LogConfiguration(@NotNull File log4jFile) {
        this.log4jFile = log4jFile;
    }

    /**
     * Checks whether the JUnit test framework is available on the class path.
     *
     * @return True if a test is running
     */
    @XmlTransient
    private boolean isRunningTest() {
        // Test detection depends only on whether the JUnit Jupiter Test class is on the class
        // path.
        try {
            // class available?
            Class.forName("org.junit.jupiter.api.Test");
        } catch (ClassNotFoundException ignored) {
            return false;
        }
        // ok, Test class exists
        return true;
    }

    /**
     * Read a boolean value from the Servlet context.
     *
     * @param servletContext Servlet context
     * @param variableName   Variable name
     * @return Boolean value of false if no value exists
     */
    private boolean getVariableState(@NotNull ServletContext servletContext, @NotNull String variableName) {
        Object object = servletContext.getAttribute(variableName);
        // A missing attribute or one that is not a Boolean reads as false.
        return object instanceof Boolean ? (Boolean) object : false;
    }

    /**
     * Read the current logging configuration
     *
     * @param servletContext Servlet context
     * @return Log4j2 configuration as a bean object
     * @throws IOException Error reading the Log4j2 configuration
     */
    public LogBean read(@NotNull ServletContext servletContext) throws IOException {
        LogBean logBean = new LogBean();
        LogBean.DebugMode mode;

        // Only an exact DEBUG root level counts; TRACE, for example, reports NONE.
        boolean debugEnabled = LogManager.getRootLogger().getLevel().equals(Level.DEBUG);
        mode = debugEnabled ? LogBean.DebugMode.DEBUG : LogBean.DebugMode.NONE;

        // Later checks override earlier ones, so the mode takes the most verbose active setting:
        // payload wins over request, and request wins over debug.
        boolean logRequests = this.getVariableState(servletContext, "requestLoggingEnabled");
        mode = logRequests ? LogBean.DebugMode.DEBUG_REQUEST : mode;

        boolean logRequestsWithPayLoad = this.getVariableState(servletContext, "requestLoggingPayLoad");
        mode = logRequestsWithPayLoad ? LogBean.DebugMode.DEBUG_REQUEST_PAYLOAD : mode;

        logBean.setDebugMode(mode);

        // escape the Log4j2 configuration to transfer it as an XML object
        String fileContent = FileUtils.readFileToString(log4jFile, StandardCharsets.UTF_8);
        // The file is escaped so it can travel as text inside XML; update unescapes it before
        // writing it back.
        logBean.setLog4j2Xml(StringEscapeUtils.escapeXml10(fileContent));

        return logBean;
    }

    /**
     * Restore default logging.
     *
     * @param servletContext Servlet context
     */
    public void reset(@NotNull ServletContext servletContext) {
        // remove request logging
        servletContext.removeAttribute("requestLoggingEnabled");
        servletContext.removeAttribute("requestLoggingPayLoad");

        // reconfigure logging
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        // Reloads log4j2.xml, which drops any levels set at runtime by setAllLevels.
        ctx.reconfigure();
    }

    /**
     * Update the Logger configuration.
     * This method allows to enable/disable the debug and request logging.
     *
     * @param logBean        Modified settings
     * @param servletContext Servlet Context
     * @throws IOException IO error
     */
    public synchronized void update(@NotNull LogBean logBean, @NotNull ServletContext servletContext) throws IOException {
        // The file is written before the mode is applied, so the reconfigure done for NONE picks
        // up the new XML.
        if (logBean.isUpdateXml()) {
            // update the Log4j2 configuration (log4j2.xml)
            String fileContent = StringEscapeUtils.unescapeXml(logBean.getLog4j2Xml());

            // update the Log4j2 configuration with the modified Log4j2 settings
            FileUtils.writeStringToFile(log4jFile, fileContent, StandardCharsets.UTF_8);
        }

        // get the configured debugging mode
        LogBean.DebugMode mode = logBean.getDebugMode();
        LOGGER.info("Switching logging debug configuration to mode '{}'", mode);

        if (mode.equals(LogBean.DebugMode.NONE)) {
            // reset all logging settings
            this.reset(servletContext);
            return;
        }

        // Set the logging level in production mode, not for tests
        if (!this.isRunningTest()) {
            // Runtime level changes override the file configuration until reset reconfigures.
            Configurator.setAllLevels(LogManager.getRootLogger().getName(), Level.DEBUG);
        }

        // enable request logging
        if (mode.ordinal() >= LogBean.DebugMode.DEBUG_REQUEST.ordinal()) {
            servletContext.setAttribute("requestLoggingEnabled", true);
        } else {
            servletContext.removeAttribute("requestLoggingEnabled");
            servletContext.removeAttribute("requestLoggingPayLoad");
        }

        // enable request with payload logging
        if (mode.ordinal() >= LogBean.DebugMode.DEBUG_REQUEST_PAYLOAD.ordinal()) {
            servletContext.setAttribute("requestLoggingPayLoad", true);
        } else {
            servletContext.removeAttribute("requestLoggingPayLoad");
        }
    }
}
