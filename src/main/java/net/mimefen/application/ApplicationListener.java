package net.mimefen.application;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application listener to start and stop the application.
 */
public class ApplicationListener implements ServletContextListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationListener.class);

    /**
     * Method for starting the application.
     * <p>
     * The java vendor/implementation determines the web application context initialization. The method
     * {@link ApplicationListener#contextInitialized(ServletContextEvent)} will be called during deploy on server side.
     * </p>
     * <p>
     * Deployment descriptor <tt>web.xml</tt> and annotation <code>WebListener</code> should be checked that this
     * method is called correctly.
     * </p>
     * <p>
     * The method is responsible for starting all related components and checking that components are started correctly.
     * Errors during initialization should usually terminate the whole application without further process of the
     * application and its components.
     * </p>
     *
     * @param sce the servlet context event by the container
     */
    @Override
    public void contextInitialized(ServletContextEvent sce) {
        LOGGER.debug("Application context initialized");
        try {
            // Exceptions are caught so that deployment continues; the failure is kept under the
            // "deployException" attribute for later inspection instead of aborting the context.
            ApplicationControl.start();
        } catch (Exception ex) {
            LOGGER.error("Unable to start the application", ex);
            // Storing the exception lets other components check whether startup failed.
            sce.getServletContext().setAttribute("deployException", ex);
        }
    }

    /**
     * Method for stopping the application.
     * <p>
     * The java vendor/implementation determines the web application context destruction. The method
     * {@link ApplicationListener#contextDestroyed(ServletContextEvent)} will be called during undeploy on server side.
     * </p>
     * <p>
     * The method is responsible for stopping all related components and checking that components are stopped correctly.
     * However, errors during stopping should usually be ignored and the application should be terminated anyway due
     * to forced server stop actions or undeploy of the service.
     * </p>
     *
     * @param sce the servlet context event by the container
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        LOGGER.info("Starting server shutdown");
        // stop() is not wrapped in try/catch, so a runtime exception it throws propagates to the
        // container and skips the final log lines.
        ApplicationControl.stop();
        LOGGER.info("Server shutdown finished");

        LOGGER.debug("Application context destroyed");
    }
}
