/*
 * Holds COSName constants for PDF dictionary keys, values and content-stream operators, so other
 * code can compare and look up names without building them each time. Each constant is created
 * once, when the class is first initialized, through COSName.getPDFName, which returns the shared
 * PDFBox instance for a given string. Names read from a parsed file therefore match these
 * constants by equality. The private constructor keeps the class from being instantiated, so the
 * constants are reached only as static fields.
 */
package net.mimefen.pdf.cos;

import org.apache.pdfbox.cos.COSName;

/**
 * Extends the COSName constants provided by PDFBox since that class can not be extended otherwise,
 * cause it is final.
 */
public class ExtendedCOSName {

	public static final COSName ADOBE_COMPOUND_TYPE = COSName.getPDFName("ADBE_CompoundType");
	public static final COSName AN = COSName.getPDFName("AN");
	/**
	 * A resource name under which an image XObject can be stored or found in a resources
	 * dictionary, not a dictionary key with a fixed meaning in the PDF standard.
	 */
	public static final COSName BACKGROUND_IMAGE_NAME = COSName.getPDFName("Im0");
	public static final COSName BATES_NUMBER = COSName.getPDFName("BatesN");
	/**
	 * These operator names are content-stream tokens rather than dictionary keys: BDC and BMC open
	 * a marked-content sequence, BT opens a text object.
	 */
	public static final COSName BEGIN_QUALIFIED_MARKED_CONTENT = COSName.getPDFName("BDC");
	public static final COSName BEGIN_MARKED_CONTENT = COSName.getPDFName("BMC");
	public static final COSName BEGIN_TEXT_CONTENT = COSName.getPDFName("BT");
	public static final COSName CATEGORY = COSName.getPDFName("Category");
	public static final COSName CHILD = COSName.getPDFName("Child");
	public static final COSName COLLECTION = COSName.getPDFName("Collection");
	public static final COSName COLLECTION_FIELD = COSName.getPDFName("CollectionField");
	public static final COSName COLLECTION_SCHEMA = COSName.getPDFName("CollectionSchema");
	public static final COSName COLLECTION_SORT = COSName.getPDFName("CollectionSort");
	public static final COSName D = COSName.getPDFName("D");
	/**
	 * Do is the content-stream operator that paints a named XObject, such as an image, from the
	 * current resources.
	 */
	public static final COSName DO = COSName.getPDFName("Do");
	public static final COSName DOC_SETTINGS = COSName.getPDFName("DocSettings");
	public static final COSName EVENT = COSName.getPDFName("Event");
	/**
	 * EMC and ET are the closing operators paired with BDC or BMC and with BT.
	 */
	public static final COSName END_MARKED_CONTENT = COSName.getPDFName("EMC");
	public static final COSName END_TEXT_CONTENT = COSName.getPDFName("ET");
	public static final COSName EXPORT = COSName.getPDFName("Export");
	public static final COSName EXPORT_STATE = COSName.getPDFName("ExportState");
	public static final COSName FOLDER = COSName.getPDFName("Folder");
	public static final COSName FOLDERS = COSName.getPDFName("Folders");
	public static final COSName FREE = COSName.getPDFName("Free");
	/**
	 * The lowercase gs is the operator that applies a named graphics-state parameter dictionary;
	 * the case matters, because COSName comparison is case-sensitive.
	 */
	public static final COSName GRAPHICS_STATE = COSName.getPDFName("gs");
	public static final COSName HEADER = COSName.getPDFName("Header");
	/**
	 * The slash belongs to the name string itself and is not a path separator, so this name is
	 * matched only as one whole token.
	 */
	public static final COSName HEADERS_FOOTERS = COSName.getPDFName("Headers/Footers");
	public static final COSName HF = COSName.getPDFName("HF");
	public static final COSName HI = COSName.getPDFName("HI");
	public static final COSName ID = COSName.getPDFName("ID");
	public static final COSName IN = COSName.getPDFName("IN");
	public static final COSName LI = COSName.getPDFName("LI");
	/**
	 * MCR and OBJR are structure-content item types, marking a marked-content reference and an
	 * object reference inside a structure element's kids.
	 */
	public static final COSName MARKED_CONTENT_REFERENCE = COSName.getPDFName("MCR");
	public static final COSName MH = COSName.getPDFName("MH");
	public static final COSName MOD_DATE = COSName.getPDFName("ModDate");
	public static final COSName MR = COSName.getPDFName("MR");
	public static final COSName NAME = COSName.getPDFName("Name");
	public static final COSName NEXT = COSName.getPDFName("Next");
	public static final COSName OCMD = COSName.getPDFName("OCMD");
	public static final COSName OVERLAY_TEXT = COSName.getPDFName("OverlayText");
	public static final COSName OBJECT_REFERENCE = COSName.getPDFName("OBJR");
	public static final COSName PARENT = COSName.getPDFName("Parent");
	public static final COSName PAGE_ELEMENT = COSName.getPDFName("PageElement");
	public static final COSName PAGINATION = COSName.getPDFName("Pagination");
	public static final COSName PIECE_INFO = COSName.getPDFName("PieceInfo");
	public static final COSName PRESERVE_RB = COSName.getPDFName("PreserveRB");
	public static final COSName PRINT = COSName.getPDFName("Print");
	public static final COSName PRINT_STATE = COSName.getPDFName("PrintState");
	public static final COSName PRIVATE = COSName.getPDFName("Private");
	public static final COSName RO = COSName.getPDFName("RO");
	public static final COSName SCHEMA = COSName.getPDFName("Schema");
	public static final COSName SECTION_ELEMENT = COSName.getPDFName("Sect");
	public static final COSName SORT = COSName.getPDFName("Sort");
	public static final COSName SR = COSName.getPDFName("SR");
	/**
	 * Stm and StmOwn are the keys of a marked-content reference that point to the content stream
	 * and to that stream's owner.
	 */
	public static final COSName STRUCT_ELEMENT = COSName.getPDFName("StructElem");
	public static final COSName STREAM_REFERENCE = COSName.getPDFName("Stm");
	public static final COSName STREAM_OWNER_REFERENCE = COSName.getPDFName("StmOwn");
	public static final COSName TA = COSName.getPDFName("TA");
	public static final COSName TOGGLE = COSName.getPDFName("Toggle");
	public static final COSName USAGE = COSName.getPDFName("Usage");
	public static final COSName VA = COSName.getPDFName("VA");
	public static final COSName VIEW = COSName.getPDFName("View");
	public static final COSName VIEW_STATE = COSName.getPDFName("ViewState");
	public static final COSName XN = COSName.getPDFName("XN");
	public static final COSName Z = COSName.getPDFName("Z");

	/**
	 * Only has static attributes.
	 */
	private ExtendedCOSName() {
		// Calls only Object's constructor and sets up no state, since all members are static.
		super();
	}

}
