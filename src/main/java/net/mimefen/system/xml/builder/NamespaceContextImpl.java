package net.mimefen.system.xml.builder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

import org.jetbrains.annotations.NotNull;

/**
 * Namespace context for XPath queries with prefixes added by the caller.
 */
public class NamespaceContextImpl implements NamespaceContext {

    private final Map<String, String> prefixToUri = new HashMap<>();

    /**
     * Adds (or replaces) a prefix.
     *
     * @param prefix       namespace prefix used in XPath expressions
     * @param namespaceURI namespace URI of the prefix
     */
    public void addNamespace(@NotNull String prefix, @NotNull String namespaceURI) {
        prefixToUri.put(prefix, namespaceURI);
    }

    @Override
    public String getNamespaceURI(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix is null");
        }
        if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
            return XMLConstants.XML_NS_URI;
        }
        return prefixToUri.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
    }

    @Override
    public String getPrefix(String namespaceURI) {
        for (Map.Entry<String, String> entry : prefixToUri.entrySet()) {
            if (entry.getValue().equals(namespaceURI)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Iterator<String> getPrefixes(String namespaceURI) {
        String prefix = getPrefix(namespaceURI);
        return prefix == null ? Collections.emptyIterator() : Collections.singletonList(prefix).iterator();
    }
}
