/*
 * Lists the two conversion bridges, SharePoint and Office, as enum constants.
 */
package net.mimefen.server.worker.converter.bridges;

public enum Bridge {
    SHAREPOINT, OFFICE
}
