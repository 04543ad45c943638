package net.mimefen.server.worker.ocr.hocr;

/**
 * Specifies all necessary functions from a HOCR element.
 */
public interface HOCRNode {
}
