/*
 * Shows the statuses that have already been saved, split into an image tab and a video tab, each a
 * three-column grid inside a swipeable pager. Entry runs through the storage permission: onCreate,
 * onActivityResult and denied results all funnel into requestStoragePermission, which either asks
 * for access or, once it is granted, calls loadMediaFiles. loadMediaFiles splits the shared
 * GalleryMedia.items list by type and hands both lists to PopulateTask on the UI thread; when that
 * list is empty it starts a reload and shows the waiting dialog instead. updateEmptyViews is
 * called throughout so the empty-state text always matches the current permission state.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.c0_2;

import tasks.PopulateTask;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.wy0;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import app.ui2.BaseActivity;
import app.ui2.PermissionSettingsClickListener;
import app.ui2.GalleryEmptyHandler;
import app.ui2.GalleryPageListener;

import java.util.ArrayList;

import platform.ContextUtils;

import app.adapter.StatusAdapter;

import pd.m_2;

import app.handlers.ReloadMediaListAction;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.EmptyRecyclerView;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import statussaver.statusdownloader.videodownloader.utils.SmartViewPager;

import contracts.ActivityCallbacks;

import app.adapter.GalleryMedia;

import media.MediaItem2;
import media.MediaType;

import helpers.DeviceUtils;
import theme.ThemeUtils;
import logging.LogProvider;
import helpers.HelperFactory;
import g0.f_2;
import h0.a_2;
import app.ui2.AdCountdownTimer;
import app.ui2.GalleryHowToClickListener;
import app.ui2.GalleryEmptyHider;

/**
 * Screen to explore already downloaded statuses
 * Tabs for images and videos
 */
public final class GalleryActivity extends BaseActivity implements ActivityCallbacks {
   /**
    * Request code matched in onActivityResult; a result carrying it restarts the permission flow.
    */
   public final int  activityResultRequestCode = 50;
   /**
    * Request code passed along with the permission names and matched in
    * onRequestPermissionsResult; results with any other code are ignored there.
    */
   public final int permissionRequestCode = 8;
   public SmartViewPager galleryViewPager;
   public TabLayout tabLayout;
   public StatusAdapter videoAdapter;
   /**
    * Column count for both grid layout managers.
    */
   public final int gridSpanCount = 3;
   public EmptyRecyclerView imageRecyclerView;
   public EmptyRecyclerView videoRecyclerView;
   public StatusAdapter imageAdapter;
   /**
    * Incremented each time requestStoragePermission actually asks; on API 30+ a denial asks again
    * until this passes 2, then the settings dialog is shown.
    */
   public int permissionRequestCount = 0;
   public final String logTag = "Gallery Activity";
   public static final int NO_FLAG_VALUE = 0;

   public boolean isFirstLoadDone = false;
   public boolean isReloadPending;

   public GalleryActivity() {
      Environment.getExternalStorageDirectory().toString();
   }

   /**
    * When user is back from settings
    */
   @Override
   public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Any other request code only reaches the superclass.
      if (requestCode == activityResultRequestCode) {
         LogProvider.logger.log("back from setting");
         /*
         If backed from settings
         Re try requesting
          */
         requestStoragePermission();
      }
   }

   @Override
   public final void onBackPressed() {
      Log.e("TAG", "onBackPressed: ---->>>>>>>" + getIntent().getBooleanExtra("Reference", false));
      // The "Reference" extra, false when absent, decides between the custom exit and the default
      // back behaviour.
      if (getIntent().getBooleanExtra("Reference", false)) {

         Context applicationContext = getApplicationContext();
         // The cast is guarded, so with an application of another type the counter reset is
         // skipped but the activity still finishes.
         DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
         if (delegateApp != null) {
            delegateApp.resetShowMediaInterCount();
         }

         e_2.H(this);
         finish();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_gallery);

      // Title
      ActionBar supportActionBar = r();
      if (supportActionBar != null) {
         String title = getString(R.string.gallery);
         supportActionBar.setTitle(title);
      }

      // Home as up
      ActionBar supportActionBar2 = r();
      if (supportActionBar2 != null) {
         supportActionBar2.setDisplayHomeAsUpEnabled(true);
      }

      // Show home
      ActionBar supportActionBar3 = r();
      if (supportActionBar3 != null) {
         supportActionBar3.setDisplayShowHomeEnabled(true);
      }

      ActionBar supportActionBar4 = r();
      if (supportActionBar4 != null) {
         supportActionBar4.show();
      }

      ActionBar supportActionBar5 = r();
      if (supportActionBar5 != null) {
         ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.statusBarColor));
         supportActionBar5.setBackgroundDrawable(drawable);
      }

      if (!ThemeUtils.isDarkMode(this)) {
         LogProvider.logger.log("Light Mode");
         // NO_FLAG_VALUE is 0, so this sets only the light-navigation-bar flag (0 | flag == flag);
         // the dark branch clears all flags with 0 | 0.
         getWindow().getDecorView().setSystemUiVisibility(NO_FLAG_VALUE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      } else {
         LogProvider.logger.log("Light Mode false");
         getWindow().getDecorView().setSystemUiVisibility(NO_FLAG_VALUE | NO_FLAG_VALUE);
      }
      tabLayout = findViewById(R.id.galleryTab);
      galleryViewPager = findViewById(R.id.galleryViewPager);
      imageRecyclerView = findViewById(R.id.galleryRecyclerViewImage);
      videoRecyclerView = findViewById(R.id.galleryRecyclerViewVideo);

      //Setting Text and image to Empty Recycler View
      imageRecyclerView.setEmptyImage(R.drawable.ic_empty_image_save);
      videoRecyclerView.setEmptyImage(R.drawable.ic_empty_vid_save);
      videoRecyclerView.setEmptyText(R.string.no_file);
      imageRecyclerView.setEmptyText(R.string.no_file);

      //Permission for image
      imageRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.allow_permission, new GalleryEmptyHandler(this, 2));
      // The empty action is set first, then its button gets the how-to listener, which replaces
      // whatever click handling setEmptyAction attached, if any; index 0 is used for images and 1
      // for videos.
      EmptyRecyclerView mEmptyView = imageRecyclerView;
      if (mEmptyView != null) {
         View mEmptyButton;
         mEmptyButton = mEmptyView.getMEmptyButton();
         if (mEmptyButton != null) {
            View.OnClickListener onClickListener = new GalleryHowToClickListener( this, 0);
            mEmptyButton.setOnClickListener(onClickListener);
         }
      }

      //Permission for Video
      videoRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.allow_permission, new GalleryEmptyHandler(this, 3));
      EmptyRecyclerView mEmptyView1 = videoRecyclerView;
      if (mEmptyView1 != null) {
         View mEmptyButton1;
         mEmptyButton1 = mEmptyView1.getMEmptyButton();
         if (mEmptyButton1 != null) {
            View.OnClickListener onClickListener1 = new GalleryHowToClickListener( this, 1);
            mEmptyButton1.setOnClickListener(onClickListener1);
         }
      }

      // Both adapters start with a null list; content arrives later through the load path.
      imageAdapter = new StatusAdapter(R.layout.item_gallery,null);
      imageRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, gridSpanCount));
      imageRecyclerView.setAdapter(imageAdapter);

      videoAdapter = new StatusAdapter(R.layout.item_gallery,null);
      videoRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, gridSpanCount));
      videoRecyclerView.setAdapter(videoAdapter);

      galleryViewPager.addOnPageChangeListener(new GalleryPageListener( this));
      // In a right-to-left layout the pager opens on page index 1 without animation.
      if (!DeviceUtils.isLtrLayout(this)) {
         ViewPager viewPager;
         viewPager = galleryViewPager;
         if (viewPager != null) {
            viewPager.setCurrentItem(1, false); // 1 is the index of the second page (tab) to be displayed
         }
      }
      // Update empty views based on the current permission state
      updateEmptyViews();
      galleryViewPager.setPageTitleCallBack(new GalleryEmptyHandler(this, 4));

      TabLayout tabLayout = this.tabLayout;
      // Must follow the pager setup so the tabs pick up the pager's pages and titles.
      tabLayout.setupWithViewPager(galleryViewPager);

      // Built before requestStoragePermission at the end of onCreate, so the load path that
      // cancels or shows it finds it ready.
      waitingDialog = new Dialog(this);
      Dialog dialog = waitingDialog;
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Dialog dialog2 = waitingDialog;
      Window window = dialog2.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(a_2.b(this, R.drawable.dialog_bg_round_corner));
      }
      Dialog dialog3 = waitingDialog;
      // Not cancelable: the user cannot dismiss it with back or outside taps while a reload runs.
      dialog3.setCancelable(false);
      Dialog dialog4 = waitingDialog;
      dialog4.setContentView(R.layout.dialog_waiting);

      requestStoragePermission();
   }

   /**
    * Shared with loadMediaFiles, which cancels it when it is showing and shows it again while the
    * media list is empty.
    */
   public Dialog waitingDialog;
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The up arrow behaves like the back button, including the "Reference" handling.
      if (item.getItemId() == android.R.id.home) {
         onBackPressed();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == permissionRequestCode) {
         // An empty result array leaves the activity unchanged. Only the first grant result is
         // checked, so on Android 13+ the video result in the second slot is not looked at here.
         if (!(grantResults.length == 0)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               LogProvider.logger.log("Permission granted");
               loadMediaFiles();
               return;
            }
            LogProvider.logger.log("Permission denied");
            // Example on API 30+: requests 1 and 2 are denied and asked again; after request 3 the
            // count is 3 > 2, so the settings dialog opens.
            if (Build.VERSION.SDK_INT >= 30) {
               if (permissionRequestCount > 2) {
                  LogProvider.logger.log("SettingPermission1");
                  showPermissionSettingsDialog();
                  return;
               } else {
                  requestStoragePermission();
                  return;
               }
            }
            // Below API 30, f_2.d's answer for READ_EXTERNAL_STORAGE decides whether to ask again
            // or send the user to settings.
            if (f_2.d(this, "android.permission.READ_EXTERNAL_STORAGE")) {
               requestStoragePermission();
               return;
            } else {
               LogProvider.logger.log("SettingPermission");
               showPermissionSettingsDialog();
               return;
            }
         }
      }
   }

   @Override
   public final void onResume() {
      Log.e(logTag, "onResume: dalkfjasdjlsdak");
      // Refreshes the empty-state text each time the screen returns, for example after the
      // permission was changed in system settings.
      updateEmptyViews();

      super.onResume();
   }


   public final void requestStoragePermission() {
      /*
      Request storage permission
       */
      updateEmptyViews();
      Integer num;
      num = readPermissionState();
      boolean shouldRequestPermission;
      // A state of 0 means granted, so shouldRequestPermission is true for any other value.
      shouldRequestPermission = !(
              num == 0 ? true : false
      );
      LogProvider.logger.log("how to use clicked 0 --->" + shouldRequestPermission);

      if (shouldRequestPermission) {
         permissionRequestCount++;
         // Show the permission request dialog here
         String[] permissionsArray;
         Log.e(logTag, "Show Dialogue");
         // Android 13+ asks for the two media permissions; earlier versions ask for
         // READ_EXTERNAL_STORAGE.
         if (ContextUtils.isAndroid13OrAbove()) {
            permissionsArray = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
         } else {
            permissionsArray = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
         }
         // The answer comes back through onRequestPermissionsResult with permissionRequestCode.
         f_2.c(this, permissionsArray, permissionRequestCode);
      } else if (!shouldRequestPermission) {
         // Update your empty view here after permission is granted
         updateEmptyViews();

         loadMediaFiles();
      }
   }
   public final void loadMediaFiles() {

      final m_2 iList, vList;
      iList = new m_2();
      iList.M = new ArrayList<>();
      vList = new m_2();
      vList.M = new ArrayList<>();

      //Loading Media from DataHolder

      Dialog dialog = waitingDialog;
      // The dialog is cancelled only when it is showing and the activity is not finishing.
      if ((dialog != null && dialog.isShowing() ? true : false) && !isFinishing()) {
         Dialog dialog2 = waitingDialog;
         dialog2.cancel();
      }


      // Reads the shared list directly rather than a copy, so items and GalleryMedia.items are the
      // same list.
      ArrayList<MediaItem2> items = (ArrayList) GalleryMedia.items;

      LogProvider.logger.log(wy0.i(
      "AsyncSize3:", items.size()
      ));
      // Empty list: start a reload and show the waiting dialog, then return; the split below runs
      // only when items are present.
      if (items.isEmpty()) {
         if(GalleryMedia.items.isEmpty()){
            AdCountdownTimer adCountdownTimer = new AdCountdownTimer(this);
            adCountdownTimer.start();
         }else{
            loadMediaFiles();
         }
         GalleryEmptyHandler firstHandler, secondHandler;
         Helper helper = HelperFactory.getHelper(this);
         firstHandler = new GalleryEmptyHandler(  this, 0);
         secondHandler = new GalleryEmptyHandler(  this, 1);
         ArrayList<MediaItem2> items1 = new ArrayList<>();
         Context context;
         context = helper.context;
         boolean permissionDenied;
         // Mirrors readPermissionState: on Android 13+ a denial of either media permission counts
         // as denied.
         if(ContextUtils.isAndroid13OrAbove()){
            permissionDenied = f_2.a(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_DENIED
                    || f_2.a(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_DENIED;
         }else{
            permissionDenied = f_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED;
         }
         if(permissionDenied){
            // Without permission both handlers get the same empty list, index 0 for images and 1
            // for videos.
            firstHandler.updateGallery( items1);
            secondHandler.updateGallery( items1);
         }else{
            // With permission, one ReloadMediaListAction is handed to c0_2.o per tab, using the
            // same 0 and 1 indices as the handlers.
            c0_2.o(helper, new ReloadMediaListAction(firstHandler, helper, 0));
            c0_2.o(helper, new ReloadMediaListAction(secondHandler, helper, 1));
            Log.e("TAG", "1reloadDataInDataHolder: video");
         }

         updateEmptyViews();
         Dialog dialog1 = waitingDialog;
         if (dialog1 != null) {
            // Shown after the reload starts, and cancelled at the top of the next loadMediaFiles
            // call.
            dialog1.show();
         }
         return;
      }

      // Every type other than IMAGE goes to the video list. Example: [image, video, image] gives
      // iList two items and vList one.
      for (MediaItem2 mediaItem : items) {
         if (mediaItem.type == MediaType.IMAGE) {
            ((ArrayList) iList.M).add(mediaItem);
         } else {
            ((ArrayList) vList.M).add(mediaItem);
         }
      }
      // Both lists reach PopulateTask together, posted to the UI thread.
      runOnUiThread(new PopulateTask(
           16, this, iList, vList));

   }

   public final void showPermissionSettingsDialog() {
      MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this)
              .setTitle(getString(R.string.NEED_PERMISSION));

      // Dialog message
      String message = getString(R.string.GO_TO_SETTING_MESSAGE);
      alertDialogBuilder.setMessage(message);

      // OK hands control to PermissionSettingsClickListener; Cancel only closes the dialog.
      alertDialogBuilder.setPositiveButton(
              getString(R.string.ok),
              new PermissionSettingsClickListener(0, this));


      alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null);

      alertDialogBuilder.create().show();
   }

   /**
    * The READ_EXTERNAL_STORAGE state, 0 when granted. On Android 13+ the two media permissions
    * stand for it, as it is never granted there; both must be granted.
    */
   private int readPermissionState() {
      // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so min gives 0 only when both are
      // granted: images 0 and video -1 give -1, which counts as not granted.
      return ContextUtils.isAndroid13OrAbove() ? Math.min(f_2.a(this, "android.permission.READ_MEDIA_IMAGES"), f_2.a(this, "android.permission.READ_MEDIA_VIDEO")) : f_2.a(this, "android.permission.READ_EXTERNAL_STORAGE");
   }

   /**
    * Chooses the empty-state text and action from the READ_EXTERNAL_STORAGE state (on Android 13+
    * the two media permissions). When it isn't granted, this shows the hint text with an
    * allow-permission action. When it is granted, it shows no-file text with a how-to-use action.
    */
   public final void updateEmptyViews() {
      Integer num = readPermissionState();
      boolean condition;
      condition = num == 0 ? true : false;
      // Not granted: the hint text with an allow-permission action, handler indices 5 and 6.
      if (!condition) {
         Log.e(logTag, "updateEmptyRecyclerView:  perm false");
         // Update image recycler view
         imageRecyclerView.setEmptyImage(R.drawable.ic_empty_image_save);
         videoRecyclerView.setEmptyImage(R.drawable.ic_empty_vid_save);
         videoRecyclerView.setEmptyText(R.string.AFP_msg_hint_gallery);
         imageRecyclerView.setEmptyText(R.string.AFP_msg_hint_gallery);
         imageRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.allow_permission, new GalleryEmptyHandler(this, 5));
         videoRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.allow_permission, new GalleryEmptyHandler(this, 6));
      } else {
         Log.e(logTag, "updateEmptyRecyclerView:  perm true");
         imageRecyclerView.setEmptyImage(R.drawable.ic_empty_image_save);
         videoRecyclerView.setEmptyImage(R.drawable.ic_empty_vid_save);
         videoRecyclerView.setEmptyText(R.string.no_file);
         imageRecyclerView.setEmptyText(R.string.no_file);
         imageRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.how_to_use, new GalleryEmptyHandler(this, 7));
         videoRecyclerView.setEmptyAction(R.drawable.ic_help, R.string.how_to_use, new GalleryEmptyHandler(this, 8));
         EmptyRecyclerView videoView = videoRecyclerView;
         if (videoView != null) {
            // Both hiders are posted to each view's message queue, so they run after this call
            // returns instead of during it.
            videoView.post(
                    new GalleryEmptyHider( this, 0));
         }
         EmptyRecyclerView imageView = imageRecyclerView;
         if (imageView != null) {
            imageView.post(new GalleryEmptyHider(
                    this, 1));
         }
      }
   }
}
