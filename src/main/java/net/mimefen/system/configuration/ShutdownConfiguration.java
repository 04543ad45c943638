package net.mimefen.system.configuration;

import org.apache.catalina.Server;

/**
 * Shutdown configuration of Tomcat server
 */
public class ShutdownConfiguration {
    /**
     * Port number
     */
    private int port;

    /**
     * Shutdown command
     */
    private String command;

    /**
     * Server host
     */
    private String host;

    /**
     * Constructor for basic server configuration
     */
    public ShutdownConfiguration() {
        super();
        // These defaults keep the getters non-null and the port at 0 until update is called with a
        // server.
        this.port = 0;
        this.command = "";
        this.host = "";
    }

    /**
     * Updates basic server values
     *
     * @param server {@link Server} with configuration
     */
    public void update(Server server) {
        // A null server leaves the current values untouched, including the defaults.
        if (server == null) {
            return;
        }
        this.port = server.getPort();
        // Values are copied at call time; later changes on the Server are only seen after another
        // update.
        this.command = server.getShutdown();
        this.host = server.getAddress();
    }

    /**
     * Getter of port number
     *
     * @return Port number
     */
    public int getPort() {
        return port;
    }

    /**
     * Getter of shutdown command
     *
     * @return Plain text shutdown command
     */
    public String getCommand() {
        return command;
    }

    /**
     * Getter of server host name
     *
     * @return Host name (Example: localhost)
     */
    public String getHost() {
        return host;
    }
}
