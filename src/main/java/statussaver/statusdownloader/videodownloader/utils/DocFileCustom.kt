/*
 * Holds one document file's name, date, size, URI, type and DocumentFile, and carries it across a
 * Parcel. The Parcel constructor reads the fields in the same order writeToParcel writes them. The
 * DocumentFile is never written, so a copy rebuilt from a parcel has doc null. Equality and hash
 * rest on the name alone.
 */
package statussaver.statusdownloader.videodownloader.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.documentfile.provider.DocumentFile
import app.handlers.DocFileCreator

@Keep
data class DocFileCustom(
    var name: String,
    var createdDate: Long?,
    var size: String?,
    var uri: Uri? = null,
    var type: String? = null,
    var doc: DocumentFile? = null
) : Parcelable {

    /**
     * Must read in writeToParcel's order; a parcel with a null name throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        return (other is DocFileCustom && other.name == name)
    }

    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue keeps a null date, which readValue gives back as null.
        parcel.writeValue(createdDate)
        parcel.writeString(size)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** The name alone, as equals compares. */
    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }

    companion object {
        /**
         * Exposed as a static Java field, where Android looks up a Parcelable's CREATOR.
         */
        @JvmField
        val CREATOR = DocFileCreator()
    }
}
