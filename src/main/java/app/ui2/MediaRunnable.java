/*
 * Refreshes MediaActivity's save, delete and details buttons for the current item when action is
 * 0, and shows the saved-successfully toast for any other action. For action 0, an item flagged
 * showDetailsOnly gets only the details handling. Otherwise the item's path decides whether it is
 * treated as coming from the saved list, which swaps the delete and save buttons. Then the
 * existence of a file with the item's name in the helper's storage path decides the save button's
 * text and icon.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import helpers.HelperFactory;
import logging.LogProvider;
import media.MediaItem2;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;

public final class MediaRunnable implements Runnable {
   public final int action;
   public final MediaActivity activity;

   public MediaRunnable(MediaActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      MediaActivity activity = this.activity;
      switch (action) {
         case 0:
            r9.a_2.k(activity, "this$0");
            MediaItem2 item = activity.getCurrentItem2();
            Boolean trueValue = Boolean.TRUE;
            // Only this branch touches btn_details; the other branch leaves its visibility as it
            // was.
            if (r9.a_2.a(item.showDetailsOnly, trueValue)) {
               activity.getSaveButton().setVisibility(8);
               ((AppCompatButton) activity.findViewById(R.id.btn_delete)).setVisibility(8);
               ((AppCompatButton) activity.findViewById(R.id.btn_details)).setVisibility(0);
            } else {
               // The directory is checked only to choose the log message; nothing in this method
               // creates it, and the file check below works either way.
               String savedPath = HelperFactory.getHelper(activity).getStoragePath();
               File directory = new File(savedPath);
               if (directory.exists()) {
                  LogProvider.logger.log("Directory Exists");
               } else {
                  LogProvider.logger.log("Directory not Exists..... creating one");
               }

               // Example: a storage path of /x/Saved and an item name of a.jpg give
               // /x/Saved/a.jpg, the file whose existence picks the save button's label.
               File savedFile = new File(directory.getAbsolutePath(), activity.getCurrentItem2().name);
               // items whose path contains the app's folder name come from the saved list
               fromSaved: {
                  if (activity.getCurrentItem2().path != null) {
                     String path = activity.getCurrentItem2().path;
                     r9.a_2.h(path);
                     // Both the path and the folder name are lower-cased first, so a path written
                     // with upper-case letters still matches the folder name.
                     String lowerPath = path.toLowerCase();
                     r9.a_2.j(lowerPath, "toLowerCase(...)");
                     String folderName = activity.getString(R.string.status_saver);
                     r9.a_2.j(folderName, "getString(...)");
                     String lowerFolderName = folderName.toLowerCase();
                     r9.a_2.j(lowerFolderName, "toLowerCase(...)");
                     if (wd.h_2.K(lowerPath, lowerFolderName, false)) {
                        View deleteButton = (AppCompatButton) activity.findViewById(R.id.btn_delete);
                        if (deleteButton != null) {
                           deleteButton.setVisibility(0);
                        }

                        View saveButton = activity.getSaveButton();
                        if (saveButton != null) {
                           saveButton.setVisibility(8);
                        }

                        LogProvider.logger.log("from saved");
                        // Leaving the labelled block here skips the not-from-saved settings below;
                        // a null path or a failed match falls through to them.
                        break fromSaved;
                     }
                  }

                  View deleteButton = (AppCompatButton) activity.findViewById(R.id.btn_delete);
                  if (deleteButton != null) {
                     deleteButton.setVisibility(8);
                  }

                  View saveButton = activity.getSaveButton();
                  if (saveButton != null) {
                     saveButton.setVisibility(0);
                  }

                  LogProvider.logger.log("not from saved");
               }

               // MediaActivityClickListener compares the label set here against the saved string
               // before it starts a save, so this branch must keep using R.string.saved.
               if (savedFile.exists()) {
                  LogProvider.logger.log("Exists");
                  // Text and icon are set through two separate getSaveButton calls, and each
                  // result is null-checked on its own.
                  TextView saveButton = activity.getSaveButton();
                  if (saveButton != null) {
                     saveButton.setText(activity.getString(R.string.saved));
                  }

                  TextView iconButton = activity.getSaveButton();
                  if (iconButton != null) {
                     Object marker = g0.f_2.a;
                     iconButton.setCompoundDrawablesWithIntrinsicBounds(null,
                             h0.a_2.b(activity, R.drawable.ic_saved), null, null);
                  }
               } else {
                  LogProvider.logger.log("file not Exists.....");
                  TextView saveButton = activity.getSaveButton();
                  if (saveButton != null) {
                     saveButton.setText(activity.getString(R.string.save));
                  }

                  TextView iconButton = activity.getSaveButton();
                  if (iconButton != null) {
                     Object marker = g0.f_2.a;
                     iconButton.setCompoundDrawablesWithIntrinsicBounds(null,
                             h0.a_2.b(activity, R.drawable.ic_media_download), null, null);
                  }
               }
            }
            break;

         default:
            r9.a_2.k(activity, "this$0");
            String message = activity.getString(R.string.status_saved_successfully);
            Toast.makeText(activity, message, 0).show();
      }
   }
}
