package net.mimefen.pdf.cos;

import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class COSUtils {

	/**
	 * Private constructor, as the class only offers static helpers
	 */
	private COSUtils() {
	}

	/**
	 * Extracts a list with zero or more dictionaries of the specified dictionary entry value. If the
	 * entry value is not defined in the dictionary, an empty list is returned.
	 *
	 * @param dictionary        The root dictionary to access a specified dictionary entry
	 * @param dictionaryCOSName The path value to access the wanted dictionaries
	 * @return List with zero or more dictionaries of the specified dictionary entry value
	 */
	@NotNull
	public static List<COSDictionary> getSubDictionaries(@Nullable COSDictionary dictionary, @Nullable COSName dictionaryCOSName) {
		List<COSDictionary> retval = new ArrayList<>();
		if (dictionary == null || dictionaryCOSName == null) {
			return retval;
		}
		// getDictionaryObject resolves an indirect entry, so item is the referenced value rather
		// than a COSObject wrapper.
		COSBase item = dictionary.getDictionaryObject(dictionaryCOSName);
		// An array value yields one list entry per element, in array order.
		if (item instanceof COSArray) {
			for (COSBase subObject : (COSArray) item) {
				// Elements that are not dictionaries are added as null, so the list may hold
				// nulls.
				retval.add(COSUtils.getDictionary(subObject));
			}
		} else {
			// A missing entry or a non-dictionary value adds nothing, so the result is empty.
			COSDictionary subDictionary = COSUtils.getDictionary(item);
			if (subDictionary != null) {
				retval.add(subDictionary);
			}
		}
		return retval;
	}

	@NotNull
	public static COSArray getArray(@Nullable COSBase cosBaseObject) {
		final COSBase base = COSUtils.getCOSBase(cosBaseObject);
		// An array is returned as is, so changes to the result change the document's array.
		if (base instanceof COSArray) {
			return (COSArray) base;
		}
		// Any other single object is wrapped in a new one-element array; null gives an empty
		// array.
		if (base != null) {
			COSArray array = new COSArray();
			array.add(base);
			return array;
		}
		return new COSArray();
	}

	@Nullable
	public static COSBase getCOSBase(@Nullable COSBase cosBaseObject) {
		// Unwraps exactly one level of indirection; other objects and null pass through unchanged.
		return (cosBaseObject instanceof COSObject) ? ((COSObject) cosBaseObject).getObject()
			: cosBaseObject;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public static <T_COS_BASE extends COSBase> T_COS_BASE getAsCOSBaseType(
			@Nullable COSBase cosBaseObject) {
		final COSBase base = COSUtils.getCOSBase(cosBaseObject);
		// The cast is unchecked and erased, so a type mismatch surfaces later as a
		// ClassCastException at the caller's assignment.
		return ((T_COS_BASE) base);
	}

	@Nullable
	public static COSDictionary getDictionary(@Nullable COSBase cosBaseObject) {
		if (cosBaseObject == null) {
			return null;
		}
		if (cosBaseObject instanceof COSObject) {
			COSBase baseObject = ((COSObject) cosBaseObject).getObject();
			// An indirect reference to something other than a dictionary yields null instead of
			// failing.
			if (!(baseObject instanceof COSDictionary)) {
				return null;
			}
			return (COSDictionary) baseObject;
		} else if (cosBaseObject instanceof COSDictionary) {
			return (COSDictionary) cosBaseObject;
		}
		return null;

	}
}
