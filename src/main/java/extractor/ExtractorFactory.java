/*
 * Implementers supply extractors through createSources, and the default createExtractors returns
 * that array unchanged. The two setters return the factory, so configuration calls can be chained.
 */
package extractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import subtitles.ParserFactory;

/**
 * Media3's ExtractorsFactory under the app's member names: createSources makes the extractors that
 * createExtractors() returns; the two setters are the factory's own configuration calls.
 */
public interface ExtractorFactory extends ExtractorsFactory {
    Extractor[] createSources();

    ExtractorFactory setSubtitleParserFactory(ParserFactory subtitleParserFactory);

    ExtractorFactory setTextTranscodingEnabled(boolean textTrackTranscodingEnabled);

    @Override
    default Extractor[] createExtractors() {
        return createSources();
    }
}
