package net.mimefen.system.xml.xsd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.Arrays;

import javax.xml.transform.stream.StreamSource;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.FitPageDestinationType;
import net.mimefen.parameter.schema.operation.GoToDestinationActionType;
import net.mimefen.parameter.schema.operation.ItemType;
import net.mimefen.parameter.schema.operation.MoveType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.OutlineType;
import net.mimefen.parameter.schema.operation.SplitModeType;
import net.mimefen.parameter.schema.operation.SplitType;
import net.mimefen.parameter.schema.operation.WatermarkTextType;
import net.mimefen.parameter.schema.operation.WatermarkType;
import net.mimefen.parameter.value.ToolboxPdfOperation;
import net.mimefen.result.Result;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XSDManagerTest {

    private static final XSDManager XSD_MANAGER = new XSDManager();

    @BeforeAll
    static void loadSchemas() {
        // The other schemas and stylesheets may be missing here; operation.xsd must load.
        XSD_MANAGER.load(new File("server/resources/schemas"));
        assertNotNull(XSD_MANAGER.getSchema(XSDDocument.OPERATION));
    }

    @Test
    void toolboxOperationsAreValidAndReadBack() throws Exception {
        OperationData operationData = new OperationData();
        SplitType split = new SplitType();
        split.setMode(SplitModeType.EACH);
        split.setPages("2");
        operationData.getToolbox().add(split);
        WatermarkType watermark = new WatermarkType();
        watermark.setText(new WatermarkTextType());
        watermark.getText().setText("Draft");
        operationData.getToolbox().add(watermark);
        operationData.getToolbox().add(new MoveType());
        OutlineType outline = new OutlineType();
        outline.setAdd(new OutlineType.Add());
        ItemType item = new ItemType();
        item.setItemName("Chapter");
        GoToDestinationActionType goTo = new GoToDestinationActionType();
        goTo.setDestination(new FitPageDestinationType());
        item.getActions().add(goTo);
        outline.getAdd().getItem().add(item);
        operationData.getToolbox().add(outline);

        Result result = XSD_MANAGER.validate(operationData);
        assertTrue(result.isSuccess(), result.getMessage());

        String xml = ParameterSetHelper.toXML(operationData, OperationData.class);
        result = XSD_MANAGER.validate(XSDDocument.OPERATION, new StreamSource(new StringReader(xml)));
        assertTrue(result.isSuccess(), result.getMessage());

        OperationData readBack = ParameterSetHelper.fromXML(new StreamSource(new StringReader(xml)), OperationData.class, null);
        ParameterSet parameterSet = new ParameterSet(readBack);
        assertEquals(Arrays.asList(ToolboxPdfOperation.SPLIT, ToolboxPdfOperation.WATERMARK, ToolboxPdfOperation.MOVE,
                ToolboxPdfOperation.OUTLINE), parameterSet.getToolbox().getOperations());
        SplitType splitRead = parameterSet.getToolbox().getSplit();
        assertEquals(SplitModeType.EACH, splitRead.getMode());
        assertEquals("page[%d]", splitRead.getFileNameTemplate());
        assertEquals("Draft", parameterSet.getToolbox().getOperation(WatermarkType.class).getText().getText());
        ItemType itemRead = parameterSet.getToolbox().getOperation(OutlineType.class).getAdd().getItem().get(0);
        assertInstanceOf(FitPageDestinationType.class, ((GoToDestinationActionType) itemRead.getActions().get(0)).getDestination());
    }

    @Test
    void unknownValuesAreRejected() {
        String xml = "<operation xmlns=\"http://schema.mimefen.de/1.0/operation\"><split mode=\"sideways\"/></operation>";
        Result result = XSD_MANAGER.validate(XSDDocument.OPERATION, new StreamSource(new StringReader(xml)));
        assertTrue(result.isError());
    }

    @Test
    void zugferd20MinimumAndBasicWlInvoicesValidate() {
        String minimum = "<rsm:CrossIndustryInvoice xmlns:rsm=\"urn:un:unece:uncefact:data:standard:CrossIndustryInvoice:100\""
                + " xmlns:ram=\"urn:un:unece:uncefact:data:standard:ReusableAggregateBusinessInformationEntity:100\""
                + " xmlns:udt=\"urn:un:unece:uncefact:data:standard:UnqualifiedDataType:100\">"
                + "<rsm:ExchangedDocumentContext><ram:GuidelineSpecifiedDocumentContextParameter><ram:ID>urn:factur-x.eu:1p0:minimum</ram:ID>"
                + "</ram:GuidelineSpecifiedDocumentContextParameter></rsm:ExchangedDocumentContext>"
                + "<rsm:ExchangedDocument><ram:ID>INV-1</ram:ID><ram:TypeCode>380</ram:TypeCode>"
                + "<ram:IssueDateTime><udt:DateTimeString format=\"102\">20261212</udt:DateTimeString></ram:IssueDateTime></rsm:ExchangedDocument>"
                + "<rsm:SupplyChainTradeTransaction><ram:ApplicableHeaderTradeAgreement>"
                + "<ram:SellerTradeParty><ram:Name>Seller</ram:Name></ram:SellerTradeParty><ram:BuyerTradeParty><ram:Name>Buyer</ram:Name></ram:BuyerTradeParty>"
                + "</ram:ApplicableHeaderTradeAgreement><ram:ApplicableHeaderTradeDelivery/><ram:ApplicableHeaderTradeSettlement>"
                + "<ram:InvoiceCurrencyCode>EUR</ram:InvoiceCurrencyCode><ram:SpecifiedTradeSettlementHeaderMonetarySummation>"
                + "<ram:TaxBasisTotalAmount>100.00</ram:TaxBasisTotalAmount><ram:GrandTotalAmount>119.00</ram:GrandTotalAmount>"
                + "<ram:DuePayableAmount>119.00</ram:DuePayableAmount></ram:SpecifiedTradeSettlementHeaderMonetarySummation>"
                + "</ram:ApplicableHeaderTradeSettlement></rsm:SupplyChainTradeTransaction></rsm:CrossIndustryInvoice>";
        String basicWl = minimum.replace("<ram:SpecifiedTradeSettlementHeaderMonetarySummation>", "<ram:ApplicableTradeTax>"
                + "<ram:CalculatedAmount>19.00</ram:CalculatedAmount><ram:TypeCode>VAT</ram:TypeCode><ram:BasisAmount>100.00</ram:BasisAmount>"
                + "<ram:CategoryCode>S</ram:CategoryCode></ram:ApplicableTradeTax><ram:SpecifiedTradeSettlementHeaderMonetarySummation>"
                + "<ram:LineTotalAmount>100.00</ram:LineTotalAmount>");
        String noCurrency = minimum.replace("<ram:InvoiceCurrencyCode>EUR</ram:InvoiceCurrencyCode>", "");
        assertTrue(validateZugferd20(minimum).isSuccess());
        assertTrue(validateZugferd20(basicWl).isSuccess());
        assertTrue(validateZugferd20(noCurrency).isError());
    }

    private static Result validateZugferd20(String xml) {
        return XSD_MANAGER.validate(XSDDocument.ZUGFERD20_BASIC_WL_MINIMUM, new StreamSource(new StringReader(xml)));
    }
}
