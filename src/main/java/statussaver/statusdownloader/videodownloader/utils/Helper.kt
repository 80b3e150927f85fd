/*
 * Lists status and gallery media as MediaItem2 lists and runs the app's dialogs, app launches and
 * file jobs, all through one held Context. Status folders are read either from the file system,
 * recursing into subfolders, or from a granted document tree stored in preferences. Both listers
 * tag each item with a StatusSource taken from the path's text and a MediaType taken from its MIME
 * string, apply the same numeric mediaType filter, and sort the result. MediaStore queries return
 * images and videos marked fromSaver, and toShareUri shares those by their content URI. Folder
 * paths and the country list are lazy values built once by FolderPathProvider and cast by their
 * getters. Share, copy and delete work goes to coroutine classes, and asCallback delivers their
 * Boolean results to listeners on the main thread.
 */
package statussaver.statusdownloader.videodownloader.utils

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.handlers.CancelClickListener
import app.handlers.CopyDocumentCoroutine
import app.handlers.CopyFileCoroutine
import app.handlers.DeleteFileCoroutine
import app.handlers.FolderPathProvider
import app.handlers.MarketClickListener
import app.handlers.MediaReloadAction
import app.handlers.ShareMediaCoroutine

import adsloader.PrefsHolder

import app.ui2.DialogDismissListener


import media.MediaItem2
import media.SaveState
import media.MediaType
import media.StatusSource

import helpers.HelperFactory

import app.ratingdialog.RateUsDialog

import sorting.SortComparator

import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.SplashActivity
import statussaver.statusdownloader.videodownloader.model.CountryModel

import viewclicks.DismissClickListener

class Helper constructor(appContext: Context) {

    /**
     * Kept as given. Dialogs and sheets built from it need a context that can show windows, and
     * showRateUsSheet shows nothing unless it is an AppCompatActivity.
     */
    @JvmField
    val context: Context = appContext

    /**
     * This is a delegated lazy value: FolderPathProvider(this, 1) runs once, on the first
     * getStoragePath call, and its result is reused after that. The default lazy mode synchronizes
     * that first run.
     */
    private val storagePath by lazy(FolderPathProvider(this, 1))

    /**
     * The field exposes the Lazy object itself rather than its value. Callers must read
     * oldSavedFolder.value, and the first such read runs FolderPathProvider(this, 0).
     */
    @JvmField val oldSavedFolder = lazy(FolderPathProvider(this, 0))

    /**
     * Uses the same lazy pattern with argument 2. getCountryList casts the value each time it is
     * read.
     */
    private val countryList by lazy(FolderPathProvider(this, 2))

    companion object {
        // Compared against the mediaType argument in listFilesFromPath. A mediaType of 0 skips
        // videos and audio, so only images remain.
        const val ZERO = 0

        @JvmStatic
        fun getCountryIso(ctx: Context): String? {
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val net = tm?.networkCountryIso
            val sim = tm?.simCountryIso
            ue.d_2.a.c("networkISO $net simISO $sim")
            return net?.takeIf { it.isNotBlank() } ?: sim?.takeIf { it.isNotBlank() }
        }

        @JvmStatic
        fun listStatuses(h: Helper, path: String): ArrayList<MediaItem2> {
            return h.listFilesFromPath(path)
        }

        @JvmStatic
        fun Context.showToast(@StringRes id: Int) {
            Toast.makeText(this, getString(id), Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun toShareUri(h: Helper, mediaItem2: MediaItem2): Uri {
            return if (mediaItem2.fromSaver == true) {
                Uri.parse(mediaItem2.uri)
            } else if (mediaItem2.kind == StatusSource.SAVED || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Builds a content URI from the FileProvider root that holds the file
                val authority: String = "${h.context.packageName}.provider"
                val file = File(mediaItem2.getUri()!!.path!!)
                val context: Context = h.context
                FileProvider.getUriForFile(context, authority, file)
            } else {
                mediaItem2.getUri()!!
            }
        }


    }

    /**
     * Lists a status folder through the Storage Access Framework tree stored under the whatsappUri
     * preference. mediaType 1 drops images, and 0 drops videos and everything else; null or any
     * other number keeps all items. A null path or no stored tree gives an empty list. A failed
     * query gives only the rows read before the failure.
     */
    fun listDocumentFiles(startPath: String?, mediaType: Int? = null): ArrayList<MediaItem2> {
        ue.d_2.a.c("0startPath :   -->> $mediaType %s", startPath)

        if (startPath == null) return arrayListOf()
        // Makes the path relative to the external storage root, so "/storage/emulated/0/A/B"
        // becomes "A/B". A path outside that root stays unchanged.
        val startPath1 = startPath.replace(Environment.getExternalStorageDirectory().toString() + File.separator, "")
        ue.d_2.a.c("startPath1 : %s", startPath1)

        // The first matching string wins, so the saver folder is checked before the package names.
        // A path that names none of them counts as WHATSAPP.
        val source = when {
            startPath.contains(context.getString(R.string.status_saver)) -> {
                StatusSource.SAVED
            }

            startPath.contains(context.getString(R.string.whatsapp_business_package_name)) -> {
                StatusSource.WB_WHATSAPP
            }

            startPath.contains(context.getString(R.string.whatsapp_gb_package_name)) -> {
                StatusSource.GB_WHATSAPP
            }

            startPath.contains(context.getString(R.string.dual_package_name)) -> {
                StatusSource.DUAL
            }

            else -> {
                StatusSource.WHATSAPP
            }
        }

        // An empty stored string, which is also the default when the key is missing, means no tree
        // was granted. The !! relies on getString returning that default rather than null.
        val uri = HelperFactory.getPreferences(
            context
        ).prefs.getString(context.getString(R.string.whatsappUri), "")!!.let {
            if (it == "") null else Uri.parse(it)
        }
        var documentFile: DocumentFile? = null
        if (uri != null) {
            // The stored URI must be a tree URI, or getTreeDocumentId throws
            // IllegalArgumentException. This call sits outside the runCatching below.
            val uriTree: String = DocumentsContract.getTreeDocumentId(uri)
            // A URI that already names a document inside the tree keeps that document; a bare tree
            // URI falls back to the tree root.
            val docId: String =
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    DocumentsContract.getDocumentId(uri)
                } else {
                    uriTree
                }
            val docUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, docId)
            documentFile = DocumentFile.fromTreeUri(context, docUri)
        }

        ue.d_2.a.c("analyzeAboveR: $uri")
        ue.d_2.a.c("uri:%s", uri)

        // docList stays null when no tree was stored, and the result is then empty.
        val docList = documentFile?.let { doc ->
            val folderPath = "primary:$startPath1"
            val uri: Uri = doc.uri
            // Builds the child listing of the folder whose id is "primary:" plus the relative
            // path, addressed through the granted tree. The provider answers only if that folder
            // lies within the tree; otherwise the query fails and is caught below.
            val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, folderPath)
            val docList = ArrayList<DocFileCustom>()
            Log.e("TAG", "0listAllFiles:->> $startPath1")

            runCatching {
                // The getters below read columns by position (0 id, 1 name, 2 modified, 3 MIME
                // type, 5 size), so the order of this projection must not change.
                context.contentResolver.query(
                    childUri,
                    arrayOf(
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                        DocumentsContract.Document.COLUMN_MIME_TYPE,
                        DocumentsContract.Document.COLUMN_ICON,
                        DocumentsContract.Document.COLUMN_SIZE
                    ),
                    null, null, null
                )?.use { c ->
                    while (c.moveToNext()) {
                        // Each column is read on its own with a default (empty string or 0). One
                        // unreadable value therefore keeps the row instead of dropping it or
                        // ending the loop.
                        val documentId = runCatching { c.getString(0) }.getOrDefault("")
                        val name = runCatching { c.getString(1) }.getOrDefault("")
                        val lastModified = runCatching { c.getLong(2) }.getOrDefault(0L)
                        val mimeType = runCatching { c.getString(3) }.getOrDefault("")
                        val size = runCatching { c.getLong(5) }.getOrDefault(0L)

                        // Each child gets a document URI inside the same tree, and that URI
                        // becomes the item's uri string.
                        val docUri: Uri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)

                        ue.d_2.a.c("docID:$documentId")
                        ue.d_2.a.c("docUri:$docUri")
                        // Rows typed application/octet-stream, matched in any letter case, are
                        // left out.
                        if (!mimeType.equals("application/octet-stream", ignoreCase = true)) {
                            docList.add(
                                DocFileCustom(
                                    name = name,
                                    createdDate = lastModified,
                                    size = xd.t_2.y(size),
                                    uri = docUri,
                                    type = mimeType
                                )
                            )

                        }
                    }
                }
            }
                .onFailure { error ->
                    ue.d_2.a.i("Failed query: $error")

                }
            Log.e("TAG", "1listAllFiles:->> $startPath1")
            Log.e("TAG", "2listAllFiles:->> $startPath1")

            docList
        }

        val files = arrayListOf<MediaItem2>()
        // Destructuring is positional, so these names bind in the order DocFileCustom declares its
        // properties. For the names to fit, that order must be name, date, size, URI, type.
        docList?.forEach { (name, lastModified, size, docUri, mimeType) ->
            ue.d_2.a.c("$name type: $mimeType")

            // MIME strings are matched as substrings: "image/jpeg" is IMAGE, "video/mp4" is VIDEO,
            // and any other type, or none, counts as AUDIO. return@forEach skips only the current
            // row.
            val mType: MediaType = when {
                mimeType?.contains("image") == true -> {
                    if (mediaType == 1) return@forEach
                    MediaType.IMAGE
                }

                mimeType?.contains("vide") == true -> {
                    if (mediaType == 0) return@forEach
                    MediaType.VIDEO
                }

                else -> {
                    if (mediaType == 0) return@forEach
                    MediaType.AUDIO
                }
            }

            files.add(
                MediaItem2(
                    name = name,
                    date = lastModified,
                    size = size,
                    uri = docUri.toString(),
                    type = mType,
                    kind = source,
                    saveState = SaveState.UN_KNOWN
                )
            )
        }
        // Sorting is skipped when there are zero or one items.
        if (files.size > 1) Collections.sort(files, SortComparator(6))
        return files
    }

    /**
     * Walks a folder on the file system, descends into subfolders through listStatuses, and
     * returns one MediaItem2 per non-hidden file. Items are tagged the same way as in
     * listDocumentFiles. Each level sorts its own result, and the calling level sorts the merged
     * list again.
     */
    fun listFilesFromPath(startPath: String?, mediaType: Int? = null): ArrayList<MediaItem2> {
        ue.d_2.a.c("Check File Statuses 00  ---->>$startPath")
        ue.d_2.a.c("SavedPath: $startPath")
        if (startPath == null) return arrayListOf()
        val files = arrayListOf<MediaItem2>()
        val mainDir = File(startPath)
        // Creates a missing folder one level deep only, since mkdir makes no parents. Either
        // outcome is only logged, and listing carries on.
        if (!mainDir.exists()) {
            if (mainDir.mkdir()) {
                ue.d_2.a.c("analyze from path mkdir true")
            } else {
                ue.d_2.a.c("analyze from path mkdir false")
            }
        }
        val source = when {
            startPath.contains(context.getString(R.string.status_saver)) -> {
                StatusSource.SAVED
            }

            startPath.contains(context.getString(R.string.whatsapp_business_package_name)) -> {
                StatusSource.WB_WHATSAPP
            }

            startPath.contains(context.getString(R.string.whatsapp_gb_package_name)) -> {
                StatusSource.GB_WHATSAPP
            }

            startPath.contains(context.getString(R.string.dual_package_name)) -> {
                StatusSource.DUAL
            }

            else -> {
                StatusSource.WHATSAPP
            }
        }
        var mType: MediaType

        ue.d_2.a.c("Hello from setting  ---->>$mainDir")

        // This first listing feeds only the log; the listing below is a separate call.
        val listedFiles = mainDir.listFiles()
        if (listedFiles != null) {
            ue.d_2.a.c("Hello from setting2${listedFiles.size} -->$startPath")
        }

        // listFiles gives null when the path is not a readable folder, and the result then stays
        // empty.
        mainDir.listFiles()?.apply {
            ue.d_2.a.c("Hello from setting3   $size")

            // From Android 11, only entries this app can write are kept; below that, every entry
            // passes.
            val filteredArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val filteredList = ArrayList<File>()
                for (file in this) {
                    if (file.canWrite()) {
                        filteredList.add(file)
                    }
                }
                filteredList.toTypedArray()
            } else {
                this
            }

            filteredArray.forEachIndexed { index, file ->
                ue.d_2.a.c("Saved123 name: -$index->>${file.name}->>>   ${file.isHidden}->>>   ${file.canWrite()}->>>   ${file.canRead()} path: ${file.absolutePath} type: ")

                // The folder check comes before the hidden check, so hidden subfolders are still
                // descended into while hidden files are skipped.
                if (file.isDirectory) {
                    listStatuses(this@Helper, "$startPath${File.separator}${file.name}").also {
                        files.addAll(it)
                    }
                } else {
                    if (!file.isHidden) {
                        // The string from y8.a0_2.p is tested for "image", then for "vide".
                        // Anything else, including a null result, counts as AUDIO.
                        if (y8.a0_2.p(file)?.contains("image") == true) {
                            mType = MediaType.IMAGE
                            if (mediaType == 1) return@forEachIndexed
                        } else if (y8.a0_2.p(file)?.contains("vide") == true) {
                            mType = MediaType.VIDEO
                            if (mediaType == ZERO) return@forEachIndexed
                        } else {
                            mType = MediaType.AUDIO
                            if (mediaType == ZERO) return@forEachIndexed
                        }
                        val fileUri = Uri.fromFile(file).toString()
                        files.add(
                            MediaItem2(
                                name = file.name,
                                date = file.lastModified(),
                                size = xd.t_2.y(file.length()),
                                uri = fileUri,
                                type = mType,
                                kind = source,
                                saveState = SaveState.UN_KNOWN,
                                // A saved status's path is its file's, where the viewer looks for
                                // the saved folder; the others keep their uri, as the status table.
                                path = if (source == StatusSource.SAVED) file.absolutePath else fileUri
                            )
                        )
                    }
                }
            }
        }
        // Runs after the subfolder results are merged, so the whole subtree ends up in one order.
        if (files.size > 1) Collections.sort(files, SortComparator(7))
        return files
    }

    fun getStoragePath(): String {
        // Throws ClassCastException if the lazy value is not a String. The folder is made here, so
        // that it exists before the main screen watches it for the Saved tab.
        return (storagePath as String).also { File(it).mkdirs() }
    }

    /**
     * Reads every image in the MediaStore, newest DATE_MODIFIED first, as MediaItem2 entries
     * marked fromSaver. The item date is the file's own lastModified in milliseconds, read through
     * the DATA path, not the cursor's DATE_MODIFIED, which MediaStore keeps in seconds. A file
     * that cannot be read gives 0. A null cursor gives an empty list.
     */
    fun getAllImages(): ArrayList<MediaItem2> {
        val imageList = ArrayList<MediaItem2>()
        // From Android 10 the external volume's collection URI is queried; older versions use the
        // fixed external URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // Every column read below must be named here, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE
        )

        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC"
        )?.use  { cursor ->
            val idColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val nameColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val dataAddedColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED)
            val sizeColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)
            val typeColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE)
            val pathColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val type = cursor.getString(typeColumn)
                val date = cursor.getLong(dataAddedColumn)
                val size = cursor.getLong(sizeColumn)
                val path = cursor.getString(pathColumn)
                val date1 = File(path).lastModified()
                // The content URI is built on EXTERNAL_CONTENT_URI with the row id, whichever
                // collection URI was queried.
                val uri =
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                imageList.add(
                    MediaItem2(
                        name = name,
                        date = date1,
                        size = xd.t_2.y(size.toLong()),
                        uri = uri.toString(),
                        type = MediaType.IMAGE,
                        fromSaver = true,
                        path = path
                    )
                )
            }
        }


        return imageList
    }

    /**
     * The cast checks only that the lazy value is an ArrayList, and throws ClassCastException
     * otherwise. Element types are erased, so a wrong element type fails only where an element is
     * used as a CountryModel.
     */
    fun getCountryList(): ArrayList<CountryModel> {
        @Suppress("UNCHECKED_CAST")
        return countryList as ArrayList<CountryModel>
    }

    /**
     * Runs the same query and mapping as getAllImages over the MediaStore video table, producing
     * VIDEO items with file-based dates.
     */
    fun getAllVideos(): ArrayList<MediaItem2> {
        val videoList = ArrayList<MediaItem2>()
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.SIZE
        )

        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            "${MediaStore.Video.VideoColumns.DATE_MODIFIED} DESC"
        )?.use  { cursor ->
            val idColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
            val nameColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME)
            val dataAddedColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED)
            val sizeColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)
            val typeColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.MIME_TYPE)
            val pathColumn: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val type = cursor.getString(typeColumn)
                val date = cursor.getLong(dataAddedColumn)
                val size = cursor.getLong(sizeColumn)
                val path = cursor.getString(pathColumn)
                val date1 = File(path).lastModified()
                val uri =
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                videoList.add(
                    MediaItem2(
                        name = name,
                        date = date1,
                        size = xd.t_2.y(size.toLong()),
                        uri = uri.toString(),
                        type = MediaType.VIDEO,
                        fromSaver = true,
                        path = path
                    )
                )
            }
        }


        return videoList
    }

    /**
     * Matches iso exactly and case-sensitively, since ignoreCase is false. If several entries
     * share the code, the first in list order is returned; if none match, [0] throws
     * IndexOutOfBoundsException.
     */
    fun getCountryByIso(iso: String): CountryModel {
        return getCountryList().filter { it.iso.equals(iso, false) }[0]
    }

    /**
     * Opens another app by package name. When the application is a DelegateApp, the app-open ad
     * manager's showAdOnResume flag is cleared first, and it stays cleared even if the launch
     * fails.
     */
    fun launchPackage(packageName: String) {
        val context = context
        try {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

            val delegate = context.applicationContext as? DelegateApp
            val admanager = delegate?.appOpenAdManager
            if (admanager != null) {
                admanager.showAdOnResume = false
            }
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            // A NullPointerException takes the install-dialog branch, whose positive button passes
            // the package name to MarketClickListener. Any other exception shows the generic
            // toast.
            if (e is NullPointerException) {
                val dialog = AlertDialog.Builder(context).apply {
                    setMessage(context.getString(R.string.INSTALL_GOOGLE_APP_MSG))
                    setPositiveButton(
                        context.getString(R.string.install),
                        MarketClickListener(packageName,this@Helper)
                    )
                    setNegativeButton(context.getString(R.string.cancel), CancelClickListener(0))
                }.create()
                dialog.show()
            } else {
                context.showToast(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Case-insensitive substring test of the package name against R.string.business, with both
     * sides lowered in the default locale.
     */
    fun isBusinessPackage(PackageName: String): Boolean {
        return PackageName.lowercase(Locale.getDefault())
            .contains(context.getString(R.string.business).lowercase(Locale.getDefault()))
    }

    /**
     * Runs the same test against R.string.status_saver. The two listers use a case-sensitive
     * contains for that string, so only this check ignores case.
     */
    fun isStatusSaverPath(path: String): Boolean {
        return path.lowercase(Locale.getDefault()).contains(
            context.getString(R.string.status_saver).lowercase(
                Locale.getDefault()
            )
        )
    }

    /**
     * From Android 11, returns true only if some persisted URI permission resolves to a folder
     * whose base path from y8.x_2.r is exactly "Android/media". Any exception during the scan
     * gives false. Below Android 11, the result is whether WRITE_EXTERNAL_STORAGE is granted.
     */
    fun hasStorageAccess(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return runCatching {
                val folderUri = context.contentResolver.persistedUriPermissions.map {

                    var doc: String =
                        DocumentsContract.getTreeDocumentId(it.uri)
                    // Uses the document id when the URI names a document, and the tree root
                    // otherwise, the same way listDocumentFiles does.
                    if (DocumentsContract.isDocumentUri(context, it.uri)) {
                        doc = DocumentsContract.getDocumentId(it.uri)
                    }
                    DocumentFile.fromTreeUri(
                        context,
                        DocumentsContract.buildDocumentUriUsingTree(it.uri, doc)
                    )
                }

                // firstOrNull returns the matching folder or null. A null folder gives a null base
                // path and never matches.
                folderUri.firstOrNull { folder ->
                    val basePath = folder?.let { y8.x_2.r(it, context) }
                    ue.d_2.a.c("media basePath = $basePath")
                    // The flag is read here but its value is not used
                    SplashActivity.isSplashVisible
                    basePath == "Android/media"
                }
            }.getOrNull() != null
        } else {
            val result = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    /**
     * Suspends the caller until ShareMediaCoroutine finishes on the IO dispatcher. The coroutine
     * object is cast to the suspend lambda type that withContext expects.
     */
    suspend fun shareStatuses(useWhatsApp: Boolean?, vararg mediaItems: MediaItem2) {
        withContext(Dispatchers.IO, ShareMediaCoroutine(mediaItems,this,useWhatsApp, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Fills a bottom sheet with the item's name (shown twice), path, size text and date. The safe
     * calls skip any view the layout lacks.
     */
    fun showDetailsSheet(mediaItem2: MediaItem2) {
        val bottomSheetDetails =  BottomSheetDialog(
            context
        )
        bottomSheetDetails.setContentView(R.layout.bottom_sheet_details)
        val path = mediaItem2.uri

        File(path)
        val songNameTv=bottomSheetDetails.findViewById<TextView>(R.id.idSongNameTrackInfo)
        songNameTv?.text=mediaItem2.name
        val nameTv=bottomSheetDetails.findViewById<TextView>(R.id.idFileNameTrackInfo)
        nameTv?.text=mediaItem2.name
        val pathTv=bottomSheetDetails.findViewById<TextView>(R.id.idFileLocationTrackInfo)
        pathTv?.text=mediaItem2.path
        val sizeTv=bottomSheetDetails.findViewById<TextView>(R.id.idFileSizeTrackInfo)
        sizeTv?.text=mediaItem2.size
        // date must be set, or !! throws NullPointerException.
        val lastModified = mediaItem2.date!!
        val date = Date(lastModified)
        val dateTV=bottomSheetDetails.findViewById<TextView>(R.id.idFileDateTrackInfo)
        // The fixed UK locale keeps month and weekday names in English on any device, while the
        // time zone is the device's. The output is the full month, two-digit day and year, a line
        // break, then the weekday and 12-hour time with AM or PM.
        dateTV?.text=SimpleDateFormat("MMMM dd, yyyy \n EEEE hh:mm a ", Locale.UK).format(date)
        val okBtn=bottomSheetDetails.findViewById<View>(R.id.idOkTextTrackInfo)
        okBtn?.setOnClickListener(DismissClickListener(11, bottomSheetDetails))
        bottomSheetDetails.show()
    }

    /**
     * Builds a new cancelable dialog from the how_to_use layout on each call, so the number
     * prefixes are added once to freshly inflated texts. Each findViewById!! throws if the layout
     * lacks that id.
     */
    fun showHowToUseDialog() {
        val context = context
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_round_corner))

        dialog.setCancelable(true)
        dialog.setContentView(R.layout.how_to_use)

        val tv1 = dialog.findViewById<TextView>(R.id.HTU_tv1)!!
        tv1.text = "1. " + tv1.text
        val tv2 = dialog.findViewById<TextView>(R.id.HTU_tv2)!!
        tv2.text = "2. " + tv2.text
        val tv3 = dialog.findViewById<TextView>(R.id.HTU_tv3)!!
        tv3.text = "3. " + tv3.text
        val okBtn = dialog.findViewById<Button>(R.id.HTU_btn)!!
        okBtn.setOnClickListener(DialogDismissListener(dialog, 1))

        dialog.show()
    }

    /**
     * Counts calls and shows the rate-us sheet once the count reaches the remote value
     * show_rating_dialog_after; otherwise it calls navigatorListener at once. A negative stored
     * count, or a remote value of 0 (also what getLong returns for an unset key), never shows the
     * sheet. Example: with value 3 and a stored 0, counts 1 and 2 navigate, then count 3 shows the
     * sheet, which resets the count to 0.
     */
    fun showRatingDialog(navigatorListener: (() -> Unit)?) {

        val context = context
        val prefs = PrefsHolder(context)
        val showCountKey = context.getString(R.string.rating_dialogue_show_count)
        var showCount = prefs.readCount(0,showCountKey)
        // Returns before incrementing, so a negative count stays as stored.
        if (showCount < 0) {
            navigatorListener?.invoke()
            return
        }
        // The count is stored before the remote check, so it keeps growing while the remote value
        // is 0.
        showCount++
        prefs.writeCount(showCount, context.getString(R.string.rating_dialogue_show_count))
        val value = FirebaseRemoteConfig.getInstance().getLong("show_rating_dialog_after")
        if (value == 0L) {
            navigatorListener?.invoke()
            return
        }
        ue.d_2.a.c("value ad:$value")
        // Greater-or-equal also catches counts already past the threshold, for example after the
        // remote value was lowered.
        if (showCount >= value ) {
            showRateUsSheet(navigatorListener)
        } else {
            navigatorListener?.invoke()
        }
    }

    /**
     * Resets the stored count to 0 before anything else, even when nothing can be shown. If the
     * context is not an AppCompatActivity, no sheet appears and the listener is not called here.
     * When the sheet is shown, the listener reaches it wrapped inside MediaReloadAction.
     */
    fun showRateUsSheet(navigationListener: (() -> Unit)?) {
        val context = context
        HelperFactory.getPreferences(context).writeCount(
            0,
            context.getString(R.string.rating_dialogue_show_count)
        )



        val activity = context as? AppCompatActivity
        if (activity != null) {
            val fm: FragmentManager? = activity.supportFragmentManager
            if (fm != null) {
                val bs = RateUsDialog(MediaReloadAction(this, navigationListener?.let { od.a_2 { it() } }, 1))
                bs.show(fm, "RateUsBottomSheet")
            }
        }
    }
    /**
     * Suspends until DeleteFileCoroutine completes. The listener, if any, is wrapped with
     * asCallback so its Boolean result arrives on the main thread.
     */
    suspend fun deleteStatusFile(mediaItem: MediaItem2, confirm: Boolean,
        progressListener: ((Boolean) -> Any?)?) {
        // A delete that asks first runs on the main dispatcher, for its dialog; others on IO.
        val coroutineContext = if (confirm) Dispatchers.Main else Dispatchers.IO
        withContext(coroutineContext, DeleteFileCoroutine(this, mediaItem, confirm, progressListener?.asCallback(), null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The copy is launched in GlobalScope on IO and this method returns at once. The copy
     * therefore outlives any screen, and its outcome arrives only through the listener, on the
     * main thread.
     */
    @Keep
    fun copyFile(source: File, copyTo: File?, shared: Boolean, progressListener: ((Boolean) -> Any?)?) {
        GlobalScope.launch(Dispatchers.IO, block = CopyFileCoroutine(copyTo, this, progressListener?.asCallback(), source, shared, null) as suspend CoroutineScope.() -> Unit)
    }
    /**
     * Same as the File overload, but copies from a DocumentFile through CopyDocumentCoroutine.
     */
    @Keep
    fun copyFile(source: DocumentFile, copyTo: File?, shared: Boolean, progressListener: ((Boolean) -> Any?)?) {
        GlobalScope.launch(Dispatchers.IO, block = CopyDocumentCoroutine(copyTo, this, progressListener?.asCallback(), source, shared, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * A copy or delete listener as the Java coroutines take it. The result reaches it on the main
 * thread, since listeners change views.
 */
private fun ((Boolean) -> Any?).asCallback(): (Any?) -> Any? = {
    val main = Handler(Looper.getMainLooper())
    if (main.looper.isCurrentThread) this(it as Boolean) else main.post { this(it as Boolean) }
}
