/*
 * Prepares a Robolectric process the way a device's system does before the app runs: the androidx
 * start-up provider, plus a primary storage volume with a media provider and a documents provider
 * over a given folder. serveMedia puts the documents provider behind Transport, so resolver calls
 * reach DocumentsProvider in the Bundle form it accepts, and lists it with the package manager as
 * a documents provider. answerFolderPicker completes the app's tree-picker request with a tree URI
 * on that same authority, so serveMedia must run before the app reads a picked tree. The folder
 * given to serveMedia is kept in a static field on the provider and is shared by the whole
 * process.
 */
package statussaver.statusdownloader.videodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.provider.MediaStore;
import androidx.startup.InitializationProvider;
import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import java.io.File;
import java.io.FileNotFoundException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The host's part of a start, which a phone does before the app and Robolectric does not. The start
 * command and the tests go through it.
 */
public final class Host {
    /**
     * Only static helpers; never instantiated.
     */
    private Host() {
    }

    /**
     * Installs the manifest's start-up provider as Android does when the process starts: its
     * initializers (WorkManager, ProcessLifecycleOwner, BillingInitializer) run from the manifest's
     * meta-data; one the app already ran on first use is not run twice.
     */
    public static void installProviders() {
        // Registers the provider under the authority named here, which runs its onCreate and with
        // it the initializers.
        Robolectric.setupContentProvider(InitializationProvider.class, "statussaver.statusdownloader.videodownloader.androidx-startup");
    }

    /**
     * The phone's primary storage volume with its public folders, the media provider that indexes its
     * files, and its external-storage documents provider (the stand-ins in stubs/) over a real folder,
     * which it serves as the volume's Android/media.
     */
    public static void serveMedia(File mediaFolder) {
        // On a phone the public folders (Download, DCIM) lie on the primary volume.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registered under MediaStore.AUTHORITY, so the app's MediaStore queries and inserts
        // through the resolver reach this provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // A mounted, emulated, primary volume for user 0, rooted at the external storage
        // directory, so StorageManager reports the volume a phone has.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal shared storage",
                        UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // A static field, so it is process-wide: every later call to the documents provider serves
        // this folder until serveMedia sets another.
        ExternalStorageProvider.mediaFolder = mediaFolder;
        // Describes the provider as the system's package would: exported, granting URI
        // permissions, with MANAGE_DOCUMENTS guarding both reads and writes.
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.packageName = "com.android.externalstorage";
        info.name = ExternalStorageProvider.class.getName();
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        // Creates and attaches the provider itself; the Transport is registered after this under
        // the same authority, so resolver calls for it reach the wrapper rather than the provider
        // directly.
        ExternalStorageProvider documents = Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info).get();
        Transport transport = new Transport(documents);
        // Gives the wrapper the same context and info, so its authority and permissions match the
        // wrapped provider's.
        transport.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(info.authority, transport);
        // Listing the provider lets package-manager lookups by authority find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(info);
        // The PROVIDER_INTERFACE filter is what marks a provider as a documents provider to
        // queries that look for that action.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(info.packageName, info.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
    }

    /**
     * A phone's resolver hands a documents provider the Bundle form of a query, and Robolectric's
     * the older form, which DocumentsProvider refuses: this passes each call on in the phone's form.
     */
    private static final class Transport extends ContentProvider {
        /**
         * The provider every call is passed to; set once and never replaced.
         */
        private final DocumentsProvider documents;

        Transport(DocumentsProvider documents) {
            this.documents = documents;
        }

        @Override
        public boolean onCreate() {
            // Nothing to create here: the wrapped provider was already built and attached in
            // serveMedia.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // createSqlQueryBundle packs selection, arguments and sort order into one Bundle, e.g.
            // a sort order "name" becomes the Bundle's SQL sort-order entry; there is no
            // cancellation signal, hence null.
            return documents.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }

        @Override
        public String getType(Uri uri) {
            return documents.getType(uri);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return documents.openFile(uri, mode);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // DocumentsContract's create, rename and delete operations arrive as call(), so
            // passing it on unchanged keeps them working.
            return documents.call(method, arg, extras);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return documents.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return documents.delete(uri, selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return documents.update(uri, values, selection, selectionArgs);
        }
    }

    /**
     * Answers the system folder picker that the activity opened: with the Android/media tree, as a
     * person picking it does, or cancelled. Returns false when no picker was opened.
     */
    public static boolean answerFolderPicker(Activity activity, boolean pick) {
        // The shadow keeps a queue of activities started for result; each
        // getNextStartedActivityForResult takes one off it.
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult request = screen.getNextStartedActivityForResult();
        // Requests that are not a tree picker are taken off the queue and dropped, so nothing can
        // read them afterwards.
        while (request != null && !Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())) {
            request = screen.getNextStartedActivityForResult();
        }
        // An empty queue, or one with no tree picker in it, leaves the activity without an answer.
        if (request == null) {
            return false;
        }
        // A tree URI whose document is the provider's MEDIA_ID, the same authority that serveMedia
        // registered.
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, ExternalStorageProvider.MEDIA_ID);
        // The flags a real picker grants, including the persistable one, so the app can keep the
        // grant.
        Intent result = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // A cancelled picker returns no data, hence null with RESULT_CANCELED; the result is
        // delivered to the activity as its onActivityResult.
        screen.receiveResult(request.intent, pick ? Activity.RESULT_OK : Activity.RESULT_CANCELED, pick ? result : null);
        return true;
    }
}
