/*
 * Serializable record of an image file's name, path, date, size, time and type. equals and
 * hashCode compare the name only, so two entries with equal names but different paths count as the
 * same. date turns the creation time into text relative to the current time.
 */
package statussaver.statusdownloader.videodownloader.utils

import android.text.format.DateUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ImageFile(
    var name: String?,
    var path: String?,
    var createdDate: Long?,
    var size: String?,
    var time: String? = null,
    var type: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return (other is ImageFile && other.name == name)
    }

    val date: String?
        get() {
            // Null when no creation time is known, and null as well when formatting throws;
            // otherwise a span against now at minute resolution.
            val createdDate = this.createdDate ?: return null
            return runCatching {
                DateUtils.getRelativeTimeSpanString(
                        createdDate,
                        System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS
                )?.toString()
            }.getOrNull()
        }

    override fun toString(): String {
        // A null name prints as an empty string.
        return name ?: ""
    }

    /** The name alone, as equals compares. */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }
}
