/*
 * Supplier whose kind selects its result. Kind 0 yields a status saver folder path under the
 * public DCIM directory, kind 1 the same folder under Downloads, and any other kind the country
 * list parsed from a raw JSON resource. The folder name comes from the status_saver string in the
 * helper's context. Lambda(0) marks the supplier as taking no arguments.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.text.Charsets;
import kotlin.Result.Failure;
import functions.Supplier;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.CountryListTypeToken;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import strings.StringUtils;
import results.AppUtils;

public final class FolderPathProvider extends Lambda implements Supplier {
    public final int kind;
    public final Helper helper;

    public FolderPathProvider(Helper helper, int i) {
        super(0);
        this.kind = i;
        this.helper = helper;
    }

    /**
     * The path joins the public directory, the platform separator and the status_saver string. For
     * example, DCIM at /storage/emulated/0/DCIM with a folder name of Saver gives
     * /storage/emulated/0/DCIM/Saver.
     */
    public final String buildFolderPath() {
        switch (this.kind) {
            case 0:
                String string = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                Helper helper = this.helper;
                return StringUtils.concat(string, File.separator, helper.context.getString(R.string.status_saver));
            // Every kind other than 0 lands here, though invoke calls this method only for kind 1.
            default:
                String string2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                Helper helper2 = this.helper;
                return StringUtils.concat(string2, File.separator, helper2.context.getString(R.string.status_saver));
        }
    }

    @Override // functions.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return buildFolderPath();
            case 1:
                return buildFolderPath();
            default:
                // Reads the bundled country code list and parses it from JSON
                Helper helper = this.helper;
                Context context = helper.context;
                ArrayList arrayList = null;
                Object obj;
                try {
                    Resources resources = context.getResources();
                    // A null Resources leaves both the stream and the buffer null, and the method
                    // then returns null instead of throwing.
                    InputStream inputStreamOpenRawResource = resources != null ? resources.openRawResource(R.raw.countries_with_codes) : null;
                    // The buffer is sized from available() and filled by a single read() call.
                    byte[] bArr = inputStreamOpenRawResource != null ? new byte[inputStreamOpenRawResource.available()] : null;
                    if (inputStreamOpenRawResource != null) {
                        inputStreamOpenRawResource.read(bArr);
                    }
                    if (inputStreamOpenRawResource != null) {
                        inputStreamOpenRawResource.close();
                    }
                    if (bArr != null) {
                        obj = new String(bArr, Charsets.UTF_8);
                    } else {
                        obj = null;
                    }
                } catch (Throwable th) {
                    // Any failure while opening or reading becomes a failure result, which maps to
                    // a null string and a null return.
                    obj = AppUtils.createFailure(th);
                }
                String json = (String) (obj instanceof Failure ? null : obj);
                // Gson parses the text into the list type from CountryListTypeToken. This call is
                // outside the try, so malformed JSON throws from fromJson.
                return json != null ? (ArrayList) new Gson().fromJson(json, new CountryListTypeToken().getType()) : arrayList;
        }
    }
}
