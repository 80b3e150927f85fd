/*
 * Gson type token that preserves the MediaItem2 type for Gson parsing.
 */
package statussaver.statusdownloader.videodownloader.mediaFragment;

import com.google.gson.reflect.TypeToken;

import media.MediaItem2;

public final class MediaItemTypeToken extends TypeToken<MediaItem2> {
}
