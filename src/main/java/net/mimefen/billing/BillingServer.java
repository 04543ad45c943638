/*
 * Entries can be added from any thread to a concurrent queue. Each save takes at most the entries
 * present when it begins and marshals them with JAXB into one BillingDocument. The result either
 * becomes a new file for today or is spliced in front of the closing root tag of the existing
 * file. Nothing is written until setLogsFolder has accepted a folder, so entries stay queued until
 * then.
 */
package net.mimefen.billing;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import net.mimefen.parameter.schema.billing.BillingDocument;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.output.StringBuilderWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queues finished billing entries and writes them to one XML log per day, named
 * "mimefen-billing.yyyy-MM-dd.log", whenever run() or shutdown() is called.
 */
public class BillingServer implements Runnable {

	private static final String XML_TAG_BILLING_END = "</billing>";
	private static final String DEFAULT_LOG_ENCODING = "UTF-8";
	/**
	 * The byte count read from the end of an existing log, enough for "</billing>" plus trailing
	 * whitespace; for a 500-byte file, bytes 485 to 499 are read.
	 */
	private static final int LOG_FILE_OFFSET = 15;
	private static final Logger LOGGER = LoggerFactory.getLogger(BillingServer.class);
	private static final String DEFAULT_LOG_FILE_TEMPLATE = "mimefen-billing.%s.log";
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private final ConcurrentLinkedQueue<BillingEntry> billingEntries = new ConcurrentLinkedQueue<>();
	private File logsFolder = null;

	public void setLogsFolder(File logsFolder) {
		// A missing, unreadable or unwritable folder is ignored, and any folder set earlier stays.
		if (logsFolder == null || !logsFolder.exists() || !logsFolder.canRead() || !logsFolder.canWrite()) {
			return;
		}
		this.logsFolder = logsFolder;
	}

	// Searches the closing </billing> tag near the end of the file and writes the new entries over it.
	private void updateLogFile(File logFile, StringBuilderWriter stringBuilderWriter) throws IOException {
		try (RandomAccessFile randomFile = new RandomAccessFile(logFile, "rw")) {
			long fileSize = randomFile.length();
			// Files shorter than 15 bytes, or whose tail lacks the closing tag, are left
			// untouched.
			if (fileSize - LOG_FILE_OFFSET >= 0) {
				randomFile.seek(fileSize - LOG_FILE_OFFSET);
				byte[] data = new byte[LOG_FILE_OFFSET];
				randomFile.read(data);
				String foundValue = new String(data, DEFAULT_LOG_ENCODING);
				int pos = foundValue.indexOf(XML_TAG_BILLING_END);
				if (pos >= 0) {
					// pos is a character index used as a byte offset, which matches while the tail
					// is single-byte UTF-8. Writing starts at the old closing tag, and the new
					// text ends with its own closing tag, so the file stays one document.
					randomFile.seek(fileSize - LOG_FILE_OFFSET + pos);
					randomFile.write(stringBuilderWriter.toString().getBytes(DEFAULT_LOG_ENCODING));
				}
			}
		}
	}

	private void marshall(BillingDocument billingDocument, StringBuilderWriter stringBuilderWriter) throws JAXBException {

		// A new JAXB context is created on every save.
		JAXBContext context = JAXBContext.newInstance(BillingDocument.class);
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.setProperty(Marshaller.JAXB_ENCODING, DEFAULT_LOG_ENCODING);

		marshaller.marshal(billingDocument, stringBuilderWriter);
	}

	public void add(BillingEntry billingEntry) {
		billingEntries.add(billingEntry);
	}

	private boolean convertEntriesToXML(BillingDocument billingDocument) {
		boolean docChanged = false;
		int count = 0;
		// The queue size at the start caps the loop, so entries added while it drains wait for the
		// next save.
		int maxEntries = billingEntries.size();
		BillingEntry billingEntry;
		do {
			if (!billingEntries.isEmpty() && count < maxEntries) {
				count += 1;
				billingEntry = billingEntries.poll();
				if (billingEntry != null) {
					docChanged = true;
					billingDocument.getEntry().add(billingEntry.getXMLEntry());
				}
			} else {
				billingEntry = null;
			}
		} while (billingEntry != null);

		return docChanged;
	}

	private void saveEntries() {
		if (logsFolder == null || billingEntries.isEmpty()) {
			return;
		}

		// The file name uses the date of the save, not of the entries, in yyyy-MM-dd form.
		File logFile = new File(logsFolder, String.format(DEFAULT_LOG_FILE_TEMPLATE, format.format(new Date())));
		boolean isNewLog = !logFile.exists();
		StringBuilderWriter stringWriter = new StringBuilderWriter();

		BillingDocument billingDocument = new BillingDocument();
		try {
			if (convertEntriesToXML(billingDocument)) {
				marshall(billingDocument, stringWriter);

				if (isNewLog) {
					FileUtils.writeStringToFile(logFile, stringWriter.toString(), DEFAULT_LOG_ENCODING);
				} else {
					// Strip the XML declaration and root start tag, the existing file already contains them
					stringWriter.getBuilder().replace(0, stringWriter.getBuilder().indexOf("<entry>"), "    ");
					updateLogFile(logFile, stringWriter);
				}
			}
		} catch (IOException | JAXBException ex) {
			// Errors are logged with an empty message and not rethrown.
			LOGGER.error("", ex);
		}
	}

	public void shutdown() {
		saveEntries();
	}

	/**
	 * Being a Runnable lets a scheduler trigger periodic saves; shutdown performs the same final
	 * save.
	 */
	@Override
	public void run() {
		saveEntries();
	}
}
