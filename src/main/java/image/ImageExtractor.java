/*
 * Adapts a media3 SingleSampleExtractor so a single still-image format can be used wherever an
 * Extractor is expected. The format is chosen from the constructor argument. Reading, sniffing,
 * seeking and initialization all go to the same delegate, which holds all the parsing state.
 * Callers therefore follow the usual Extractor order of init before read.
 */
package image;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Wraps a single SingleSampleExtractor delegate: type 1 configures it for image/png and any other value for
 * image/bmp. Every method forwards to the delegate except release() and getUnderlyingImplementation().
 */
public final class ImageExtractor implements Extractor {

    public final SingleSampleExtractor delegate;

    public final int type;

    public ImageExtractor(int type) {
        this.type = type;
        // The delegate is chosen here and never replaced, so each wrapper handles exactly one
        // format for its whole lifetime.
        switch (type) {
            case 1:
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
        }

    }

    @Override
    public final int read(ExtractorInput input, PositionHolder position) throws IOException {
        int i = this.type;
        SingleSampleExtractor delegate = this.delegate;

        // Both cases call the same delegate, so type changes nothing after construction.
        return switch (i) {
            case 1 -> delegate.read(input, position);
            default -> delegate.read(input, position);
        };
    }


    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int i = this.type;
        SingleSampleExtractor delegate = this.delegate;

        return switch (i) {
            case 1 -> delegate.sniff(input);
            default -> delegate.sniff(input);
        };
    }


    @Override
    public final void release() {

    }


    @Override
    public final void seek(long position, long timeUs) {
        int i = this.type;
        SingleSampleExtractor delegate = this.delegate;
        switch (i) {
            case 1 -> delegate.seek(position, timeUs);
            default -> delegate.seek(position, timeUs);
        }
    }


    @Override
    public final void init(ExtractorOutput output) {
        int i = this.type;
        SingleSampleExtractor delegate = this.delegate;
        switch (i) {
            case 1 -> delegate.init(output);
            default -> delegate.init(output);
        }
    }


    /**
     * Returns the wrapper rather than the delegate, so a caller asking for the underlying
     * implementation still gets this class.
     */
    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }
}
