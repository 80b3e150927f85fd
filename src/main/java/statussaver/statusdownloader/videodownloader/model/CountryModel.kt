/*
 * Country record mapped by Gson field names and Serializable. Equality and hashing use only the
 * name, ignoring case, so two models that differ only in code or iso are equal.
 */
package statussaver.statusdownloader.videodownloader.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class CountryModel(
    @SerializedName("name") var name: String,
    @SerializedName("code") var code: String,
    @SerializedName("iso") var iso: String? = null

) : Serializable {

    override fun equals(other: Any?): Boolean {
        return other is CountryModel && name.equals(other.name, true)
    }

    override fun hashCode(): Int {
        // Folded per character as equals compares the names, so equal models hash alike.
        var result = name.map { it.uppercaseChar().lowercaseChar() }.hashCode()
        return result
    }

    override fun toString(): String {
        // A missing iso prints as "null": name "Chile", code "56", iso null gives "Chile: 56
        // null".
        return "$name: $code $iso"
    }

}
