package net.mimefen.system.configuration.templates.data;

import org.jetbrains.annotations.NotNull;

/**
 * One attachment of a mail, listed by the mail template
 *
 */
public class TemplateDataMailAttachment implements TemplateData {

	@NotNull
	private String fileName = "";

	/**
	 * Size in bytes, 0 until set. As an int it cannot hold sizes above Integer.MAX_VALUE.
	 */
	private int fileSize = 0;

	@NotNull
	public String getFileName() {
		return fileName;
	}

	public void setFileName(@NotNull String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return size of the attachment in bytes
	 */
	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

}
