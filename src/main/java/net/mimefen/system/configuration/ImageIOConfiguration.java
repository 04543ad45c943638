/*
 * Sets up the JVM-wide Image I/O plugin registry through one shared instance. It turns off disk
 * caching, registers the plugins found on the class path and a JBIG2 reader, removes the listed
 * reader and writer providers, and ranks a twelvemonkeys JPEG provider ahead of another JPEG
 * provider. process() drives this by calling updateProviders first for readers and then for
 * writers. It then uses isDecoderAvailable to check that JBIG2, TIFF and JPEG readers are still
 * present. The done flag lets only the first call change the registry.
 */
package net.mimefen.system.configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.spi.IIORegistry;
import javax.imageio.spi.IIOServiceProvider;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.spi.ImageReaderWriterSpi;
import javax.imageio.spi.ImageWriterSpi;

import net.mimefen.result.Result;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.jbig2.JBIG2ImageReaderSpi;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Image I/O configuration.
 */
public final class ImageIOConfiguration {
    private static final Logger LOGGER = LoggerFactory.getLogger(ImageIOConfiguration.class);
    /**
     * Each entry is compared exactly with a provider's getPluginClassName() in updateProviders,
     * and any provider that matches is deregistered from the default registry for that category.
     */
    private static final String[] PROVIDERS_TO_REMOVE = new String[]{
            "com.sun.media.imageioimpl.plugins.tiff.TIFFImageWriter",
            "com.sun.media.imageioimpl.plugins.tiff.TIFFImageReader",
            "com.github.jaiimageio.impl.plugins.tiff.TIFFImageReader",
            "com.sun.imageio.plugins.bmp.BMPImageReader",
            "com.github.jaiimageio.impl.plugins.bmp.BMPImageReader",
            "com.sun.imageio.plugins.wbmp.WBMPImageReader",
            "com.github.jaiimageio.impl.plugins.wbmp.WBMPImageReader",
            "com.sun.imageio.plugins.wbmp.WBMPImageWriter",
            "com.sun.imageio.plugins.bmp.BMPImageWriter",
            "com.twelvemonkeys.imageio.plugins.bmp.BMPImageWriter",
            "com.github.jaiimageio.impl.plugins.pnm.PNMImageReader",
            "com.github.jaiimageio.impl.plugins.pnm.PNMImageWriter",
            "com.github.jaiimageio.impl.plugins.pcx.PCXImageReader",
            "com.sun.imageio.plugins.tiff.TIFFImageReader",
            "com.sun.imageio.plugins.tiff.TIFFImageWriter"
    };

    private static ImageIOConfiguration instance;

    /**
     * Set by the first process call and never cleared, so every later call returns at once.
     */
    private final AtomicBoolean done = new AtomicBoolean();

    // Hidden constructor
    private ImageIOConfiguration() {
    }

    /**
     * @return Get instance of the Image I/O configuration.
     */
    public static ImageIOConfiguration getInstance() {
        if (instance == null) {
            synchronized (ImageIOConfiguration.class) {
                if (instance == null) {
                    instance = new ImageIOConfiguration();
                }
            }
        }
        return instance;
    }

    /**
     * Write plugin registration into log
     *
     * @param remove     Should remove plugin?
     * @param vendorName Vendor name of the plugin
     * @param formats    Formats, supported by the plugin
     * @param className  Qualified class name
     */
    private void logMessage(boolean remove, String vendorName, String[] formats, String className) {
        // Each line is marked "-" for a provider that will be removed and "+" for one that stays,
        // and appears under the heading that process logs for readers or writers.
        LOGGER.debug("   " + (remove ? "- " : "+ ") + vendorName + " (formats: " + ArrayUtils.toString(formats) + "; class: " + className + ")");
    }

    /**
     * Get all registered plugins and update the order and removes plugins
     *
     * @param iioRegistry Plugin registry
     * @param category    Class type
     * @param <T>         Class type
     */
    private <T extends ImageReaderWriterSpi> void updateProviders(IIORegistry iioRegistry, Class<T> category) {
        // Providers to remove are collected here and deregistered only after the loop, so the
        // registry is not changed while its iterator is still in use.
        List<IIOServiceProvider> iioServiceProviders = new ArrayList<>();
        // When several providers of the same kind support JPEG, each new match overwrites this
        // variable, so the last one iterated is kept.
        T firstJpegProvider = null;
        T secondJpegProvider = null;

        // Passing true returns the providers in the registry's current pairwise order.
        Iterator<?> providers = iioRegistry.getServiceProviders(category, true);

        while (providers.hasNext()) {
            T serviceProvider = category.cast(providers.next());
            String className = serviceProvider.getPluginClassName();
            String[] formatNames = serviceProvider.getFormatNames();

            // A listed provider is only removed and is never taken as a JPEG candidate, even if it
            // lists JPEG among its formats.
            boolean remove = ArrayUtils.contains(PROVIDERS_TO_REMOVE, className);

            if (remove) {
                iioServiceProviders.add(serviceProvider);
            } else if (ArrayUtils.contains(formatNames, "JPEG")) {
                if (className.contains("com.twelvemonkeys")) {
                    LOGGER.debug("   Preferred JPEG provider found: {}", className);
                    firstJpegProvider = serviceProvider;
                } else {
                    LOGGER.debug("   Fallback JPEG provider found: {}", className);
                    secondJpegProvider = serviceProvider;
                }
            }

            if (LOGGER.isDebugEnabled()) {
                logMessage(remove, serviceProvider.getVendorName(), formatNames, className);
            }
        }

        // remove plugins / providers
        for (IIOServiceProvider iioServiceProvider : iioServiceProviders) {
            iioRegistry.deregisterServiceProvider(iioServiceProvider);
        }

        // set order for JPEG provider, twelvemonkeys ImageIO first!
        if (firstJpegProvider != null && secondJpegProvider != null) {
            LOGGER.debug("   Setting new order for JPEG providers: {}, {}", firstJpegProvider.getClass().getName(),
                    secondJpegProvider.getClass().getName());

            // The order is set only when both kinds are present. For example, if only a
            // twelvemonkeys JPEG reader is found, no order is set. Once set, ordered lookups such
            // as ImageIO.getImageReadersByFormatName return the first provider before the second.
            iioRegistry.setOrdering(category, firstJpegProvider, secondJpegProvider);
        }
    }

    /**
     * Lookup an image reader for a specific format.
     *
     * @param format File format
     * @return Returns true if the decoder for the format is available
     */
    private boolean isDecoderAvailable(String format) {
        // Only checks that at least one reader is registered for the format name, and no image
        // data is read.
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName(format);
        return readers.hasNext();
    }

    /**
     * Image I/O configuration.
     */
    public synchronized Result process() {
        // initialized before?
        if (done.get()) {
            return Result.SUCCESS;
        }

        if (done.compareAndSet(false, true)) {
            // disable file caching for Image I/O
            ImageIO.setUseCache(false);

            // get default IIO registry
            IIORegistry iioRegistry = IIORegistry.getDefaultInstance();

            // register plugins found on the application class path
            iioRegistry.registerApplicationClasspathSpis();

            // register additional plugins
            iioRegistry.registerServiceProvider(new JBIG2ImageReaderSpi());

            LOGGER.debug("Image reader provider:");
            // Readers are handled before writers, and each category gets its own removal pass and
            // its own JPEG ordering.
            updateProviders(iioRegistry, ImageReaderSpi.class);

            LOGGER.debug("Image writer provider:");
            updateProviders(iioRegistry, ImageWriterSpi.class);

            // These checks run after the removals, so they reflect the registry as updateProviders
            // left it. A missing decoder is only logged and does not change the result.
            if (!isDecoderAvailable("JBIG2")) {
                LOGGER.error("Image decoder for JBIG2 file format is not available");
            }

            if (!isDecoderAvailable("TIFF")) {
                LOGGER.error("Image decoder for TIFF file format is not available");
            }

            if (!isDecoderAvailable("JPEG")) {
                LOGGER.error("Image decoder for JPEG file format is not available");
            }
        }

        // Returns success in every case, so decoders found missing show up only in the error log.
        return Result.SUCCESS;
    }
}
