/*
 * Writes a multi-page TIFF whose pages may arrive out of order, optionally dithering them to black
 * and white on a background pool. The constructor opens the write sequence and queues one
 * ImageSaver per page on a single-thread executor. Each saver blocks until its page is supplied by
 * add, addWithDithering, skipPage or a failed dither, so pages are written in index order. A
 * semaphore sized to the dither pool plus its queue bounds the pages in flight: awaitNextFreeEntry
 * takes a permit and each saver returns one when done. save waits for all savers, ends the
 * sequence only if all succeeded and shuts down both executors; close releases the output file.
 */
package net.mimefen.server.worker.toolbox.image;

import com.twelvemonkeys.image.DiffusionDither;
import com.twelvemonkeys.image.MonochromeColorModel;
import com.twelvemonkeys.imageio.plugins.tiff.TIFFStreamMetadata;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.imageio.IIOImage;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.FileImageOutputStream;

import net.mimefen.result.Result;
import net.mimefen.system.image.FloydSteinbergDither;
import net.mimefen.system.image.GrayScale;

import org.apache.commons.lang3.time.StopWatch;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TiffMultiPageImageWriter implements AutoCloseable {
    private static final int                    QUEUE_SIZE         = 2;
    private static final int                    THREAD_POOL_SIZE   = 2;
    private static final Logger                 LOGGER             = LoggerFactory.getLogger(TiffMultiPageImageWriter.class);
    private        CountDownLatch               doneSignal;
    /**
     * Single thread, so savers run one after another in submission order, which is page order.
     */
    private        ExecutorService              saveExecutor       = Executors.newSingleThreadExecutor();
    /**
     * Holds at most two waiting tasks; under the pool's default rejection policy, a task submitted
     * while both threads are busy and the queue is full is rejected with an exception.
     */
    private        LinkedBlockingDeque<Runnable> ditherBlockingQueue = new LinkedBlockingDeque<>(QUEUE_SIZE);
    
    /**
     * Four permits match the two dither threads plus the two queue slots.
     */
    private        Semaphore                    lock               = new Semaphore(THREAD_POOL_SIZE + QUEUE_SIZE);
    private        ExecutorService              ditherExecutor     = new ThreadPoolExecutor(THREAD_POOL_SIZE, THREAD_POOL_SIZE, 0L, TimeUnit.MILLISECONDS, ditherBlockingQueue);
    private        FileImageOutputStream        fileImageOutputStream;
    private        ImageWriter                  imageWriter;
    private        ImageWriteParam              imageWriteParam;
    private        List<Future<Boolean>>        futures            = new ArrayList<>();
    private        ImageSaver[]                 imageSavers;
    private        StopWatch                    stopWatch;
    
    public TiffMultiPageImageWriter(final int numberOfImages, final @NotNull File outputFile,
            final @NotNull ImageWriter imageWriter,
            final @NotNull ImageWriteParam imageWriteParam) throws IOException {
        // Counted down by each saver when it finishes; save waits on it.
        this.doneSignal = new CountDownLatch(numberOfImages);
        if(LOGGER.isDebugEnabled()) {
            stopWatch = StopWatch.createStarted();
        }
        
        this.imageWriter = imageWriter;
        this.imageWriteParam = imageWriteParam;
        fileImageOutputStream = new FileImageOutputStream(outputFile);
        imageWriter.setOutput(fileImageOutputStream);
        // The sequence has to be prepared before any saver calls writeToSequence.
        imageWriter.prepareWriteSequence(new TIFFStreamMetadata());
        
        imageSavers   = new ImageSaver[numberOfImages];
        // Every page gets its saver up front, so each index from 0 to numberOfImages - 1 must
        // later be supplied, skipped or failed, otherwise save keeps waiting.
        for (int i = 0; i < numberOfImages; i++) {
            imageSavers[i] = new ImageSaver();
            futures.add(saveExecutor.submit(imageSavers[i]));
        }
    }
    
    
    public static BufferedImage ditherImageWithFloydSteinberg(final BufferedImage imageRgb, final boolean applyGrayScale,
            final boolean useDynamicDiffusionDither) throws IOException {
        return useDynamicDiffusionDither ? ditherDynamic(imageRgb, applyGrayScale) : ditherStatic(imageRgb, applyGrayScale);
    }
    
    private static BufferedImage ditherStatic(final BufferedImage imageRgb,
            final boolean applyGrayScale) throws IOException {
        if (applyGrayScale) {
            GrayScale.avg(imageRgb);
        }
        return new FloydSteinbergDither().filter(imageRgb);
    }
    
    private static BufferedImage ditherDynamic(final BufferedImage imageRgb,
            final boolean applyGrayScale) {
        if (applyGrayScale) {
            GrayScale.avg(imageRgb);
        }
        DiffusionDither diffusionDither = new DiffusionDither();
        // The destination is a one-bit-per-pixel image with a monochrome color model, which the
        // diffusion dither fills.
        BufferedImage bufferedImage = new BufferedImage(imageRgb.getWidth(), imageRgb.getHeight(),
                BufferedImage.TYPE_BYTE_BINARY, MonochromeColorModel.getInstance());
        return diffusionDither.filter(imageRgb, bufferedImage);
    }
    
    /**
     * Blocks until a permit is free; permits come back only when a saver finishes.
     */
    public void awaitNextFreeEntry() {
        try {
            this.lock.acquire();
        } catch (InterruptedException e) {
        }
    }
    
    public void skipPage(int pageIndex) {
        doneSignal.countDown();
        // A null image makes the saver write nothing for this page.
        imageSavers[pageIndex].start(null);
    }
    
    public BufferedImage add(final BufferedImage bufferedImage,
            int pageIndex, IIOMetadata metadata) {
        // Releases the saver waiting for this page; the write itself happens later on the save
        // thread, and the input image is returned unchanged.
        imageSavers[pageIndex].start(new IIOImage(bufferedImage, null, metadata));
        return bufferedImage;
    }
    
    public BufferedImage addWithDithering(final BufferedImage bufferedImage,
            int pageIndex, IIOMetadata metadata, final boolean applyFilter,
            final boolean useDynamicDiffusionDither) {
        // Dithering runs asynchronously and passes its result to add, so the returned image is the
        // undithered input.
        this.ditherExecutor.submit(new ImageDither(bufferedImage, pageIndex, metadata, applyFilter,
                useDynamicDiffusionDither));
        return bufferedImage;
    }
    
    public void abort() {
        // Interrupting the executors wakes savers blocked on their latches before the file is
        // closed.
        ditherExecutor.shutdownNow();
        saveExecutor.shutdownNow();
        this.close();
    }
    
    public Result save() {
        Result result = Result.SUCCESS;
        try {
            this.doneSignal.await();
            for (Future<Boolean> future : futures) {
                // A saver that reports false, from a failed dither or a write error, turns the
                // result into an error and leaves the sequence unended.
                if (!future.get()) {
                    result = Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_IO_ERROR);
                    break;
                }
            }
            if (result.isSuccess()) {
                imageWriter.endWriteSequence();
            }
            ditherExecutor.shutdownNow();
            saveExecutor.shutdownNow();
            
            if(LOGGER.isDebugEnabled() && stopWatch != null) {
                LOGGER.debug("   Multi page TIFF image write time: {} ms", stopWatch.getTime());
            }
            
            return result;
        } catch (IOException | InterruptedException | ExecutionException ex) {
            // Interruption and failed futures are reported as the same save error, with the cause
            // attached.
            return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_IO_ERROR, ex);
        }
    }
    
    
    @Override
    public void close() {
        try {
            if (fileImageOutputStream != null) {
                this.fileImageOutputStream.close();
            }
        } catch (IOException e) {
        } finally {
            if(LOGGER.isDebugEnabled() && stopWatch != null) {
                stopWatch.stop();
            }
        }
    }
    
    /**
     * Task for one page: dithers the image, then hands it to the page's saver through add.
     */
    class ImageDither implements Callable<Boolean> {
        private BufferedImage   imageRgb;
        private IIOMetadata     metadata;
        private boolean         applyGrayScale;
        private int             pageIndex;
        private boolean         useDynamicDiffusionDither;
        
        ImageDither(final BufferedImage imageRgb, int pageIndex, final IIOMetadata metadata,
                    final boolean applyGrayScale, boolean useDynamicDiffusionDither) {
            this.pageIndex = pageIndex;
            this.imageRgb = imageRgb;
            this.metadata = metadata;
            this.applyGrayScale = applyGrayScale;
            this.useDynamicDiffusionDither  = useDynamicDiffusionDither;
        }
        @Override
        public Boolean call() {
            try {
                final BufferedImage bufferedImage = TiffMultiPageImageWriter.ditherImageWithFloydSteinberg(
                        imageRgb, applyGrayScale, useDynamicDiffusionDither);
                add(bufferedImage, pageIndex, metadata);
                return true;
            } catch (Exception ex) {
                // On failure the page's saver is released as failed, so later pages proceed and
                // save reports an error.
                imageSavers[pageIndex].fail();
                return false;
            }
        }
    }
    
    /**
     * Per-page handoff to the save thread: its latch opens once, when the page is supplied,
     * skipped or failed.
     */
    class ImageSaver implements Callable<Boolean> {
        @Nullable
        private IIOImage iioImage = null;
        private CountDownLatch countDownLatch = new CountDownLatch(1);
        private boolean failed = false;
        
        private void fail() {
            this.failed = true;
            countDownLatch.countDown();
        }
        
        void start(final @Nullable IIOImage iioImage) {
            this.iioImage = iioImage;
            countDownLatch.countDown();
        }
        
        @Override
        public Boolean call() {
            try {
                countDownLatch.await();
                // writeToSequence runs only on the single save thread, so writes never overlap.
                if (this.iioImage != null) {
                    TiffMultiPageImageWriter.this.imageWriter.writeToSequence(this.iioImage,
                            TiffMultiPageImageWriter.this.imageWriteParam);
                }
                // A failed page returns false here but still counts down and releases its permit
                // in the finally block.
                return !failed;
            } catch (Exception ignored) {
                return false;
            } finally {
                // Runs whether the page was written, skipped or failed, so save's wait and the
                // permit count advance for each saver that runs.
                TiffMultiPageImageWriter.this.doneSignal.countDown();
                TiffMultiPageImageWriter.this.lock.release();
            }
        }
    }
}
