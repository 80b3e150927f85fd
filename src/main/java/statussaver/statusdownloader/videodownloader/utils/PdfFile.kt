/*
 * Serializable record of a PDF's name, path, date and size, where equals, hashCode and toString
 * use the name only, so same-named files at different paths count as equal.
 */
package statussaver.statusdownloader.videodownloader.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PdfFile(
    var name: String,
    var path: String,
    var createdDate: Long?,
    var size: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return (other is PdfFile && other.name == name)
    }


    override fun toString(): String {
        return name
    }

    /** The name alone, as equals compares. */
    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }
}
