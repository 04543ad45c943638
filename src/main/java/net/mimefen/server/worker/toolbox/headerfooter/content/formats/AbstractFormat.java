/*
 * Base for header/footer formats that split a formatting string into typed elements. The content
 * string is matched against the subclass's pattern, and the constructor that takes instructions
 * stores the list that parse() returns. Iteration, size() and getFormatElements() then expose that
 * list. parse() runs inside this constructor, before any subclass field initializers, so subclass
 * fields that parse() fills must have no initializer, or they would be reset afterwards.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.server.worker.toolbox.headerfooter.content.AbstractHeaderFooterContent;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContentType;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFormat<T_FORMAT_ELEMENT extends FormatElement,
        T_TRANSLATABLE_CONTENT_TYPE> extends AbstractHeaderFooterContent
        implements Iterable<T_FORMAT_ELEMENT>, TranslatableFormat<T_TRANSLATABLE_CONTENT_TYPE> {

    /**
     * Filled once by the instruction-taking constructor; stays empty when the object is built with
     * only a content type.
     */
    private final List<T_FORMAT_ELEMENT> formatElements = new ArrayList<>();


    AbstractFormat(String formattingInstructions, HeaderFooterContentType contentType) {
            super(formattingInstructions, contentType);
            formatElements.addAll(parse());
    }

    AbstractFormat(HeaderFooterContentType contentType) {
        super("", contentType);
    }


    @NotNull
    @Override
    public Iterator<T_FORMAT_ELEMENT> iterator() {
        return formatElements.iterator();
    }

    /**
     * A new Matcher is created on each call, so callers never share find() state.
     */
    public Matcher getMatcher() {
        return getPattern().matcher(getContent());
    }

    /**
     * Requires the whole content to match the pattern, not just a substring found by find().
     */
    public boolean isValid() {
        return getMatcher().matches();
    }

    /**
     * Parses the formatting instructions of the format
     *
     * @return list containing the single elements of the format
     */
    protected abstract List<T_FORMAT_ELEMENT> parse();


    /**
     * Returns the live list rather than a copy, so changes made through it show up in iteration
     * and size().
     */
    public List<T_FORMAT_ELEMENT> getFormatElements() {
        return formatElements;
    }

    public int size() {
        return formatElements.size();
    }

    protected abstract Pattern getPattern();
}
