package net.mimefen.parameter;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;

/**
 * Gives the usual prefixes to the well known namespaces when JAXB writes XML (XDP and XFA data of
 * forms, XML schema instance); any other namespace keeps the prefix JAXB suggests. The XML form
 * data is written in the default namespace, so that its field elements carry no prefix and a
 * form import finds each field by its element name.
 */
public class DefaultNamespacePrefixMapper extends NamespacePrefixMapper {

  /**
   * The map is filled only in the static block and is only read after that.
   */
  private static final Map<String, String> PREFIXES = new HashMap<>();

  static {
    PREFIXES.put("http://ns.adobe.com/xdp/", "xdp");
    PREFIXES.put("http://www.xfa.org/schema/xfa-data/1.0/", "xfa");
    PREFIXES.put(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi");
    // The empty prefix puts the form data in the default namespace.
    PREFIXES.put("http://schema.mimefen.de/1.0/forms/xml", "");
  }

  @Override
  public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
    String prefix = PREFIXES.get(namespaceUri);
    // When JAXB requires a prefix, the empty one cannot be used, so the suggestion is returned
    // instead. Unknown namespaces also get the suggestion.
    if (prefix == null || (requirePrefix && prefix.isEmpty())) {
      return suggestion;
    }
    return prefix;
  }

}
