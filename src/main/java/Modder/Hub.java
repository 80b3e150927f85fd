/*
 * Shows a modal dialog built from strings recovered at runtime and suppresses it once a marker
 * directory exists under the app's external files directory. Mod checks for that directory and, if
 * it is absent, builds an uncancelable dialog with a styled title, a linkified message, a checkbox
 * and three buttons. The positive button starts an intent with a URI, and the neutral button opens
 * a share chooser and then calls Mod again. The negative button shows a toast and then either
 * creates the marker directory or recursively deletes it, depending on the checkbox. The static
 * checkbox field is shared between Mod and SaveListener, so Mod must have built a dialog before
 * that listener runs.
 */
package Modder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class Hub {
    /**
     * Returns true for an existing file or directory; a relative name is resolved against the
     * process working directory.
     */
    public static boolean କୃଷ୍ଣisHere(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * Creates the directory and any missing parents only when nothing exists at the path, so an
     * existing plain file there is left alone; the result of mkdirs is ignored.
     */
    public static void ରାଧାmake(String PathName) {
        if (Hub.କୃଷ୍ଣisHere(PathName))
            return;

        new File(PathName).mkdirs();
    }

    public static String ରାଧାରାଣୀ୧(Context InContext) {
        File ExternalFileDir = InContext.getExternalFilesDir(null);
        return ExternalFileDir.getAbsolutePath();
    }

    /**
     * Deletes depth-first: a file is removed directly, while a directory has its subdirectories
     * emptied recursively and its files deleted before it is removed itself. A missing path does
     * nothing, and failed deletes are not reported.
     */
    public static void ରାଧାରାଣୀ(String fileOrDirectory) {

        File fileOrDirectoryToDelete = new File(fileOrDirectory);
        if (fileOrDirectoryToDelete.exists()) {
            if (fileOrDirectoryToDelete.isFile()) {
                fileOrDirectoryToDelete.delete();
            } else {
                // listFiles returns null on an I/O error; the children are then skipped, but the
                // delete of the directory itself is still attempted.
                File[] files = fileOrDirectoryToDelete.listFiles();

                if (files != null) {
                    for (File child : files) {
                        if (child.isDirectory()) {
                            ରାଧାରାଣୀ(child.getAbsolutePath());
                        }
                        if (child.isFile()) {
                            child.delete();
                        }
                    }
                }
                // Runs after the children are removed, because File.delete cannot remove a
                // non-empty directory.
                fileOrDirectoryToDelete.delete();
            }
        }
    }

    /**
     * Replaced each time Mod builds a dialog and read by SaveListener, so the most recently built
     * dialog's checkbox decides what Close does.
     */
    private static CheckBox save_mt_dlg;

    public static void Mod(Context context) {

        // Two rounds of Base64 decoding give the suffix appended to the external files path; it
        // must match fileSuffix from the constructor, which SaveListener uses to create or delete
        // the same path.
        char[] encodedSuffix = {'T', 'D', 'A', 'x', 'd', 'l', 'p', 'H', 'U', 'm', 'x', 'j', 'b', 'D', 'l', 'J', 'Z', 'F', 'd', 'J', 'd', 'g', '=', '='};
        byte[] suffixOnce = android.util.Base64.decode(new String(encodedSuffix).getBytes(), android.util.Base64.DEFAULT);
        byte[] suffixBytes = android.util.Base64.decode(new String(suffixOnce).getBytes(), android.util.Base64.DEFAULT);
        String markerSuffix = new String(suffixBytes);


        // Asset paths for Typeface.createFromAsset, which throws a RuntimeException when the asset
        // is missing.
        char[] encodedTitleFont = {'V', 'F', 'c', '5', 'a', '1', 'p', 'H', 'V', 'n', 'l', 'Y', 'M', 'G', 'g', 'x', 'W', 'W', 'w', '5', 'V', 'W', 'F', 'Y', 'U', 'n', 'N', 'a', 'U', 'T', '0', '9'};
        byte[] titleFontOnce = android.util.Base64.decode(new String(encodedTitleFont).getBytes(), android.util.Base64.DEFAULT);
        byte[] titleFontBytes = android.util.Base64.decode(new String(titleFontOnce).getBytes(), android.util.Base64.DEFAULT);
        String titleFontPath = new String(titleFontBytes);

        char[] encodedMessageFont = {'V', 'F', 'c', '5', 'a', '1', 'p', 'H', 'V', 'n', 'l', 'Y', 'M', 'G', 'g', 'x', 'W', 'W', 'w', '5', 'T', 'm', 'M', 'y', 'Y', 'z', '0', '='};
        byte[] messageFontOnce = android.util.Base64.decode(new String(encodedMessageFont).getBytes(), android.util.Base64.DEFAULT);
        byte[] messageFontBytes = android.util.Base64.decode(new String(messageFontOnce).getBytes(), android.util.Base64.DEFAULT);
        String messageFontPath = new String(messageFontBytes);
        // Once the marker path exists, Mod returns without building anything.
        if (!କୃଷ୍ଣisHere(ରାଧାରାଣୀ୧(context).concat(markerSuffix))) {

            // Main dialog
            AlertDialog.Builder AlertBuilder = new AlertDialog.Builder(context);

            // Main layout
            final LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            final LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);


            TextView _mTitle = new TextView(context);
            // Each call reads a consecutive slice of the table: 0 to 42 here, 42 to 117 next, then
            // 117 to 124, with each end index reused as the next start.
            Spanned _title = Html.fromHtml(decodeString(0, 42, 8898));

            _mTitle.setText(_title);
            _mTitle.setTypeface(_mTitle.getTypeface(), Typeface.BOLD);
            _mTitle.setPadding(45, 30, 45, 10);
            _mTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), titleFontPath));
            _mTitle.setGravity(Gravity.CENTER);
            _mTitle.setTextSize(25);

            AlertBuilder.setCustomTitle(_mTitle);

            // Message
            Spanned Link = Html.fromHtml(decodeString(42, 117, 8691));

            // Keeps the spans produced by Html.fromHtml so that Linkify can add its own URL spans
            // on top of them.
            SpannableString link = new SpannableString(Link);

            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView link1 = new TextView(context);
            link1.setText(link);
            link1.setClickable(true);
            Linkify.addLinks(link1, Linkify.ALL);
            // The slice from 117 to 124 is 7 characters long; Color.parseColor throws
            // IllegalArgumentException on any string it does not recognise.
            link1.setLinkTextColor(Color.parseColor(decodeString(117, 124, 15783)));
            link1.setTypeface(Typeface.createFromAsset(context.getAssets(), messageFontPath));
            link1.setLinksClickable(true);
            link1.setTextSize(18);
            linearLayout.addView(link1);

            AlertBuilder.setView(linearLayout);

            // A new checkbox is created for every dialog, which overwrites the shared static
            // reference.
            save_mt_dlg = new CheckBox(context);
            save_mt_dlg.setText(decodeString(124, 135, 13105));
            save_mt_dlg.setTextColor(Color.parseColor(decodeString(135, 142, 2936)));
            save_mt_dlg.setElevation(6);
            save_mt_dlg.setLayoutParams(checkBoxParams);
            // SRC_IN recolours the checkbox box while keeping the drawable's own shape and alpha.
            save_mt_dlg.getButtonDrawable().setColorFilter(Color.parseColor(decodeString(142, 149, 14692)), PorterDuff.Mode.SRC_IN);

            linearLayout.addView(save_mt_dlg);

            linearLayout.setPadding(45, 10, 45, 0);

            AlertBuilder.setView(linearLayout);

            Spanned Open = Html.fromHtml(decodeString(149, 183, 3987));

            // An inner class needs an enclosing instance, and each new Hub runs the constructor
            // that fills fileSuffix.
            AlertBuilder.setPositiveButton(Open, new Hub().new OpenLinkListener(context));

            Spanned Share = Html.fromHtml(decodeString(183, 211, 9328));

            AlertBuilder.setNeutralButton(Share, new Hub().new ShareListener(context));

            Spanned Close = Html.fromHtml(decodeString(211, 247, 14032));

            AlertBuilder.setNegativeButton(Close, new Hub().new SaveListener(context));

// Set Uncanceable

            AlertBuilder.setCancelable(false);

// Set the dialog color
            int color = Color.parseColor(decodeString(247, 254, 8460));

            // The fill colour, a 7-pixel border in the colour above, and a 25-pixel corner radius
            // replace the window's default background.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(decodeString(254, 261, 13164)));
            gradientDrawable.setStroke(7, color);
            gradientDrawable.setCornerRadius(25);

            AlertDialog AlertDialog = AlertBuilder.create();
            // The window exists only after create, so the background is set between create and
            // show.
            AlertDialog.getWindow().setBackgroundDrawable(gradientDrawable);

            AlertDialog.setCancelable(false);// Uncanable
            AlertDialog.setCanceledOnTouchOutside(false);// Uncanable
            AlertDialog.show();
        }
    }

    /**
     * Computes the same suffix as Mod, so listeners created through new Hub() reach the same
     * marker path.
     */
    public Hub() {
        char[] encodedSuffix = {'T', 'D', 'A', 'x', 'd', 'l', 'p', 'H', 'U', 'm', 'x', 'j', 'b', 'D', 'l', 'J', 'Z', 'F', 'd', 'J', 'd', 'g', '=', '='};
        byte[] suffixOnce = android.util.Base64.decode(new String(encodedSuffix).getBytes(), android.util.Base64.DEFAULT);
        byte[] suffixBytes = android.util.Base64.decode(new String(suffixOnce).getBytes(), android.util.Base64.DEFAULT);
        fileSuffix = new String(suffixBytes);
    }

    /**
     * Shared by every Hub.decodeString call; each caller passes its own XOR key along with the
     * slice bounds.
     */
    private static short[] encodedStrings = {8958, 8868, 8877, 8876, 8886, 8930, 8865, 8877, 8878, 8877, 8880, 8959, 8930, 8929, 8836, 8836, 8946, 8946, 8946, 8946, 8956, -1281, -327, -1281, -14, 8832, 8859, 8847, 8845, 8838, 8849, -1281, -14, -1281, -327, 8958, 8941, 8868, 8877, 8876, 8886, 8956, 8655, 8597, 8604, 8605, 8583, 8659, 8592, 8604, 8607, 8604, 8577, 8654, 8659, 8656, 8629, 8629, 8647, 8643, 8651, 8642, 8653, 8613, 8634, 8608, 8634, 8615, 8626, 8659, 8638, 8630, 8614, 8659, 8624, 8626, 8637, 8626, 8639, 8659, 8638, 8636, 8631, 8608, 8659, 8611, 8626, 8609, 8626, 8659, 8638, 8626, 8608, 8659, 8626, 8611, 8611, 8608, 8659, 8624, 8636, 8638, 8636, 8659, 8630, 8608, 8608, 8630, 8608, 8658, 8655, 8668, 8597, 8604, 8605, 8583, 8653, 15748, 15767, 15767, 15846, 15842, 15841, 15841, 13183, 13298, 13182, 13073, 13180, 13182, 13154, 13157, 13155, 13168, 13155, 2907, 2890, 2873, 2891, 2873, 2878, 2878, 14663, 14678, 14629, 14631, 14678, 14679, 14630, 4015, 4085, 4092, 4093, 4071, 4019, 4080, 4092, 4095, 4092, 4065, 4014, 4019, 4016, 4053, 4053, 4000, 4055, 4053, 4053, 4013, 4054, 4061, 4039, 4033, 4050, 4033, 4015, 4028, 4085, 4092, 4093, 4071, 4013, 9292, 9238, 9247, 9246, 9220, 9296, 9235, 9247, 9244, 9247, 9218, 9293, 9296, 9299, 9285, 9285, 9270, 9270, 9284, 9270, 9294, 9292, 9311, 9238, 9247, 9246, 9220, 9294, 14060, 14006, 14015, 14014, 13988, 14064, 14003, 14015, 14012, 14015, 13986, 14061, 14064, 14067, 14048, 14048, 14048, 14048, 14048, 14048, 14062, 13971, 13969, 13982, 13971, 13973, 13980, 13969, 13954, 14060, 14079, 14006, 14015, 14014, 13988, 14062, 8495, 8527, 8521, 8522, 8500, 8507, 8521, 13135, 13098, 13098, 13098, 13098, 13148, 13148};

    /**
     * XORs each short in the range [x, y) with z and keeps the low 16 bits as a char. For example,
     * (117, 124, 15783) gives 7 chars from entries 117 to 123. It requires 0 <= x <= y <= the
     * table length; otherwise it throws.
     */
    private static String decodeString(int x, int y, int z) {
        char[] buf = new char[y - x];
        for (int i = 0; i < y - x; ++i) {
            buf[i] = (char) (encodedStrings[x + i] ^ z);
        }
        return new String(buf);
    }
    
// Listeners

    String fileSuffix;

    /**
     * Handles the positive button by launching an intent and then dismissing the dialog.
     */
    public class OpenLinkListener implements DialogInterface.OnClickListener {
        /**
         * This nested array and the decodeString below shadow Hub's versions, so calls inside this
         * class use this table.
         */
        private static short[] encodedStrings = {-25811, -25822, -25816, -25794, -25821, -25819, -25816, -25758, -25819, -25822, -25800, -25815, -25822, -25800, -25758, -25811, -25809, -25800, -25819, -25821, -25822, -25758, -25830, -25851, -25847, -25829, -28485, -28505, -28505, -28509, -28512, -28439, -28420, -28420, -28505, -28419, -28482, -28490, -28420, -28424, -28489, -28539, -28534, -28484, -28544, -28514, -28446, -28503, -28485, -28441, -28501, -28488, -28535, -28487, -28522, -28501};

        private static String decodeString(int x, int y, int z) {
            char[] buf = new char[y - x];
            for (int i = 0; i < y - x; ++i) {
                buf[i] = (char) (encodedStrings[x + i] ^ z);
            }
            return new String(buf);
        }

        private final Hub hub;
        Context context;

        OpenLinkListener(Context ctx) {
            this.hub = Hub.this;
            context = ctx;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The action comes from slice 0 to 26 and the data URI from slice 26 to 56;
            // startActivity throws ActivityNotFoundException when no activity handles the intent.
            context.startActivity(new Intent(decodeString(0, 26, -25780)).setData(Uri.parse(decodeString(26, 56, -28461))));
            dialog.dismiss();
        }
    }

    /**
     * Handles the Close button; it persists or clears the user's choice to stop seeing the dialog.
     */
    public class SaveListener implements DialogInterface.OnClickListener {
        private static short[] encodedStrings = {-28273, -28227, -28236, -28229, -28233, -28235, -28227};

        private static String decodeString(int x, int y, int z) {
            char[] buf = new char[y - x];
            for (int i = 0; i < y - x; ++i) {
                buf[i] = (char) (encodedStrings[x + i] ^ z);
            }
            return new String(buf);
        }
        private final Hub hub;
        Context context;

        SaveListener(Context ctx) {
            this.hub = Hub.this;
            context = ctx;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // A 7-character message shown before the marker path is updated.
            Toast.makeText(context, decodeString(0, 7, -28200), Toast.LENGTH_SHORT).show();

            // Checked creates the marker, so later Mod calls return early; unchecked deletes it
            // recursively, so the dialog appears again on the next Mod call.
            if (Hub.save_mt_dlg.isChecked()) {
                Hub.ରାଧାmake(Hub.ରାଧାରାଣୀ୧(context).concat(hub.fileSuffix));
            } else {
                Hub.ରାଧାରାଣୀ(Hub.ରାଧାରାଣୀ୧(context).concat(hub.fileSuffix));
            }
        }
    }

    /**
     * Handles the neutral button with a share chooser and then shows the dialog again.
     */
    public class ShareListener implements DialogInterface.OnClickListener {
        private static short[] encodedStrings = {-30876, -30869, -30879, -30857, -30870, -30868, -30879, -30933, -30868, -30869, -30863, -30880, -30869, -30863, -30933, -30876, -30874, -30863, -30868, -30870, -30869, -30933, -30890, -30912, -30901, -30911, -32184, -32185, -32179, -32165, -32186, -32192, -32179, -32249, -32192, -32185, -32163, -32180, -32185, -32163, -32249, -32180, -32175, -32163, -32165, -32184, -32249, -32131, -32148, -32143, -32131, -30781, -31594, -31609, -31590, -31594, -31539, -31598, -31602, -31613, -31605, -31604};

        private static String decodeString(int x, int y, int z) {
            char[] buf = new char[y - x];
            for (int i = 0; i < y - x; ++i) {
                buf[i] = (char) (encodedStrings[x + i] ^ z);
            }
            return new String(buf);
        }
        private final Hub hub;
        Context context;

        ShareListener(Context ctx) {
            this.hub = Hub.this;
            context = ctx;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent sharingIntent = new Intent();
            // Action, extra key and MIME type come from consecutive slices, and the extra's value
            // is the single character at index 51.
            sharingIntent.setAction(decodeString(0, 26, -30971));
            sharingIntent.putExtra(decodeString(26, 51, -32215), decodeString(51, 52, -30739));
            sharingIntent.setType(decodeString(52, 62, -31518));
            // A null title lets the system use its default chooser title.
            Intent Sharing = Intent.createChooser(sharingIntent, null);
            context.startActivity(Sharing);
            // The button click dismisses the dialog, so calling Mod again rebuilds and shows it
            // while the marker is still absent; this also replaces the shared checkbox.
            Hub.Mod(context);
        }
    }
}
