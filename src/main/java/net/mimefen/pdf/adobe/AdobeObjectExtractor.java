package net.mimefen.pdf.adobe;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.optionalcontent.PDOptionalContentGroups;
import net.mimefen.pdf.optionalcontent.PDOptionalContentMembershipDictionary;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSSequenceMarker;
import net.mimefen.pdf.streams.tokenstream.COSStreamParser;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Class responsible for finding Adobe proprietary PDF objects and configurations.
 */
public class AdobeObjectExtractor {

    /**
     * Checks if given document contains already an XObject which refers to an optional content group with the given
     * name.
     *
     * @param document The document to be checked.
     * @return True if a usage conflict exists, i.e. if an adobe creator generated XObject already exists in the
     * document.
     * @throws net.mimefen.result.ResultException If extraction of XObject fails.
     */
    boolean documentContainsAdobeXObject(final PDFDocument document, COSName expectedGroupName) throws ResultException {
        // Stops at the first match. Pages without resources are skipped, and a failing XObject
        // lookup aborts with PDF_OBJECT_EXTRACT.
        for (final PDPage page : document.getDocument().getPages()) {

            if (page.getResources() == null) {
                continue;
            }

            for (final COSName xObjectName : page.getResources().getXObjectNames()) {
                PDXObject xObject;

                try {
                    xObject = page.getResources().getXObject(xObjectName);
                } catch (final IOException ex) {
                    throw new ResultException(Result.build(Error.PDF_OBJECT_EXTRACT, ex));
                }

                if (isAdobeXObject(xObject, expectedGroupName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks whether the given object refers to an optional content group with the expected name, either directly or
     * via an optional content membership dictionary.
     *
     * @param pdxObject         PDXObject to be tested.
     * @param expectedGroupName Name of the optional content group to look for.
     * @return Return true if given PD object refers to an Adobe XObject, i.e. the object refers to an optional content
     * group with relevant content.
     */
    private boolean isAdobeXObject(PDXObject pdxObject, COSName expectedGroupName) {

        // A null object or null name never counts as a match, so a missing group name means no
        // collision is detected.
        if (pdxObject == null || expectedGroupName == null) {
            return false;
        }

        // If the active object is an OC Item, it has an /OC reference that is OC Membership dictionary (OCMD)
        COSBase baseOC = pdxObject.getCOSObject().getDictionaryObject(COSName.OC);

        if (!(baseOC instanceof COSDictionary)) {
            return false;
        }

        COSDictionary ocDictionary = (COSDictionary) baseOC;
        COSBase baseType = ocDictionary.getItem(COSName.TYPE);

        // Only typed dictionaries are considered. An /OC dictionary without /Type never matches.
        if (baseType == null) {
            return false;
        }

        // Check if the item is an ocmd
        if (ExtendedCOSName.OCMD.equals(ocDictionary.getItem(COSName.TYPE))) {

            PDOptionalContentMembershipDictionary ocmd = new PDOptionalContentMembershipDictionary(ocDictionary);

            PDOptionalContentGroups groups = ocmd.getOCGs();
            if (groups == null) {
                return false;
            }

            for (PDOptionalContentGroup group : groups) {
                // Names are compared as strings, so a group matches on its name even when it is a
                // different group object.
                if (expectedGroupName.getName().equals(group.getName())) {
                    return true;
                }
            }
        }

        // Check if the item is an ocg
        if (COSName.OCG.equals(ocDictionary.getItem(COSName.TYPE))) {

            COSBase nameEntry = ocDictionary.getItem(COSName.NAME);
            // Starting with an empty string means a missing name, or one that is neither a string
            // nor a name, compares as empty.
            String name = "";

            if (nameEntry instanceof COSString) {
                name = ((COSString) nameEntry).getString();
            }

            if (nameEntry instanceof COSName) {
                name = ((COSName) nameEntry).getName();
            }

            return expectedGroupName.getName().equals(name);
        }

        return false;
    }

    /**
     * Extracts all adobe duplicated objects simultaneously with their draw operator. That means after extraction, these
     * objects and operators can be identically recreated within a new page.
     *
     * @param page The page be searched in.
     * @return List of found object/operator pairs, empty list if nothing found.
     */
    public List<PDAdobeXObjectComponents> findAdobeComponents(final PDPage page, COSName ocGroupName) throws IOException,
            ResultException {
        COSStreamParser pageParser = new COSStreamParser(page);
        List<PDAdobeXObjectComponents> foundObjects = new ArrayList<>();
        // Only qualified marked content sequences are examined. A Do operator outside such a
        // sequence is never found.
        List<COSOperator> extractedSequences = pageParser.getSequencer(COSSequenceMarker.QUALIFIED_MARKED_CONTENT)
                .getSequences();

        for (final COSOperator sequence : extractedSequences) {
            PDAdobeXObjectComponents components;
            // Each sequence contributes at most one result, the first matching drawn XObject.
            if ((components = findXObject(page, sequence, ocGroupName)) != null) {
                foundObjects.add(components);
            }
        }

        return foundObjects;
    }

    /**
     * Find a PDF object to the given marked content sequence. The PDF object has to have an OC entry for further
     * processing.
     *
     * @param page     Page this method works on.
     * @param sequence Tokens of sequence. If no PDF object exists here, null is returned.
     * @return Object to the given sequence.
     * @throws IOException If extracting or processing of given sequence fails.
     */
    @Nullable
    private PDAdobeXObjectComponents findXObject(final PDPage page, final COSOperator sequence, COSName ocGroupName)
            throws IOException {
        for (final COSToken token : sequence.getBody()) {
            if (!token.isOperator(ExtendedCOSName.DO)) {
                continue;
            }

            // Assumes the token before Do is its name operand.
            final COSName drawnObjectName = token.previous().getTokenAs(COSName.class);
            // A page with no resources would throw a NullPointerException here. An unknown name
            // yields null and is skipped.
            final PDXObject drawnPDXObject = page.getResources().getXObject(drawnObjectName);
            if (drawnPDXObject == null || !isAdobeXObject(drawnPDXObject, ocGroupName)) {
                continue;
            }

            return new PDAdobeXObjectComponents(new PDAdobeXObject(drawnPDXObject.getCOSObject()), drawnObjectName,
                    sequence);
        }
        return null;
    }

    /**
     * Extracts and creates an adobe pieceInfo object that has a JAXBContext for further processing and modifying.
     *
     * @param stream The stream to be extracted
     * @return If targeted PieceInfo exists, return object. Null else.
     */
    @Nullable
    public <T> T translateAdobePieceInfo(PDStream stream, Class<T> adobePieceInfoType) throws IOException, JAXBException {

        if (stream == null || adobePieceInfoType == null) {
            return null;
        }

        try (InputStream is = stream.createInputStream()) {

            JAXBContext context = JAXBContext.newInstance(adobePieceInfoType);
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Parse without DTDs, so the embedded XML can not pull in external entities
            XMLReader reader;
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                // Rejects any DOCTYPE, so the XML cannot declare entities. A document that
                // contains one fails with an IOException.
                parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                reader = parserFactory.newSAXParser().getXMLReader();
            } catch (ParserConfigurationException | SAXException ex) {
                throw new IOException(ex);
            }

            final Object object = unmarshaller.unmarshal(new SAXSource(reader, new InputSource(is)));
            // A root element of a different type gives null instead of a ClassCastException.
            if (!adobePieceInfoType.isInstance(object)) {
                return null;
            }

            return adobePieceInfoType.cast(object);
        }
    }
}
