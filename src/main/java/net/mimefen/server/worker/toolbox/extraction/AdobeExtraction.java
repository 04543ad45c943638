package net.mimefen.server.worker.toolbox.extraction;

import java.io.IOException;

import javax.xml.bind.JAXBException;

import net.mimefen.pdf.adobe.AdobeObjectExtractor;
import net.mimefen.pdf.adobe.PDAdobeXObjectComponents;
import net.mimefen.pdf.optionalcontent.PDExtendedOptionalContentGroup;
import net.mimefen.pdf.optionalcontent.PDOptionalContentGroups;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.jetbrains.annotations.Nullable;

public class AdobeExtraction<T_UNMARSHAL_TYPE> {
	/**
	 * Document page
	 */
	private final PDPage page;
	/**
	 * PDF components with relations to Adobe alignment
	 */
	private final PDAdobeXObjectComponents adobeComponents;
	/**
	 * Data about the alignment
	 */
	@Nullable
	private T_UNMARSHAL_TYPE pieceInfo;
	/**
	 * Optional Content Group
	 */
	private PDExtendedOptionalContentGroup ocGroup = null;

	/**
	 * Create a new adobe extraction and determine components specified by given name and content class.
	 *
	 * @param page page to determine adobe components
	 * @param ocGroupName optional groups name from adobe category
	 * @param unmarshallType unmarshallType to unmarshal
	 * @throws net.mimefen.result.ResultException if an error occurs on unmarshalling
	 */
	AdobeExtraction(PDPage page, COSName ocGroupName, Class<T_UNMARSHAL_TYPE> unmarshallType) throws ResultException {
		this.page = page;
		// Runs before ocGroup is set and also fills pieceInfo as a side effect, so pieceInfo is
		// null whenever no components are found.
		this.adobeComponents = determineAdobeComponents(ocGroupName, unmarshallType);

		// Get the current optional content group
		if (isAdobeComponentsFound()) {
			PDOptionalContentGroups ocGroups = adobeComponents.getxObject().getOptionalContentMembershipDictionary().getOCGs();
			// Only the first optional content group of the membership dictionary is used; with
			// none, ocGroup stays null.
			if (ocGroups.iterator().hasNext()) {
				PDOptionalContentGroup pdOcGroup = ocGroups.iterator().next();
				ocGroup = new PDExtendedOptionalContentGroup(pdOcGroup.getCOSObject());
			}
		}
	}

	@Nullable
	private PDAdobeXObjectComponents determineAdobeComponents(COSName ocGroupName, Class<T_UNMARSHAL_TYPE> unmarshallType) throws ResultException {
		AdobeObjectExtractor adobeObjectExtractor = new AdobeObjectExtractor();

		try {
			// Returns the first non-null component whose settings unmarshal; a component that
			// fails to unmarshal is skipped and the next one tried.
			for (PDAdobeXObjectComponents adobeComponents : adobeObjectExtractor.findAdobeComponents(page, ocGroupName)) {
				try {
					if (adobeComponents != null) {
						this.pieceInfo = adobeObjectExtractor.translateAdobePieceInfo(
								adobeComponents.getxObject().getAdobeCompoundType().getDocSettings(),
								unmarshallType);
						return adobeComponents;
					}
				} catch (JAXBException | IOException ignore) {}
			}
		} catch (IOException e) {
			// A failure while searching the page is treated the same as finding nothing.
			return null;
		}

		return null;
	}

	public PDPage getPage() {
		return page;
	}

	PDAdobeXObjectComponents getAdobeComponents() {
		return adobeComponents;
	}

	@Nullable
	T_UNMARSHAL_TYPE getPieceInfo() {
		return pieceInfo;
	}

	boolean isAdobeComponentsFound() {
		return adobeComponents != null;
	}

	PDExtendedOptionalContentGroup getOcGroup() {
		return ocGroup;
	}
}
