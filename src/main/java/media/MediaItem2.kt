/*
 * Holds one status's metadata as mutable fields that Java sets directly, and is Serializable so it
 * can travel in an Intent or Bundle extra. The path default is taken from the uri argument at
 * construction, so setting uri later leaves path unchanged. The enums below give the item's type,
 * source and save state.
 */
package media

/**
 * One status file: shown in the grids, saved, shared and deleted, and stored in the status table.
 * The Java constructor takes the table's columns in the order (date, uri, size, type). Its path is
 * where the status is, the uri unless told otherwise; the lists compare statuses by it.
 */
data class MediaItem2 @JvmOverloads constructor(
    @JvmField var date: Long? = null,
    @JvmField var uri: String? = null,
    @JvmField var size: String? = null,
    @JvmField var type: MediaType? = null,
    @JvmField var name: String? = null,
    @JvmField var kind: StatusSource? = null,
    @JvmField var saveState: SaveState? = null,
    @JvmField var fromSaver: Boolean = false,
    @JvmField var path: String? = uri,
    @JvmField var showDetailsOnly: Boolean? = null,
) : java.io.Serializable {
    /** The item's page in the full-screen pager (set when its page is made); not part of equals. */
    @JvmField var position: Int = 0

    /** Shows the item as a still preview instead of playing it; not part of equals. */
    @JvmField var previewOnly: Boolean? = null

    /**
     * Both checks are false when type is null or AUDIO, so an item can be neither an image nor a
     * video.
     */
    fun isImageItem(): Boolean = type == MediaType.IMAGE

    fun isVideoItem(): Boolean = type == MediaType.VIDEO

    /** The item's uri parsed, or null when it has none. */
    fun getUri(): android.net.Uri? = uri?.let { android.net.Uri.parse(it) }
}

/**
 * Enum constants serialize by name, so renaming one changes what a serialized item carries.
 */
enum class MediaType { IMAGE, VIDEO, AUDIO }

/** The app a status comes from, or the app's own saved folder. */
enum class StatusSource { WHATSAPP, WB_WHATSAPP, GB_WHATSAPP, DUAL, SAVED }

/** Whether a status is already in the saved folder. */
enum class SaveState { UN_KNOWN, SAVED, NOT_SAVED }
