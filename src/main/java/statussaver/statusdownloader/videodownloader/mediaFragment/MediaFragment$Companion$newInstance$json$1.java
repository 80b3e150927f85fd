/*
 * Gson type token that captures the MediaItem2 type for JSON deserialization.
 */
package statussaver.statusdownloader.videodownloader.mediaFragment;

import com.google.gson.reflect.TypeToken;

import media.MediaItem2;

public final class MediaFragment$Companion$newInstance$json$1 extends TypeToken<MediaItem2> {
}
