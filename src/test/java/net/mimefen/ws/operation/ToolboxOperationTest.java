package net.mimefen.ws.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import net.mimefen.application.JerseyObjectMapperProvider;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.RotateType;

import org.junit.jupiter.api.Test;

class ToolboxOperationTest {

    @Test
    void jsonBodyKeepsTheStepsInOrder() throws Exception {
        ToolboxOperation operation = JerseyObjectMapperProvider.getObjectMapper().readValue(
                "{\"billing\":{\"customerCode\":\"c1\"},\"toolbox\":[{\"rotate\":{\"degrees\":90}},{\"merge\":{}}]}",
                ToolboxOperation.class);
        assertEquals("c1", operation.getBilling().getCustomerCode());
        assertEquals(90, ((RotateType) operation.getToolbox().get(0)).getDegrees());
        assertInstanceOf(MergeType.class, operation.getToolbox().get(1));
    }

    @Test
    void xmlBodyUsesTheOperationSchemaNames() throws Exception {
        String xml = "<operation xmlns=\"http://schema.mimefen.de/1.0/operation\">"
                + "<billing customerCode=\"c1\"/><rotate degrees=\"180\"/></operation>";
        ToolboxOperation operation = (ToolboxOperation) JAXBContext.newInstance(ToolboxOperation.class)
                .createUnmarshaller().unmarshal(new StringReader(xml));
        assertEquals("c1", operation.getBilling().getCustomerCode());
        assertEquals(180, ((RotateType) operation.getToolbox().get(0)).getDegrees());
    }
}
