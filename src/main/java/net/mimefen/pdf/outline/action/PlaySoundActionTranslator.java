/*
 * Converts sound actions between SoundActionType and PDActionSound. When writing, the sound bytes
 * become a PDF stream in the underlying document. If any format attribute is given, the bytes are
 * stored unchanged with those attributes. Otherwise they are decoded with Java Sound into unsigned
 * PCM and described from the decoded format. Mix, repeat, synchronous and volume are copied in
 * both directions, with volume scaled between a percentage and a fraction. Reading takes each
 * stream attribute only when it has the expected COS type.
 */
package net.mimefen.pdf.outline.action;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import net.mimefen.parameter.schema.operation.AudioEncodingType;
import net.mimefen.parameter.schema.operation.SoundActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionSound;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for sound actions.
 */
public class PlaySoundActionTranslator extends AbstractPDFElementTranslator<PDActionSound, SoundActionType> {

    PlaySoundActionTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    @Override
    @Nullable
    public PDActionSound toPDFElement(@NotNull SoundActionType transferItem) throws ResultException {
        PDActionSound action = new PDActionSound();
        if (transferItem.isSetSound()) {
            try (InputStream is = new ByteArrayInputStream(transferItem.getSound())) {
                // Setting any one of the four format attributes selects this branch, which stores
                // the bytes as given and writes R, C and B from the transfer item's getters.
                if (transferItem.isSetSamplingRate() || transferItem.isSetSoundChannels() || transferItem
                        .isSetSampleSize() || transferItem.isSetEncoding()) {
                    // The PDStream is created against the wrapped PDFBox document and is filled
                    // from the in-memory byte stream.
                    PDStream stream = new PDStream(getDocument().getDocument(), is);
                    COSStream cosStream = stream.getCOSObject();
                    action.setSound(stream.getCOSObject());
                    // The stream dictionary is marked with type Sound, then given the sampling
                    // rate (R), channel count (C), bits per sample (B) and, if present, the
                    // encoding name (E).
                    cosStream.setItem(COSName.T, COSName.getPDFName("Sound"));
                    cosStream.setItem(COSName.R, new COSFloat(transferItem.getSamplingRate()));
                    cosStream.setItem(COSName.C, COSInteger.get(transferItem.getSoundChannels()));
                    cosStream.setItem(COSName.B, COSInteger.get(transferItem.getSampleSize()));
                    if (transferItem.getEncoding() != null) {
                        cosStream.setItem(COSName.E, COSName.getPDFName(transferItem.getEncoding().value()));
                    }
                } else { // Needs decoding of the audio input stream
                    // AudioSystem detects the container format from the bytes; unrecognised data
                    // throws UnsupportedAudioFileException, which the catch below reports as an
                    // unsupported media format.
                    AudioInputStream in = AudioSystem.getAudioInputStream(is);
                    AudioFormat baseFormat = in.getFormat();
                    // The target keeps the source sample rate, sample size, channel count and
                    // frame size, switches to unsigned PCM, uses the sample rate as frame rate and
                    // is little-endian; for example, a 44100 Hz 16-bit stereo input stays 44100
                    // Hz, 16 bits, 2 channels.
                    AudioFormat decodedFormat = new AudioFormat(
                            AudioFormat.Encoding.PCM_UNSIGNED,
                            baseFormat.getSampleRate(),
                            baseFormat.getSampleSizeInBits(),
                            baseFormat.getChannels(),
                            baseFormat.getFrameSize(),
                            baseFormat.getSampleRate(),
                            false);
                    PDStream stream = new PDStream(getDocument().getDocument(), AudioSystem
                            .getAudioInputStream(decodedFormat, in));
                    COSStream cosStream = stream.getCOSObject();
                    action.setSound(stream.getCOSObject());
                    cosStream.setItem(COSName.T, COSName.getPDFName("Sound"));
                    cosStream.setItem(COSName.R, new COSFloat(decodedFormat.getSampleRate()));
                    cosStream.setItem(COSName.C, COSInteger.get(decodedFormat.getChannels()));
                    cosStream.setItem(COSName.B, COSInteger.get(decodedFormat.getSampleSizeInBits()));
                    // E is written only when the transfer item carries an encoding, and its value
                    // comes from decodedFormat, which is always built as PCM_UNSIGNED, so this
                    // chain resolves to RAW.
                    if (transferItem.getEncoding() != null) {
                        AudioFormat.Encoding encoding = decodedFormat.getEncoding();
                        if (AudioFormat.Encoding.PCM_SIGNED.equals(encoding)) {
                            cosStream.setItem(COSName.E, COSName.getPDFName(AudioEncodingType.SIGNED.value()));
                        } else if (AudioFormat.Encoding.ALAW.equals(encoding)) {
                            cosStream.setItem(COSName.E, COSName.getPDFName(AudioEncodingType.A_LAW.value()));
                        } else if (AudioFormat.Encoding.ULAW.equals(encoding)) {
                            cosStream.setItem(COSName.E, COSName.getPDFName(AudioEncodingType.MU_LAW.value()));
                        } else {
                            cosStream.setItem(COSName.E, COSName.getPDFName(AudioEncodingType.RAW.value()));
                        }
                    }
                }
            } catch (IOException | UnsupportedAudioFileException ex) {
                throw new ResultException(Result.build(
                        net.mimefen.result.Error.TOOLBOX_OUTLINE_UNSUPPORTED_MEDIA_FORMAT,
                        ex));
            }
        }
        if (transferItem.isSetMix()) {
            action.setMix(transferItem.isMix());
        }
        if (transferItem.isSetRepeat()) {
            action.setRepeat(transferItem.isRepeat());
        }
        if (transferItem.isSetSynchronous()) {
            action.setSynchronous(transferItem.isSynchronous());
        }
        if (transferItem.isSetVolume()) {
            // The schema volume is a percentage and the PDF volume is a fraction, so 75 becomes
            // 0.75f.
            action.setVolume(transferItem.getVolume() / 100f);
        }
        return action;
    }

    @Override
    @Nullable
    public SoundActionType toTransferType(@NotNull PDActionSound pdActionSound) throws ResultException {
        try {
            SoundActionType action = new SoundActionType();
            COSStream sound = pdActionSound.getSound();
            if (sound != null) {
                // Each attribute is read only when the stored item has the expected type, and
                // missing or mistyped entries stay unset; R accepts any COSNumber, while C and B
                // require a COSInteger.
                COSBase base = sound.getItem(COSName.R);
                if (base instanceof COSNumber) {
                    action.setSamplingRate(((COSNumber) base).floatValue());
                }
                base = sound.getItem(COSName.C);
                if (base instanceof COSInteger) {
                    action.setSoundChannels(((COSInteger) base).intValue());
                }
                base = sound.getItem(COSName.B);
                if (base instanceof COSInteger) {
                    action.setSampleSize(((COSInteger) base).intValue());
                }
                base = sound.getItem(COSName.E);
                if (base instanceof COSName) {
                    action.setEncoding(AudioEncodingType.fromValue(((COSName) base).getName()));
                }
                // The stream's decoded content is copied into a byte array, and the stream is
                // closed by try-with-resources.
                try (InputStream is = pdActionSound.getSound().createInputStream()) {
                    action.setSound(IOUtils.toByteArray(is));
                }
            }
            // These four values are copied unconditionally from the PDFBox getters, so the
            // transfer item always has them set.
            action.setMix(pdActionSound.getMix());
            action.setRepeat(pdActionSound.getRepeat());
            action.setSynchronous(pdActionSound.getSynchronous());
            // The fraction is turned back into a rounded percentage; for example, 0.755f gives
            // Math.round(75.5f) = 76.
            action.setVolume(Math.round(pdActionSound.getVolume() * 100));
            return action;
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
    }

}
