/*
 * Lists the web service types, each with a numeric id, a display name and two SLF4J log patterns
 * for a job's start and end. The start pattern takes a job and a document name; the stop pattern
 * takes a job, the elapsed milliseconds and a suffix placed directly after "ms".
 */
package net.mimefen.application;

public enum ServerType {
    SIGNATURE(0, "Signature", "Job {} - start digital signing of document '{}'", "Job {} - digital signing document done: {} ms{}"),
    PDFA(1, "Pdfa", "Job {} - starting PDF/A conversion of '{}'", "Job {} - PDF/A conversion done: {} ms{}"),
    TOOLBOX(2, "Toolbox", "Job {} - starting PDF processing of '{}'", "Job {} - PDF processing done: {} ms{}"),
    CONVERTER(3, "Converter", "Job {} - starting conversion of '{}'", "Job {} - conversion done: {} ms{}"),
    URL_CONVERTER(4, "URLConverter", "Job {} - starting URL conversion of '{}'", "Job {} - URL conversion done: {} ms{}"),
    OCR(5, "OCR", "Job {} - starting OCR process of '{}'", "Job {} - OCR process done: {} ms{}"),
    BARCODE(6, "Barcode", "Job {} - starting barcode processing of '{}'", "Job {} - barcode processing done: {} ms{}");

    /**
     * The ids 0 to 6 follow declaration order but are stored explicitly, so reordering the
     * constants leaves getId() unchanged, unlike ordinal().
     */
    private final int id;
    private final String name;
    private final String startMessage;
    private final String stopMessage;

    ServerType(int id, String name, String startMessage, String stopMessage) {
        this.id = id;
        this.name = name;
        this.startMessage = startMessage;
        this.stopMessage = stopMessage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartMessage() {
        return startMessage;
    }

    public String getStopMessage() {
        return stopMessage;
    }
}
