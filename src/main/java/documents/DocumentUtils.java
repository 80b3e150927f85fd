/*
 * Static queries to a content provider; the cursor is always closed before the result is built.
 */
package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import core.FileInfo;

/** What a content provider tells about a document. */
public final class DocumentUtils {
   private DocumentUtils() {
   }

   /**
    * The document's display name and size; the name is "" and the size 0 when the provider
    * reports none.
    */
   public static FileInfo getFileInfo(Context context, Uri uri) {
      String name = "";
      long size = 0L;
      // A null projection asks for all columns, and a null cursor leaves both defaults in place.
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null) {
         try {
            // Only the first row is read; an empty cursor keeps the defaults.
            if (cursor.moveToFirst()) {
               int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
               int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
               // getColumnIndex gives -1 for a missing column, so a provider without that column
               // leaves its default.
               if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
                  name = cursor.getString(nameIndex);
               }
               if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                  size = cursor.getLong(sizeIndex);
               }
            }
         } finally {
            // The finally block closes the cursor even when reading a column throws.
            cursor.close();
         }
      }
      return new FileInfo(name, size);
   }
}
