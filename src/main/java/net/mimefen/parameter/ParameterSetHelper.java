/*
 * Converts parameter sets between their Java object form and XML or JSON text, and loads the bytes
 * that a file-data parameter points to. convert reads the text of an Options object and chooses a
 * parser by how the text starts: an XML declaration goes to the XML reader, an opening brace goes
 * to the JSON reader, and anything else goes to ParameterSetList. XML is parsed through a StAX
 * factory with DTDs and external entities turned off, and JSON is handled by Jackson using the
 * classes' JAXB annotations. getFileData returns the bytes held inline, or fetches a URI over HTTP
 * after rejecting local and private-network hosts. All methods are static and share no state, and
 * every call builds its own JAXB context or ObjectMapper.
 */
package net.mimefen.parameter;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamSource;

import net.mimefen.parameter.schema.FileDataType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;
import net.mimefen.system.configuration.ProxyConfiguration;
import net.mimefen.ws.options.ConverterOptions;
import net.mimefen.ws.options.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParameterSetHelper {

  /**
   * Creates a StAX factory that neither processes DTDs nor resolves external entities
   *
   * @return secured factory
   */
  private static XMLInputFactory createXMLInputFactory() {
    XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
    // Every XML read in this class gets its reader from this factory, so no parse here loads a DTD
    // or an external entity.
    xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    return xmlInputFactory;
  }

  /**
   * Unmarshals any JAXB-bound type through the secured reader. The declared-type overload of
   * unmarshal binds the root element whatever its name. Binding or stream failures become a
   * ResultException carrying the given error, or PARAMETER_VALUE_ERROR when error is null.
   */
  public static <T> T fromXML(StreamSource xmlContent, Class<T> type, Error error) throws ResultException {
    try {
      JAXBContext jaxbContext = JAXBContext.newInstance(type);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      JAXBElement<T> jaxbElement = unmarshaller.unmarshal(
          createXMLInputFactory().createXMLStreamReader(xmlContent), type);
      return type.cast(jaxbElement.getValue());
    } catch (JAXBException | XMLStreamException ex) {
      Result result = Result.build(error != null ? error : Error.PARAMETER_VALUE_ERROR, ex);
      throw new ResultException(result);
    }
  }

  /**
   * Reads OperationData from XML text by turning the string into bytes with String.getBytes() and
   * parsing them through the secured reader.
   */
  private static OperationData fromXML(String xmlContent) throws ResultException {
    XMLValidationEventHandler xmlValidationEventHandler = new XMLValidationEventHandler();
    try {
      JAXBContext jaxbContext = JAXBContext.newInstance(OperationData.class);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // The handler is set before unmarshalling so that the messages it gathers can be attached to
      // the error result in the catch block.
      unmarshaller.setEventHandler(xmlValidationEventHandler);
      // The try-with-resources closes the stream, and an IOException from closing is reported the
      // same way as a parse failure.
      try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xmlContent.getBytes())) {
        StreamSource xmlSource = new StreamSource(byteArrayInputStream);
        JAXBElement<OperationData> jaxbElement = unmarshaller.unmarshal(
            createXMLInputFactory().createXMLStreamReader(xmlSource), OperationData.class);
        return jaxbElement.getValue();
      }
    } catch (JAXBException | IOException | XMLStreamException ex) {
      Result result = Result.build(Error.PARAMETER_VALUE_ERROR, ex);
      result.addMessage(xmlValidationEventHandler.getMessages());
      throw new ResultException(result);
    }
  }

  /**
   * Reads OperationData from JSON. UNWRAP_ROOT_VALUE expects the fields to sit inside an outer
   * object whose single key is the root name. The JAXB module lets Jackson use the same
   * annotations as the XML form.
   */
  private static OperationData fromJSON(String content) throws ResultException {
    XMLValidationEventHandler xmlValidationEventHandler = new XMLValidationEventHandler();
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
    JaxbAnnotationModule module = new JaxbAnnotationModule();
    objectMapper.registerModule(module);
    try {
      return objectMapper.readValue(content, OperationData.class);
    } catch (JsonProcessingException ex) {
      // The JSON error is passed through the handler so the result carries its messages in the
      // same way as the XML path.
      xmlValidationEventHandler.handleJsonEvent(ex);
      Result result = Result.build(Error.PARAMETER_VALUE_ERROR, ex);
      result.addMessage(xmlValidationEventHandler.getMessages());
      throw new ResultException(result);
    }
  }

  /**
   * Marshals an object to indented UTF-8 XML, and returns an empty string for null.
   */
  public static <T> String toXML(T object, Class<T> type) throws ResultException {

    // Empty parameter set does not need to be converted
    if (object == null) {
      return "";
    }

    try {
      JAXBContext jaxbContext = JAXBContext.newInstance(type);
      Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
      jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      jaxbMarshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
      // This property key is read by the JAXB reference implementation, and the mapper chooses the
      // prefixes written for namespaces.
      jaxbMarshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper",
          new DefaultNamespacePrefixMapper());
      // Force schema generation
      try {
        // getElementName returns null when the object is not a root element, and then no schema
        // location is written. For namespace "ns" the location becomes "ns ns.xsd".
        QName qName = jaxbContext.createJAXBIntrospector().getElementName(object);
        if (qName != null) {
          if (qName.getNamespaceURI() != null && !qName.getNamespaceURI().isEmpty()) {
            String schemaLocation = qName.getNamespaceURI() + " " + qName.getNamespaceURI() + ".xsd";
            jaxbMarshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, schemaLocation);
          }
        }
      } catch (UnsupportedOperationException ex) {
        throw new ResultException(
            Result.build(Error.PARAMETER_VALUE_ERROR, ex)
        );
      }
      StringWriter stringWriter = new StringWriter();
      jaxbMarshaller.marshal(object, stringWriter);
      return stringWriter.toString();
    } catch (JAXBException ex) {
      Result result = Result.build(Error.PARAMETER_VALUE_ERROR, ex);
      result.addMessage(ex.getMessage());
      throw new ResultException(result);
    }
  }

  /**
   * Writes pretty-printed JSON, and returns an empty string for null. WRAP_ROOT_VALUE produces the
   * outer root object that fromJSON unwraps, and NON_NULL leaves out fields that are null.
   */
  public static String toJson(Object object) throws ResultException {
    if (object == null) {
      return "";
    }
    ObjectMapper mapper = new ObjectMapper();
    try {
      mapper.configure(SerializationFeature.WRAP_ROOT_VALUE, true);
      mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
      AnnotationIntrospector annotationIntrospector = new JaxbAnnotationIntrospector(
          mapper.getTypeFactory());
      // Setting the JAXB introspector replaces Jackson's default one, so property names come from
      // the JAXB annotations.
      mapper.setAnnotationIntrospector(annotationIntrospector);
      return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(object);
    } catch (JsonProcessingException ex) {
      Result result = Result.build(Error.PARAMETER_VALUE_ERROR, ex);
      result.addMessage(ex.getOriginalMessage());
      throw new ResultException(result);
    }
  }

  /**
   * The prefix check is literal: text such as "<?xml version=..." is read as XML and "{..." is
   * read as JSON. Text with leading whitespace or any other start is parsed by ParameterSetList.
   */
  public static ParameterSet convert(Options options) {
    String content = options.getAsString();
    try {
      if (content.startsWith("<?xml")) {
        return new ParameterSet(fromXML(content));
      } else if (content.startsWith("{")) {
        return new ParameterSet(fromJSON(content));
      } else {
        ParameterSetList parameterSet = new ParameterSetList(content);
        // Only ConverterOptions carry a source extension, so for other options it stays unset.
        if (options instanceof ConverterOptions) {
          parameterSet.setSourceExtension(((ConverterOptions) options).getSourceExtension());
        }
        return parameterSet.convert();
      }
    } catch (ResultException ex) {
      // Callers receive an unchecked exception whose cause is the original ResultException, which
      // keeps the Result available.
      throw new IllegalArgumentException(ex.getMessage(), ex);
    }
  }

  /**
   * Get file data
   *
   * @param fileDataType        xml type
   * @param proxyConfiguration  proxy configuration
   * @return resolved data, must not be null, never null
   * @throws ResultException exception
   */
  @NotNull
  public static byte[] getFileData(@Nullable FileDataType fileDataType, @Nullable ProxyConfiguration proxyConfiguration)
          throws ResultException {

    // A missing file-data element yields an empty array, so the non-null return holds.
    if (fileDataType == null) {
      return new byte[0];
    }

    // Only the URI source leads to a network fetch. Every other source returns the inline value,
    // or an empty array when there is none.
    switch (fileDataType.getSource()) {
      case URI:
        URI uri = null;
        try {
          uri = new URI(fileDataType.getUri());
          String scheme = uri.getScheme();
          // The server's own files and the services of its own host or network are not fetched
          // for a caller.
          InetAddress address = scheme != null && scheme.toLowerCase().startsWith("file") ? null : InetAddress.getByName(uri.getHost());
          // This rejects loopback (127.x), the wildcard address, link-local (169.254.x) and
          // site-local ranges (10.x, 172.16–31.x, 192.168.x).
          if (address == null || address.isLoopbackAddress() || address.isAnyLocalAddress()
                  || address.isLinkLocalAddress() || address.isSiteLocalAddress()) {
            throw new IOException("URI '" + uri + "' points to a local file or address");
          } else {
            HTTPOptions httpOptions = new HTTPOptions(proxyConfiguration);
            if (uri.getUserInfo() != null) {
              // User info "user:pw" gives user and password, and "user" alone gives that user with
              // an empty password.
              String[] userInfo = uri.getUserInfo().split(":");
              httpOptions.addBasicAuth(
                      userInfo.length >= 1 ? userInfo[0] : "",
                      userInfo.length >= 2 ? userInfo[1] : ""
              );
            }
            return HTTPHelper.get(httpOptions, new HTTPGetRequest(uri));
          }
        } catch (URISyntaxException | IOException ex) {
          // uri stays null when parsing the URI failed, so the error parameter is then an empty
          // string.
          throw new ResultException(
            Result.build(Error.UNABLE_TO_LOAD_CONTENT_FROM_URI, ex).addParameter(uri != null ? uri.toString() : "")
          );
        }
      default:
        return fileDataType.isSetValue() ? fileDataType.getValue() : new byte[0];
    }
  }

}
