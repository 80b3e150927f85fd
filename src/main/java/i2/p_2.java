/*
 * Implementers write j, c and m, and the default ExtractorOutput methods forward to them, so
 * extractors that call track, endTracks and seekMap reach the app's code. An extractor calls track
 * once per stream, then endTracks after all streams are declared.
 */
package i2;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * Media3's ExtractorOutput under the app's member names: j is track, c endTracks and m seekMap;
 * the real members hand on to them.
 */
public interface p_2 extends ExtractorOutput {
    TrackOutput j(int id, int type);

    void c();

    void m(SeekMap seekMap);

    @Override
    default TrackOutput track(int id, int type) {
        return j(id, type);
    }

    @Override
    default void endTracks() {
        c();
    }

    @Override
    default void seekMap(SeekMap seekMap) {
        m(seekMap);
    }
}
