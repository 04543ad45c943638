package net.mimefen.system.xml.xsd;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the main and accompanying files of a schema or stylesheet set.
 */
public interface XSDocument {

    @NotNull
    XSFile[] getFiles();

    @NotNull
    XSFile[] getResourceFiles();
}
