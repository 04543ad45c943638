/*
 * Maps a toolboxOptions property onto the inherited PDF option string of Options.
 */
package net.mimefen.ws.options;

public class ToolboxOptions extends Options {
    public void setToolboxOptions(String toolboxOptions) {
        super.setPdfOptions(toolboxOptions);
    }

    public String getToolboxOptions() {
        return super.getPdfOptions();
    }
}
