package net.mimefen.starter.config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One settings file of the data folder's conf/, read and written as XML with JAXB.
 * <p>
 * The data is read from the settings file; when that does not exist yet, from the default file of
 * the server folder, else the defaults of the data class are used. With writeDefaults the data
 * read that way is saved at once, so the first start fills conf/.
 *
 * @param <T> JAXB class of the file's root element
 */
public abstract class BaseConfig<T> {

    @NotNull
    private final File file;
    @NotNull
    private final Class<T> dataClass;
    @NotNull
    private final JAXBContext jaxbContext;
    @NotNull
    private T data;
    /**
     * The settings file's modification time as of the last read or write. It stays 0 while the
     * data came from the default file and was not saved, so a settings file created later by
     * another writer is picked up.
     */
    private long lastModified;

    /**
     * @param file          settings file in the data folder
     * @param defaultFile   default file in the server folder, used while the settings file is
     *                      missing
     * @param dataClass     JAXB root class
     * @param writeDefaults save the data at once if the settings file is missing
     * @throws IOException if a file cannot be read, parsed or written
     */
    protected BaseConfig(@NotNull File file, @Nullable File defaultFile, @NotNull Class<T> dataClass,
                         boolean writeDefaults) throws IOException {
        this.file = file;
        this.dataClass = dataClass;
        try {
            this.jaxbContext = JAXBContext.newInstance(dataClass);
        } catch (JAXBException ex) {
            throw new IOException("Unable to create the XML binding for " + dataClass.getName(), ex);
        }
        // An existing settings file always wins over the default file.
        if (file.exists()) {
            this.data = read(file);
        } else {
            // Reading the default file leaves lastModified unchanged, because read records only
            // the settings file's time.
            this.data = defaultFile != null && defaultFile.exists() ? read(defaultFile) : createDefault();
            if (writeDefaults) {
                save();
            }
        }
    }

    /**
     * @return new data with the defaults of the data class
     */
    @NotNull
    protected abstract T createDefault();

    /**
     * Called with the data just read from a file, e.g. to decrypt passwords.
     *
     * @param readData data read
     * @return data to use
     */
    @NotNull
    protected T afterRead(@NotNull T readData) throws IOException {
        return readData;
    }

    /**
     * Called with a copy of the data that is about to be written, e.g. to encrypt passwords.
     *
     * @param dataCopy copy of the data, free to change
     * @return data to write
     */
    @NotNull
    protected T beforeWrite(@NotNull T dataCopy) throws IOException {
        return dataCopy;
    }

    /**
     * @return the live settings data
     */
    @NotNull
    public synchronized T getData() {
        // This is the live object. Changes made to it apply at once but are written only by save.
        return data;
    }

    /**
     * @return the JAXB root class of the data
     */
    @NotNull
    public Class<T> getDataClass() {
        return dataClass;
    }

    /**
     * Replaces the data as a whole.
     *
     * @param newData new data
     * @param save    also write it to the settings file
     * @throws IOException if the file cannot be written
     */
    public synchronized void updateData(@NotNull T newData, boolean save) throws IOException {
        // The given object itself is kept, so later changes the caller makes to it show up here.
        this.data = newData;
        if (save) {
            save();
        }
    }

    /**
     * Writes the data to the settings file (through a temporary file, so a reader never sees a
     * half written file).
     *
     * @throws IOException if the file cannot be written
     */
    public synchronized void save() throws IOException {
        File folder = file.getAbsoluteFile().getParentFile();
        Files.createDirectories(folder.toPath());
        // The temporary file is made in the target folder so the move stays on one file system and
        // can be atomic.
        File tempFile = File.createTempFile(file.getName(), ".tmp", folder);
        try {
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // A copy is written, so beforeWrite, for example when encrypting, never changes the
            // live data.
            marshaller.marshal(beforeWrite(copy(data)), tempFile);
            Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (JAXBException ex) {
            throw new IOException("Unable to write settings file '" + file + "'", ex);
        } finally {
            // After a successful move the temporary file is gone and this does nothing.
            Files.deleteIfExists(tempFile.toPath());
        }
        // Recording the time of our own write keeps reloadIfModified from reading it back.
        lastModified = file.lastModified();
    }

    /**
     * Reads the settings file again if it was changed since it was last read or written, e.g. by
     * another instance of the settings.
     *
     * @throws IOException if the file cannot be read or parsed
     */
    public synchronized void reloadIfModified() throws IOException {
        // Any different time, older or newer, reloads the file. A deleted file keeps the current
        // data.
        if (file.exists() && file.lastModified() != lastModified) {
            data = read(file);
        }
    }

    /**
     * @param source data
     * @return a deep copy of the data (through its XML form)
     */
    @NotNull
    private T copy(@NotNull T source) throws IOException {
        // The copy is made through the XML form without afterRead or beforeWrite, so it holds the
        // same values as the source.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            jaxbContext.createMarshaller().marshal(source, outputStream);
            return dataClass.cast(jaxbContext.createUnmarshaller()
                    .unmarshal(new ByteArrayInputStream(outputStream.toByteArray())));
        } catch (JAXBException ex) {
            throw new IOException("Unable to copy " + dataClass.getName(), ex);
        }
    }

    @NotNull
    private T read(@NotNull File source) throws IOException {
        try {
            // The time is taken before parsing, so a change made while parsing gives a newer time
            // and triggers another reload.
            long modified = source.lastModified();
            T readData = afterRead(dataClass.cast(jaxbContext.createUnmarshaller().unmarshal(source)));
            if (source.equals(file)) {
                lastModified = modified;
            }
            return readData;
        } catch (JAXBException | ClassCastException ex) {
            throw new IOException("Unable to read settings file '" + source + "'", ex);
        }
    }
}
