package net.mimefen.starter.config;

import java.io.File;
import java.io.IOException;

import net.mimefen.starter.config.schema.server.ProxyType;
import net.mimefen.starter.config.schema.server.ServerType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Server settings (conf/server.xml).
 */
public class ServerConfig extends BaseConfig<ServerType> {

    ServerConfig(@NotNull File file, @Nullable File defaultFile, boolean writeDefaults) throws IOException {
        super(file, defaultFile, ServerType.class, writeDefaults);
    }

    @NotNull
    @Override
    protected ServerType createDefault() {
        // Used only when neither conf/server.xml nor its default file exists.
        return new ServerType();
    }

    /**
     * @param port local port a request came in on
     * @return the proxy entry of that port, or null
     */
    @Nullable
    public ProxyType getProxy(int port) {
        for (ProxyType proxyType : getData().getProxy()) {
            if (proxyType.getPort() == port) {
                return proxyType;
            }
        }
        return null;
    }
}
