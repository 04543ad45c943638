package net.mimefen.parameter.convert;

/**
 * This abstract class holds the basic logic for every ParameterConvert class
 */
public abstract class AbstractParameterConvert implements ParameterConvert {

}
