package net.mimefen.parameter;

/**
 * Top-level interface defining any parameter as containerized parameter
 * @see SignatureType
 */
public interface ParameterInterface {
}
