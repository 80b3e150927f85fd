/*
 * Creating the object is the whole action. The constructor hands the file's absolute path to
 * MediaScannerConnection with no MIME type and no callback, so the caller is never told when
 * indexing ends.
 */
package media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Asks the media scanner to index a file just written, so that it shows in the gallery apps and in
 * the MediaStore queries of the saved screen. The scan is requested when the object is made.
 */
public final class MediaScanner {
    public final File file;
    public final int kind;

    public MediaScanner(Context context, File file, int kind) {
        this.file = file;
        this.kind = kind;
        // With a null MIME type, the scanner works out the type from the file extension.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
