package subtitles;

import androidx.media3.extractor.text.SubtitleParser;

/** Media3's SubtitleParser.Factory under the app's name. */
public interface ParserFactory extends SubtitleParser.Factory {
}
