/*
 * Says where insert and move place pages relative to a target page.
 */
package net.mimefen.pdf.catalog.pages;

public enum RelativePagePosition {

    BEFORE,
    AFTER

}
