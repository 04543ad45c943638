/*
 * Keeps a PDF's XMP metadata stream in step with its document information dictionary, and can also
 * mark the document as tagged and make sure it has a structure tree root. updateMetadata loads the
 * catalog's current XMP through PDFDocHelper.getMetadata and fills the PDF, basic and Dublin Core
 * schemas from the info dictionary. It then serializes the result into a new metadata stream on
 * the catalog. initMetadata is the same call with both flags on. Dublin Core creators and subjects
 * are rewritten from semicolon-joined strings by clearDCList followed by addDCList, and getDCValue
 * reads them back joined the same way.
 */
package net.mimefen.pdf.sub;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.result.Result;
import net.mimefen.system.string.StringHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.jempbox.xmp.XMPSchemaBasic;
import org.apache.jempbox.xmp.XMPSchemaDublinCore;
import org.apache.jempbox.xmp.XMPSchemaPDF;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.jetbrains.annotations.Nullable;

public class PDFMetadata
{

    /**
     * Runs updateMetadata with tagging and structure tree renewal both enabled; fileFormat becomes
     * the Dublin Core format, but only when that schema has to be created.
     */
    public static Result initMetadata( PDDocument pdDocument, String fileFormat )
    {
        return PDFMetadata.updateMetadata( pdDocument, true, true, fileFormat );
    }

    public static Result updateMetadata( PDDocument pdDocument, boolean isTagged, boolean renewStructureTreeRoot, @Nullable String mimeType )
    {
        PDDocumentCatalog pdDocCatalog = pdDocument.getDocumentCatalog();
        PDDocumentInformation pdDocInfo = pdDocument.getDocumentInformation();
        // One timestamp is reused for every date that falls back to now and for the metadata date,
        // so they all carry the same instant.
        Calendar calendar = Calendar.getInstance();

        PDMetadata existingMetaData = pdDocCatalog.getMetadata();

        XMPMetadata xmpMeta;
        try
        {
            // A read failure returns the error Result before anything in the catalog has been
            // changed.
            xmpMeta = PDFDocHelper.getMetadata( existingMetaData );
        }
        catch ( IOException e )
        {
            return Result.build( net.mimefen.result.Error.PDF_METADATA, e );
        }

        try
        {
            XMPSchemaPDF pdfSchema = xmpMeta.getPDFSchema();
            // A schema missing from the loaded XMP is added; an existing schema keeps its other
            // properties, and only the fields set below are overwritten.
            if ( pdfSchema == null )
            {
                pdfSchema = xmpMeta.addPDFSchema();
                pdfSchema.setAbout( "" );
            }
            // A null info-dictionary value is written as an empty string, so an older XMP value
            // for that field does not survive the update.
            pdfSchema.setKeywords( pdDocInfo.getKeywords() != null ? pdDocInfo.getKeywords() : "" );
            pdfSchema.setProducer( pdDocInfo.getProducer() != null ? pdDocInfo.getProducer() : "" );


            XMPSchemaBasic basicSchema = xmpMeta.getBasicSchema();
            if ( basicSchema == null )
            {
                basicSchema = xmpMeta.addBasicSchema();
            }
            // When the info dictionary has no date, the current time is used, so the XMP always
            // gets a create and modify date; MetadataDate is always set to now.
            basicSchema.setModifyDate( pdDocInfo.getModificationDate() != null ? pdDocInfo.getModificationDate() : calendar );
            basicSchema.setCreateDate( pdDocInfo.getCreationDate() != null ? pdDocInfo.getCreationDate() : calendar );
            basicSchema.setCreatorTool( pdDocInfo.getCreator() != null ? pdDocInfo.getCreator() : "" );
            basicSchema.setMetadataDate( calendar );


            XMPSchemaDublinCore dcSchema = xmpMeta.getDublinCoreSchema();
            if ( dcSchema == null )
            {
                dcSchema = xmpMeta.addDublinCoreSchema();
                dcSchema.setAbout( "" );
                // An existing Dublin Core schema keeps its dc:format even when mimeType differs,
                // because this line runs only for a newly added schema.
                dcSchema.setFormat( mimeType != null ? mimeType : "" );
            }
            dcSchema.setTitle( pdDocInfo.getTitle() != null ? pdDocInfo.getTitle() : "" );
            dcSchema.setDescription( pdDocInfo.getSubject() != null ? pdDocInfo.getSubject() : "" );
            String author = pdDocInfo.getAuthor() != null ? pdDocInfo.getAuthor() : "";
            // The creator list is emptied before refilling so repeated updates don't pile up
            // entries; an author of "x; y" ends up as the two creators "x" and "y".
            clearDCList( dcSchema, DublinCoreEntry.CREATOR );
            addDCList( dcSchema, DublinCoreEntry.CREATOR, author );
            // The keywords go into both pdf:Keywords as one string and dc:subject as separate
            // entries split on semicolons.
            String keywords = pdDocInfo.getKeywords() != null ? pdDocInfo.getKeywords() : "";
            clearDCList( dcSchema, DublinCoreEntry.SUBJECT );
            addDCList( dcSchema, DublinCoreEntry.SUBJECT, keywords );
        }
        catch ( IOException e )
        {
            return Result.build( net.mimefen.result.Error.PDF_METADATA, e );
        }

        // A fresh metadata stream replaces the catalog's old one instead of rewriting it in place.
        PDMetadata updatedMetaData = new PDMetadata( pdDocument );
        try
        {
            updatedMetaData.importXMPMetadata( xmpMeta.asByteArray() );
            pdDocCatalog.setMetadata( updatedMetaData );

            // An existing MarkInfo is reused so its other entries survive; only the Marked flag is
            // forced on.
            if ( isTagged )
            {
                PDMarkInfo markInfo = pdDocCatalog.getMarkInfo();
                if ( markInfo == null )
                {
                    markInfo = new PDMarkInfo();
                }
                markInfo.setMarked( true );
                pdDocCatalog.setMarkInfo( markInfo );
            }

            // An existing structure tree root is kept and set again; a new empty root is created
            // only when the catalog has none.
            if ( renewStructureTreeRoot )
            {
                PDStructureTreeRoot treeRoot = pdDocCatalog.getStructureTreeRoot();
                if ( treeRoot == null )
                {
                    treeRoot = new PDStructureTreeRoot();
                }
                pdDocCatalog.setStructureTreeRoot( treeRoot );
            }
        }
        catch ( Exception e )
        {
            // Any exception here is reported, but setMetadata may already have run, so the catalog
            // can hold the new metadata even though an error is returned.
            return Result.build( net.mimefen.result.Error.PDF_METADATA, e );
        }

        return Result.SUCCESS;
    }

    /**
     * StringUtils.split merges adjacent separators and returns null only for null input, so ""
     * adds nothing and "a;;b" adds "a" and "b"; each piece is trimmed before it is added.
     */
    private static void addDCList( XMPSchemaDublinCore dcSchema, DublinCoreEntry entry, String valuesJoined )
    {
        String[] values = StringUtils.split( valuesJoined, ";" );
        if ( values == null )
        {
            return;
        }

        for ( String value : values )
        {
            switch ( entry )
            {
                case CREATOR:
                    dcSchema.addCreator( value.trim() );
                    break;
                case SUBJECT:
                    dcSchema.addSubject( value.trim() );
                    break;
            } // switch
        }
    }

    /**
     * Removes each current creator or subject value one by one; the enum has only these two
     * constants, so the default branch is never taken.
     */
    private static void clearDCList( XMPSchemaDublinCore dcSchema, DublinCoreEntry entry )
    {
        List<String> valueList;
        switch ( entry )
        {
            case CREATOR:
                valueList = dcSchema.getCreators();
                break;
            case SUBJECT:
                valueList = dcSchema.getSubjects();
                break;
            default:
                return;
        }
        if ( valueList != null )
        {
            for ( String value : valueList )
            {
                switch ( entry )
                {
                    case CREATOR:
                        dcSchema.removeCreator( value );
                        break;
                    case SUBJECT:
                        dcSchema.removeSubject( value );
                        break;
                }
            }
        }
        if ( entry.equals( DublinCoreEntry.CREATOR ) ) // also clear the creator bag directly
        {
            valueList = dcSchema.getBagList( entry.getTag() );
            if ( valueList != null )
            {
                for ( String value : valueList )
                {
                    dcSchema.removeBagValue( entry.getTag(), value );
                }
            }
        }
    }

    /**
     * Reads the catalog's XMP directly and returns the requested Dublin Core list joined with
     * semicolons. It returns an empty string when there is no metadata stream, no Dublin Core
     * schema, no values, or the XMP can't be read.
     */
    public static String getDCValue( PDDocument pdDocument, DublinCoreEntry entry )
    {
        String result = "";
        PDMetadata mdMetaData = pdDocument.getDocumentCatalog().getMetadata();
        if ( mdMetaData == null )
        {
            return result;
        }
        try ( InputStream metaStream = mdMetaData.createInputStream() )
        {
            List<String> valuesDC = null;

            XMPMetadata xmp = XMPMetadata.load( metaStream );
            XMPSchemaDublinCore dcSchema = xmp.getDublinCoreSchema();
            if ( dcSchema != null )
            {
                switch ( entry )
                {
                    case CREATOR:
                        valuesDC = dcSchema.getCreators();

                        // An empty creator list falls back to the raw dc:creator bag, the same bag
                        // that clearDCList empties.
                        if ( valuesDC == null || valuesDC.size() == 0 )
                        {
                            valuesDC = dcSchema.getBagList( entry.getTag() );
                        }

                        break;
                    case SUBJECT:
                        valuesDC = dcSchema.getSubjects();
                        break;
                }

                if ( valuesDC != null )
                {
                    result = StringHelper.join( valuesDC, ";", true );
                }
            }
        }
        catch ( IOException ignored )
        {
            return "";
        }

        return result;
    }

    /**
     * Ties each supported Dublin Core list to its XMP tag; the tag is used for the bag-level
     * access in clearDCList and getDCValue.
     */
    public enum DublinCoreEntry
    {
        CREATOR( "dc:creator" ),
        SUBJECT( "dc:subject" );

        private String tag;

        DublinCoreEntry( String tag )
        {
            this.tag = tag;
        }

        public String getTag()
        {
            return tag;
        }
    }
}
