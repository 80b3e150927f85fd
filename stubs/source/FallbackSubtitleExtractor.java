// Stand-in for Media3's DefaultMediaSourceFactory.UnknownSubtitlesExtractor (private): an
// extractor that takes any input, outputs one text track of the format and no samples.
package source;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class FallbackSubtitleExtractor implements Extractor {
    public final Format format;

    public FallbackSubtitleExtractor(Format format) {
        this.format = format;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        TrackOutput track = output.track(0, C.TRACK_TYPE_TEXT);
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
        output.endTracks();
        track.format(format.buildUpon().setSampleMimeType("text/x-unknown").setCodecs(format.sampleMimeType).build());
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int skipped = input.skip(Integer.MAX_VALUE);
        return skipped == C.RESULT_END_OF_INPUT ? RESULT_END_OF_INPUT : RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
