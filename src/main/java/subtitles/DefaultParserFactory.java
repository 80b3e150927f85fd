/*
 * Keeps one Media3 DefaultSubtitleParserFactory and forwards every call to it, so the app's method
 * names and the Factory interface's names give the same answers for the same Format.
 */
package subtitles;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Media3's DefaultSubtitleParserFactory under the app's names: isSubtitleMimeType is supportsFormat
 * and createSubtitleParser is create.
 */
public final class DefaultParserFactory implements ParserFactory {
    /**
     * One factory for the life of this object; each create call still builds a new parser from it.
     */
    private final DefaultSubtitleParserFactory delegate = new DefaultSubtitleParserFactory();

    public boolean isSubtitleMimeType(Format format) {
        return delegate.supportsFormat(format);
    }

    public SubtitleParser createSubtitleParser(Format format) {
        // Like create, this throws when the format is not supported, so callers check
        // isSubtitleMimeType first.
        return delegate.create(format);
    }

    @Override
    public boolean supportsFormat(Format format) {
        return delegate.supportsFormat(format);
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        // Reports whether cues from this format replace earlier ones or merge with them; passed
        // through unchanged.
        return delegate.getCueReplacementBehavior(format);
    }

    @Override
    public SubtitleParser create(Format format) {
        return delegate.create(format);
    }
}
