package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

/**
 * Interface of the family of number based types in the DICT structure.
 */
public interface DICTNumberOperand<T_DATA extends Number> extends DICTOperand<T_DATA> {

}
