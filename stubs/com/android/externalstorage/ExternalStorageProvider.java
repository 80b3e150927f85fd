/*
 * Only reads: with no create, rename or delete overrides, DocumentsProvider's defaults reject
 * those calls, while the phone's provider performs them.
 */
package com.android.externalstorage;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

/**
 * Stand-in for Android's external-storage documents provider, which is the phone's and not the
 * app's: it serves one real folder as the primary volume's "Android/media" (document ids
 * "primary:Android/media/..."), with the calls DocumentFile and DocumentsContract make: roots,
 * metadata, children and open. The run that needs it registers it and names the folder.
 */
public class ExternalStorageProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String MEDIA_ID = "primary:Android/media";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE};

    /** The real folder served as Android/media. */
    public static File mediaFolder;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor roots = new MatrixCursor(projection != null ? projection
                : new String[] {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE});
        // Other requested root columns, such as flags or available bytes, stay null here, whereas
        // the phone's roots fill them in.
        roots.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, MEDIA_ID)
                .add(Root.COLUMN_TITLE, "Android/media");
        return roots;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor result = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(result, documentId, fileOf(documentId));
        return result;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        MatrixCursor result = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = fileOf(parentDocumentId).listFiles();
        if (children != null) {
            for (File child : children) {
                addRow(result, parentDocumentId + "/" + child.getName(), child);
            }
        }
        return result;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(parentDocumentId + "/");
    }

    private static File fileOf(String documentId) throws FileNotFoundException {
        if (mediaFolder == null || !(documentId.equals(MEDIA_ID) || documentId.startsWith(MEDIA_ID + "/"))) {
            throw new FileNotFoundException(documentId);
        }
        File file = new File(mediaFolder, documentId.substring(MEDIA_ID.length()));
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        String type = file.isDirectory() ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
        // No flags column is set, so DocumentFile reads the flags as 0 and reports no write or
        // delete support, unlike the phone's provider.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, type != null ? type : "application/octet-stream")
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified()).add(Document.COLUMN_SIZE, file.length());
    }
}
