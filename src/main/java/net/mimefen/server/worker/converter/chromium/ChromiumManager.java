package net.mimefen.server.worker.converter.chromium;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.server.worker.converter.chromium.domain.Browser;
import net.mimefen.server.worker.converter.chromium.domain.Page;
import net.mimefen.server.worker.converter.chromium.reponse.Tab;
import net.mimefen.server.worker.converter.chromium.reponse.Version;
import net.mimefen.starter.config.schema.application.ChromiumBridgeType;
import net.mimefen.system.configuration.ProxyConfiguration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.system.configuration.executable.ExecutableFactory;
import net.mimefen.system.configuration.executable.ExecutableName;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts and stops one headless Chromium process with remote debugging and opens and closes its
 * pages (tabs) through the dev tool's HTTP endpoint. The pages are driven over their web sockets by
 * the classes of the domain package.
 */
public class ChromiumManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(ChromiumManager.class);

    private static final String LOG_FILE = "chromium.log";
    private static final Pattern DEV_TOOLS_LISTENING = Pattern.compile("DevTools listening on ws://[^\\s/]*:(\\d+)/");
    private static final String DEFAULT_HOST = "127.0.0.1";
    /**
     * Startup polls every 100 ms, so this allows about 300 reads of the log before giving up.
     */
    private static final long START_TIMEOUT_MILLIS = 30_000;
    private static final long STOP_TIMEOUT_SECONDS = 10;

    private final Gson gson = new Gson();
    /**
     * Only the connection has a 10 s limit here. Each request gets its own 30 s limit in send.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    /**
     * stopProcess resets process, version, port and userDataDir together, and a successful start
     * sets all of them.
     */
    @Nullable
    private Process process;
    @Nullable
    private Version version;
    @Nullable
    private File userDataDir;
    @NotNull
    private String host = DEFAULT_HOST;
    private int port = 0;

    /**
     * Starts Chromium with the settings of the Chromium bridge. The executable is the bridge's path
     * if it is set, otherwise the CHROMIUM executable of the server folder.
     *
     * @param directories        server directories (executables, temporary folder)
     * @param headless           true to start without a window
     * @param chromiumBridgeType settings of the Chromium bridge (port, path, host address, sandbox)
     * @param proxyConfiguration proxies Chromium loads pages through
     * @throws IOException        if Chromium cannot be started or its dev tool does not answer
     * @throws URISyntaxException if the dev tool gives an invalid address
     */
    public synchronized void start(@NotNull Directories directories, boolean headless, @NotNull ChromiumBridgeType chromiumBridgeType,
                                   @NotNull ProxyConfiguration proxyConfiguration) throws IOException, URISyntaxException {
        File executable = ExecutableFactory.getExecutable(ExecutableName.CHROMIUM, directories.getDirectoryFile(DirectoryName.BASE)).getFile();
        if (StringUtils.isNotBlank(chromiumBridgeType.getPath())) {
            File path = new File(chromiumBridgeType.getPath().trim());
            executable = path.isDirectory() ? new File(path, ExecutableName.CHROMIUM.getExecutable()) : path;
        }
        // Running as root always switches the sandbox off, even if the bridge settings leave it
        // on.
        boolean noSandbox = chromiumBridgeType.isNoSandbox() || "root".equals(SystemUtils.USER_NAME);
        File tempFolder = directories.getDirectoryFile(DirectoryName.TEMP);
        // The temporary folder is passed on only if it exists as a directory; otherwise the
        // system's temporary folder is used.
        start(executable, StringUtils.trimToEmpty(chromiumBridgeType.getHostAddress()), chromiumBridgeType.getPort(),
                headless, noSandbox, proxyConfiguration.buildProxiesForChromium(), tempFolder.isDirectory() ? tempFolder : null);
    }

    /**
     * Starts Chromium and waits until its dev tool answers.
     *
     * @param executable   Chromium executable
     * @param hostAddress  address the dev tool listens on, empty for the loop back address
     * @param port         dev tool port, 0 to let Chromium choose a free port
     * @param headless     true to start without a window
     * @param noSandbox    true to switch off Chromium's sandbox (needed when running as root)
     * @param proxies      proxy rules ("http=host:port;https=host:port"), empty for none
     * @param tempFolder   folder for the user data directory, null for the system's temporary folder
     * @throws IOException        if Chromium cannot be started or its dev tool does not answer
     * @throws URISyntaxException if the dev tool gives an invalid address
     */
    public synchronized void start(@NotNull File executable, @NotNull String hostAddress, int port, boolean headless,
                                   boolean noSandbox, @NotNull String proxies, @Nullable File tempFolder)
            throws IOException, URISyntaxException {
        // A running instance is kept as it is, and the arguments of this call are ignored.
        if (isAvailable()) {
            return;
        }
        // Clears a dead or half-started process and its user data directory before starting again.
        stopProcess();
        if (!executable.canExecute()) {
            throw new IOException("Unable to execute Chromium '" + executable + "'");
        }
        host = hostAddress.isEmpty() ? DEFAULT_HOST : hostAddress;
        // Every start gets a fresh profile directory, which stopProcess deletes.
        userDataDir = tempFolder != null
                ? Files.createTempDirectory(tempFolder.toPath(), "chromium").toFile()
                : Files.createTempDirectory("chromium").toFile();

        List<String> command = new ArrayList<>();
        command.add(executable.getAbsolutePath());
        if (headless) {
            command.add("--headless");
        }
        if (noSandbox) {
            command.add("--no-sandbox");
        }
        command.add("--disable-gpu");
        command.add("--disable-quic");
        command.add("--no-first-run");
        command.add("--disable-background-networking");
        command.add("--disable-component-update");
        command.add("--disable-sync");
        command.add("--user-data-dir=" + userDataDir.getAbsolutePath());
        // A negative port becomes 0, which lets Chromium choose a free port.
        command.add("--remote-debugging-port=" + Math.max(port, 0));
        // The flag is passed only for an explicit address. The HTTP calls still use the loopback
        // default held in host.
        if (!hostAddress.isEmpty()) {
            command.add("--remote-debugging-address=" + hostAddress);
        }
        if (!proxies.isEmpty()) {
            command.add("--proxy-server=" + proxies);
        }
        command.add("about:blank");
        LOGGER.debug("Starting Chromium: {}", command);

        File logFile = new File(userDataDir, LOG_FILE);
        // stderr is merged into the log, because the "DevTools listening" line and the error
        // output are read from this file. The log is deleted with the user data directory.
        ProcessBuilder processBuilder = new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.to(logFile));
        process = processBuilder.start();

        try {
            // port must be set before get, because send builds the URL from host and port.
            this.port = waitForDevToolsPort(process, logFile);
            version = gson.fromJson(get("/json/version"), Version.class);
            if (version == null || version.getWebSocketDebuggerUrl().isEmpty()) {
                throw new IOException("Chromium gives no dev tool address");
            }
            // checks the address
            new URI(version.getWebSocketDebuggerUrl());
        } catch (IOException | URISyntaxException ex) {
            stopProcess();
            throw ex;
        } catch (JsonParseException ex) {
            stopProcess();
            throw new IOException("Invalid answer of the Chromium dev tool", ex);
        }
    }

    /**
     * Waits until Chromium tells its dev tool port in the line "DevTools listening on ws://..." of
     * its output.
     */
    private int waitForDevToolsPort(@NotNull Process chromium, @NotNull File logFile) throws IOException {
        long deadline = System.currentTimeMillis() + START_TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            // The whole log is reread on every poll, because the port line can appear at any
            // point.
            Matcher matcher = DEV_TOOLS_LISTENING.matcher(readLog(logFile));
            if (matcher.find()) {
                return Integer.parseInt(matcher.group(1));
            }
            // The match is checked before liveness, so a port line written just before the process
            // exits is still found.
            if (!chromium.isAlive()) {
                throw new IOException("Chromium ended with exit code " + chromium.exitValue() + ": " + StringUtils.right(readLog(logFile), 2000));
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while starting Chromium", ex);
            }
        }
        throw new IOException("Chromium did not open its dev tool port: " + StringUtils.right(readLog(logFile), 2000));
    }

    @NotNull
    private static String readLog(@NotNull File logFile) {
        try {
            return FileUtils.readFileToString(logFile, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            return "";
        }
    }

    /**
     * @return true if Chromium runs and its dev tool answered
     */
    public synchronized boolean isAvailable() {
        // version is set only once the dev tool has answered, so a started process alone does not
        // count.
        return process != null && process.isAlive() && version != null;
    }

    /**
     * @return browser name and version (e.g. "Chrome/120.0.6099.224"), empty if not started
     */
    @NotNull
    public synchronized String getVersion() {
        return version != null ? version.getBrowser() : "";
    }

    /**
     * @return port of the dev tool, 0 if not started
     */
    public synchronized int getPort() {
        return port;
    }

    /**
     * Opens a new page (tab) showing "about:blank".
     *
     * @return the page, to be driven over its web socket
     * @throws IOException if Chromium is not available or cannot open a page
     */
    @NotNull
    public Page createPage() throws IOException {
        if (!isAvailable()) {
            throw new IOException("Chromium is not available");
        }
        // newer versions accept only PUT here
        String json = send("/json/new?" + URLEncoder.encode("about:blank", StandardCharsets.UTF_8), "PUT", false);
        try {
            Tab tab = gson.fromJson(json, Tab.class);
            if (tab == null || tab.getWebSocketDebuggerUrl().isEmpty()) {
                throw new IOException("Chromium did not open a page: " + json);
            }
            return new Page(tab);
        } catch (JsonParseException | URISyntaxException ex) {
            throw new IOException("Chromium did not open a page: " + json, ex);
        }
    }

    /**
     * Closes a page; a page that is already gone (404, no such target) counts as closed.
     *
     * @param pageId id of the page
     * @throws IOException if the page cannot be closed
     */
    public void closePage(@NotNull String pageId) throws IOException {
        if (pageId.isEmpty()) {
            return;
        }
        // 404 is accepted, so a page that is already gone counts as closed.
        send("/json/close/" + URLEncoder.encode(pageId, StandardCharsets.UTF_8), "GET", true);
    }

    /**
     * Closes the browser and ends the process; the user data directory is deleted.
     *
     * @throws IOException if the browser does not accept the close command
     */
    public synchronized void shutdown() throws IOException {
        if (process == null) {
            return;
        }
        IOException closeError = null;
        // The close command is tried only while the process runs and the dev tool address is
        // known. try-with-resources closes the connection either way.
        if (version != null && process.isAlive()) {
            try (Browser browser = new Browser(version)) {
                browser.closeBrowser();
            } catch (IOException ex) {
                closeError = ex;
            } catch (URISyntaxException ex) {
                closeError = new IOException(ex);
            }
        }
        // Cleanup always runs, and any close error is thrown only afterwards.
        stopProcess();
        if (closeError != null) {
            throw closeError;
        }
    }

    private void stopProcess() {
        if (process != null) {
            try {
                // Waits up to 10 s for a graceful exit only when a close command could have been
                // sent; otherwise it waits 0 s. Descendants are killed before the parent so that
                // child processes do not outlive it.
                if (!process.waitFor(process.isAlive() && version != null ? STOP_TIMEOUT_SECONDS : 0, TimeUnit.SECONDS)) {
                    process.descendants().forEach(ProcessHandle::destroyForcibly);
                    process.destroyForcibly();
                    process.waitFor(STOP_TIMEOUT_SECONDS, TimeUnit.SECONDS);
                }
            } catch (InterruptedException ex) {
                // State is still reset below even if the wait was interrupted.
                Thread.currentThread().interrupt();
            }
        }
        process = null;
        version = null;
        port = 0;
        if (userDataDir != null) {
            FileUtils.deleteQuietly(userDataDir);
            userDataDir = null;
        }
    }

    @NotNull
    private String get(@NotNull String path) throws IOException {
        return send(path, "GET", false);
    }

    @NotNull
    private String send(@NotNull String path, @NotNull String method, boolean notFoundDone) throws IOException {
        URI uri = URI.create("http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port + path);
        HttpRequest request = HttpRequest.newBuilder(uri)
                .timeout(Duration.ofSeconds(30))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .build();
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // Only 200 counts as success, and 404 as well when notFoundDone is set. Any other
            // status throws with the response body.
            if (response.statusCode() != 200 && !(notFoundDone && response.statusCode() == 404)) {
                throw new IOException("Chromium dev tool answered " + response.statusCode() + " to '" + path + "': " + response.body());
            }
            return response.body();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while calling the Chromium dev tool", ex);
        }
    }
}
