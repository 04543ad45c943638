package net.mimefen.server.worker.toolbox;

/*
    This enum specifies the output type.
 */
public enum OperationOutputType {
    /**
     * Default output type of OperationData.
     */
    PDF,
    ZIP;
}
