package net.mimefen.system.configuration.templates.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the header fields, the HTML parts and the attachment list of a mail to the mail template
 *
 */
public class TemplateDataMail implements TemplateData {

	/**
	 * All strings start empty, so a field never set renders as empty text instead of being missing
	 * in the template.
	 */
	@NotNull
	private String from = "";
	@NotNull
	private String to = "";
	@NotNull
	private String cc = "";
	@NotNull
	private String date = "";
	@NotNull
	private String subject = "";
	@NotNull
	private String messageId = "";

	/**
	 * These four fields hold HTML markup as text and are passed to the template as they are.
	 */
	@NotNull
	private String head = "";
	@NotNull
	private String htmlAttributes = "";
	@NotNull
	private String bodyAttributes = "";
	@NotNull
	private String body = "";

	/**
	 * This is kept as a string, such as "600", and is "" when no width is set.
	 */
	@NotNull
	private String imagesMaxWidth = "";
	private boolean resizeImages = false;
	private boolean resizeTables = false;
	/**
	 * Because the getter is named getIsPlain(), the template sees the property as "isPlain".
	 * Renaming the getter renames it there too.
	 */
	private boolean isPlain = false;
	@NotNull
	private String type = "";

	/**
	 * getAttachments() returns this list itself, so changes made through it are seen by the
	 * template. Order and duplicates are kept.
	 */
	@NotNull
	private final List<TemplateDataMailAttachment> attachments = new ArrayList<>();

	@NotNull
	public String getFrom() {
		return from;
	}

	public void setFrom(@NotNull String from) {
		this.from = from;
	}

	@NotNull
	public String getTo() {
		return to;
	}

	public void setTo(@NotNull String to) {
		this.to = to;
	}

	@NotNull
	public String getCc() {
		return cc;
	}

	public void setCc(@NotNull String cc) {
		this.cc = cc;
	}

	@NotNull
	public String getDate() {
		return date;
	}

	public void setDate(@NotNull String date) {
		this.date = date;
	}

	@NotNull
	public String getSubject() {
		return subject;
	}

	public void setSubject(@NotNull String subject) {
		this.subject = subject;
	}

	@NotNull
	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(@NotNull String messageId) {
		this.messageId = messageId;
	}

	/**
	 * @return the head element of the mail's HTML document
	 */
	@NotNull
	public String getHead() {
		return head;
	}

	public void setHead(@NotNull String head) {
		this.head = head;
	}

	/**
	 * @return the attributes of the mail's html element, as HTML text
	 */
	@NotNull
	public String getHtmlAttributes() {
		return htmlAttributes;
	}

	public void setHtmlAttributes(@NotNull String htmlAttributes) {
		this.htmlAttributes = htmlAttributes;
	}

	/**
	 * @return the attributes of the mail's body element, as HTML text
	 */
	@NotNull
	public String getBodyAttributes() {
		return bodyAttributes;
	}

	public void setBodyAttributes(@NotNull String bodyAttributes) {
		this.bodyAttributes = bodyAttributes;
	}

	/**
	 * @return the body element of the mail's HTML document
	 */
	@NotNull
	public String getBody() {
		return body;
	}

	public void setBody(@NotNull String body) {
		this.body = body;
	}

	/**
	 * @return maximum width of images in pixels
	 */
	@NotNull
	public String getImagesMaxWidth() {
		return imagesMaxWidth;
	}

	public void setImagesMaxWidth(@NotNull String imagesMaxWidth) {
		this.imagesMaxWidth = imagesMaxWidth;
	}

	public boolean isResizeImages() {
		return resizeImages;
	}

	public void setResizeImages(boolean resizeImages) {
		this.resizeImages = resizeImages;
	}

	public boolean isResizeTables() {
		return resizeTables;
	}

	public void setResizeTables(boolean resizeTables) {
		this.resizeTables = resizeTables;
	}

	/**
	 * @return true if the mail content is plain text
	 */
	public boolean getIsPlain() {
		return isPlain;
	}

	public void setIsPlain(boolean isPlain) {
		this.isPlain = isPlain;
	}

	/**
	 * @return message type name (e.g. MIME, MSG)
	 */
	@NotNull
	public String getType() {
		return type;
	}

	public void setType(@NotNull String type) {
		this.type = type;
	}

	@NotNull
	public List<TemplateDataMailAttachment> getAttachments() {
		return attachments;
	}

	/**
	 * Each call appends one attachment at the end, and the same attachment can be added twice.
	 */
	public void addAttachments(@NotNull TemplateDataMailAttachment attachment) {
		attachments.add(attachment);
	}

}
