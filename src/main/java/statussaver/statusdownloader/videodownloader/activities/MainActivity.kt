/*
 * Runs the main screen: a pager with one page per status folder plus a settings page, kept in step
 * with a bottom navigation, a toolbar menu, a watcher on the saved folder and the screen's ads.
 * onCreate fills tabItems in a fixed order, then, in a later main-thread pass, adds for each tab a
 * navigation item, a tabIdList entry and a page, so a tab's position in tabIdList is its page
 * index. Navigation, toolbar and back handling turn tab ids into pages through tabIdList.indexOf.
 * The observer started in onCreate and onResume and stopped in onStop calls onFileChanged, which
 * refreshes the adapter and posts an event to the PagesViewModel the pages share. A back press
 * leaves selection mode first, then returns to the first page, and only then may show a once-a-day
 * widget prompt before closing.
 */
package statussaver.statusdownloader.videodownloader.activities

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.FileObserver
import android.preference.PreferenceManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.AdsPriority

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException
import java.util.ArrayList

import adsloader.DeferredTask
import helpers.AdUtils
import helpers.HelperFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.status.refresh.FlagViewModel
import app.status.refresh.WhatsAppFragment
import logging.LogProvider
import app.ui2.BaseActivity
import app.ui2.MainActivityTask
import app.ui2.MainListUpdater
import app.ui2.MainMenuClickListener
import app.ui2.MainPageChangeListener
import app.ui2.MediaFileObserver
import app.ui2.runTabsAutoSave
import media.StatusFolder
import media.MediaItem2
import media.MediaType
import media.StatusSource
import nativeads.loadNativeAd
import app.adapter.MediaPagerAdapter
import app.adapter.GalleryMedia
import prefs.ContextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import selection.SelectionViewModel
import le.StatusViewModel
import le.DeleteOldStatusJob
import kotlinx.coroutines.CoroutineScope
import ads.AdsUtils
import theme.ThemeUtils

import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity
import statussaver.statusdownloader.videodownloader.utils.Helper

class MainActivity : BaseActivity(), SelectionViewModel {

    // Core Managers (initialized lazily where possible)
    private val helperLazy: Helper by lazy { Helper(this) }
    /**
     * Exposes the Helper that is built on first use, so it is made only once this activity exists
     * and is reused afterwards.
     */
    val helper: Helper get() = helperLazy

    companion object {

        const val ZERO_INDEX = 0

        @JvmStatic
        fun MediaItem2.isImageItem(): Boolean {
            // If reading or comparing the type throws, the URI decides instead: a URI without
            // "mp4" counts as an image. Otherwise the comparison's result stands as it is.
            return runCatching { type == MediaType.IMAGE }
                .getOrNull()
                ?: !uri.toString().contains("mp4")
        }

        @JvmStatic
        fun MediaItem2.isVideoItem(): Boolean {
            // Every type other than IMAGE counts as video. The "mp4" check on the URI is used only
            // when reading the type throws.
            return runCatching { type != MediaType.IMAGE }
                .getOrNull()
                ?: uri.toString().contains("mp4")
        }

        @JvmStatic
        fun copyMediaFile(activity: MainActivity, item: MediaItem2) {
            // A failure, including a null URI or path hit by the !! operators, skips the copy and is
            // logged.
            runCatching {
                // From API 30 the URI is wrapped as a DocumentFile for the copy; below that, the
                // URI's path is opened as a plain File.
                if (Build.VERSION.SDK_INT >= 30) {
                    val sourceFile = DocumentFile.fromSingleUri(activity.applicationContext, item.getUri()!!)!!
                    activity.helper.copyFile(sourceFile, null, false) { }
                } else {
                    activity.helper.copyFile(File(item.getUri()!!.path!!), null, false) { }
                }
            }.onFailure { LogProvider.logError(it) }
        }
    }


    /**
     * Holds the bundle that onCreate received, so it is null on a fresh start.
     */
    var savedInstanceState: Bundle? = null
    var settingsMenuItem: MenuItem? = null
    var proMenuItem: MenuItem? = null

    var whatsappMenuItem: MenuItem? = null
    var whatsappBusinessMenuItem: MenuItem? = null
    var appBarLayout: AppBarLayout? = null


    var mainToolbar: Toolbar? = null
     var selectedToolbar: Toolbar? = null


    /**
     * Tab ids double as the bottom-navigation item ids and are stored in tabIdList, which maps an
     * id to its page index.
     */
    val whatsappTabId: Int = 1
    val businessTabId: Int = 3
    val gbTabId: Int = 4
    @JvmField val savedTabId: Int = 5
    val settingsTabId: Int = 6


    val mainViewModel: StatusViewModel by viewModels()
    val flagViewModel: FlagViewModel by viewModels()
    @JvmField val knownStatuses = ArrayList<MediaItem2>()
    @JvmField val knownWhatsAppImages = ArrayList<MediaItem2>()
    @JvmField val knownWhatsAppVideos = ArrayList<MediaItem2>()
    @JvmField val knownBusinessImages = ArrayList<MediaItem2>()
    @JvmField val knownBusinessVideos = ArrayList<MediaItem2>()
    /**
     * The order of these folders sets both the page order and the navigation order.
     */
    val tabItems = ArrayList<StatusFolder>()
    val fileObservers = ArrayList<FileObserver>()
    @JvmField val pendingItems = ArrayList<File>()
    /**
     * Entry i holds the tab id of page i. It stays empty until onCreate's deferred pass has run,
     * and until then indexOf returns -1.
     */
    @JvmField val tabIdList = ArrayList<Int>()
    /**
     * In this class the value is only written to the log.
     */
    @JvmField var fileObserverMode = 1
    @JvmField var progressLayout: View? = null
    @JvmField var progressCountView: TextView? = null
    @JvmField var viewSavedView: TextView? = null
    @JvmField var progressTotalView: TextView? = null
    @JvmField var progressBarView: View? = null
    @JvmField var viewPager: ViewPager2? = null
    @JvmField var bottomNavigation: BottomNavigationView? = null
    @JvmField var pagerAdapter: MediaPagerAdapter? = null
    // The dialog that counts a running save of selected statuses.
    @JvmField var progressDialog: AlertDialog? = null
    // An action waiting for the pages; while one is set, a new page loads at once.
    var pendingAction: Any? = null
    var savedMenuItem: MenuItem? = null
    var defaultMenuItem: MenuItem? = null
    // The last file index an auto-save run reached, and the tab the auto-save overlay reset to.
    var autoSaveIndex = 0
    @JvmField var currentTabIndex = 0
    /**
     * Looks the button up again on each access and is null if the layout has no view with that id.
     */
    val fab: ExtendedFloatingActionButton? get() = findViewById(R.id.whatsappFab)
    private val pagesViewModel: app.status.refresh.PagesViewModel by viewModels()

    /** The view model the status pages share with this activity. */
    fun getSharedViewModel(): app.status.refresh.PagesViewModel = pagesViewModel

    /** Every page reloads its folder and redraws its empty state. */
    fun onStoragePermissionGranted() {
        // The flag is set before the event, so observers reading state when the event arrives
        // already see true.
        pagesViewModel.state.value = true
        pagesViewModel.events.value = Pair(true, 2)
    }

    fun hideLoading() {
        progressBarView?.visibility = View.GONE
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API rejects
     * registration after the activity is started. The result is ignored.
     */
    private val subscriptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onSelectionChanged() {

    }

    /**
     * Reads the toolbar menu again on each call. With tabIdList [1, 3, 4, 5, 6] the business tab
     * sits at index 1, so currentItem 1 gives the business icon and listener code 2. A null pager
     * or a missing business id (-1) gives the plain icon and code 3.
     */
    fun updateToolbarMenu() {
        val toolbar = findViewById<Toolbar>(R.id.mainTopAppbar) ?: return
        val settingsItem = toolbar.menu.findItem(R.id.settings)
        val proItem = toolbar.menu.findItem(R.id.proMenu)
        val whatsappItem = toolbar.menu.findItem(R.id.whatsappMenu)
        val pager = viewPager
        val isBusinessTab = pager != null && pager.currentItem == tabIdList.indexOf(businessTabId)
        if (isBusinessTab) {
            LogProvider.logger.debug("abc WhatsappBUssiness  --$whatsappItem")
            whatsappItem?.setIcon(R.drawable.ic_business_inactive)
            whatsappItem?.title = getString(R.string.b_status)
            // This replaces the listener onCreate set on the same item, so the code the item sends
            // depends on the page shown at the last call.
            whatsappItem?.setOnMenuItemClickListener(MainMenuClickListener(this, 2))
        } else {
            whatsappItem?.setIcon(R.drawable.ic_wa_inactive)
            whatsappItem?.title = getString(R.string.status)
            whatsappItem?.setOnMenuItemClickListener(MainMenuClickListener(this, 3))
            LogProvider.logger.debug("abc Whats")
        }
        settingsItem?.setOnMenuItemClickListener(MainMenuClickListener(this, 4))
        proItem?.setOnMenuItemClickListener { startActivity(Intent(this, SubscriptionActivity::class.java)); true }
    }

    /**
     * The flag lives on the application object, so it is still set after this activity is gone. If
     * the context is not a DelegateApp, nothing is stored.
     */
    fun setInterShowing(z: Boolean) {
        val app = applicationContext as? DelegateApp
        app?.isInterShowing = z
    }

    /**
     * Called from onCreate and again from onResume, on an IO thread, after onStop has stopped
     * every observer.
     */
    fun startFileObservers() {
        if (fileObservers.size != 0) {
            for (observer in fileObservers) {
                observer.startWatching()
            }
        }
    }

    fun stopFileObservers() {
        if (fileObservers.size != 0) {
            for (observer in fileObservers) {
                observer.stopWatching()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        LogProvider.logger.debug("hello " + "mainActivity oncreate")
        val appContext = applicationContext as? DelegateApp
        if (appContext != null) {
            // The "Reference" extra makes the application handle it once, on create.
            if (intent.getBooleanExtra("Reference", false)) {
                appContext.handleReference()
            }
            // Lets the application redraw the pages. onDestroy clears it again.
            appContext.mainCallback = { pagerAdapter?.notifyDataSetChanged() }
        }
        supportActionBar?.hide()
        // Each change to the flag data rebuilds the toolbar menu's icons and listeners.
        flagViewModel.data.observe(this) { updateToolbarMenu() }
        supportActionBar?.title = getString(R.string.title)
        // The action bar is hidden just above, yet it still gets a title and a background colour.
        supportActionBar?.let {
            val color = resources.getColor(R.color.statusBarColor)
            val colorDrawable = ColorDrawable(color)
            it.setBackgroundDrawable(colorDrawable)
        }
        val window = window
        // Set the navigation bar color
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
        // Initialize toolbar (may be null)
        this.mainToolbar = findViewById(R.id.mainTopAppbar)
        this.selectedToolbar = findViewById(R.id.mainTopAppbarSelected)
        this.appBarLayout = findViewById(R.id.mainAppBarLayout)


        this.mainToolbar?.let { toolbar ->

            settingsMenuItem = toolbar.menu.findItem(R.id.settings)
            proMenuItem = toolbar.menu.findItem(R.id.proMenu)
            whatsappMenuItem = toolbar.menu.findItem(R.id.whatsappMenu)
            whatsappBusinessMenuItem = toolbar.menu.findItem(R.id.whatsappBussMenu)

             whatsappBusinessMenuItem?.setOnMenuItemClickListener {

                 MainMenuClickListener(this, 0).onMenuItemClick(it)
            }
            whatsappMenuItem?.setOnMenuItemClickListener { item ->
                 MainMenuClickListener(this, 1).onMenuItemClick(item)
            }


            toolbar.menu.findItem(R.id.directChatMenu)?.setOnMenuItemClickListener(MainMenuClickListener(this, 5))
            settingsMenuItem?.setOnMenuItemClickListener { menuItem ->
                Log.d("TAG", "onMenuItemClick: ".plus(menuItem.itemId))
                 MainMenuClickListener(this, 4).onMenuItemClick(menuItem)
            }

            proMenuItem?.setOnMenuItemClickListener { menuItem ->
                startActivity(Intent(this, SubscriptionActivity::class.java))
                 true
            }


        }
        // In light mode the navigation bar gets dark icons. In dark mode the flags are reset to
        // the default.
        if (!ThemeUtils.isDarkMode(this)) {
            LogProvider.logger.debug("Light Mode")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        } else {
            LogProvider.logger.debug("Light Mode false")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }


        this.savedInstanceState = savedInstanceState

        // A splash interstitial is pending, so the toolbar is refreshed once that ad closes.
        // Clearing isFromSplash also keeps the subscription dialog from showing in this session.
        if (DelegateApp.splashInterAd != null) {
            DelegateApp.onInterAdClosed = { updateToolbarMenu() }
            SplashActivity.isFromSplash = false
            HelperFactory.setShowCounter(this, 0)

        } else {
            showSubscriptionDialogIfNeeded(this) { }
        }
        this.progressLayout = findViewById(R.id.progress_layout)
        this.progressCountView = findViewById(R.id.progress_count)
        this.viewSavedView = findViewById(R.id.view_saved_tv)
        this.progressTotalView = findViewById(R.id.progress_total)
        this.progressBarView = findViewById(R.id.progressBar)
        // Each messenger package's status folder is given twice, once relative to storage and once
        // under Android/media, and both go into its StatusFolder.
        val folder =
            "Android/media" + File.separator + "com.whatsapp/WhatsApp/Media/.Statuses"
        val folderW4b =
            "Android/media" + File.separator + "com.whatsapp.w4b/WhatsApp Business/Media/" +
                    ".Statuses"
        val folderG =
            "Android/media" + File.separator + "com.gbwhatsapp/GBWhatsApp/Media/.Statuses"
        val savedFolder = helper.getStoragePath()
        tabItems.add(
            StatusFolder(
                whatsappTabId,
                R.string.status,
                R.drawable.bottom_nav_whatsapp_selector,
                "WhatsApp/Media/.Statuses",
                folder,
                true,
                null,
                null,
                "com.whatsapp"
            )
        )
        tabItems.add(
            StatusFolder(
                businessTabId,
                R.string.b_status,
                R.drawable.bottom_nav_business_selector,
                "WhatsApp Business/Media/.Statuses",
                folderW4b,
                false,
                null,
                null,
                "com.whatsapp.w4b"
            )
        )
        tabItems.add(
            StatusFolder(
                gbTabId,
                R.string.gb_wa,
                R.drawable.ic_tools_active,
                "GBWhatsApp/Media/.Statuses",
                folderG,
                false,
                null,
                null,
                "com.gbwhatsapp"
            )
        )
        // The saved tab reads the app's own storage path. The settings tab has no folder at all.
        tabItems.add(
            StatusFolder(
                savedTabId,
                R.string.saved,
                R.drawable.bottom_nav_saved_selector,
                savedFolder,
                null,
                false
            )
        )
        tabItems.add(
            StatusFolder(
                settingsTabId,
                R.string.setting,
                R.drawable.ic_settings,
                null,
                null,
                false
            )
        )

        viewPager = findViewById(R.id.viewpager)
        bottomNavigation = findViewById(R.id.bottom_nav_view)

        // Maps the chosen item's id, which is a tab id, to its page through tabIdList.
        bottomNavigation?.setOnNavigationItemSelectedListener { item ->
            viewPager?.currentItem = tabIdList.indexOf(item.itemId)
            true
        }
        val fragmentManager = supportFragmentManager
        pagerAdapter = MediaPagerAdapter(fragmentManager, lifecycle)
        viewPager?.adapter = pagerAdapter // Set the pager adapter to the ViewPager
        // Clears the page list before the tabs are added again, so the list and tabIdList start
        // equal.
        pagerAdapter?.items?.clear()
        try {
            // The navigation stays hidden until its menu has been filled.
            bottomNavigation?.visibility = View.GONE
            val navMenu = bottomNavigation!!.menu
            navMenu.clear()
            // The launch hops straight back to the main thread, so building the tabs runs after
            // onCreate returns. The code below in onCreate runs while tabIdList is still empty.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    for (tab in tabItems) {
                        navMenu.add(Menu.NONE, tab.id, Menu.NONE, tab.titleRes).setIcon(tab.iconRes)
                        tabIdList.add(tab.id)
                        // Each tab's page sits at the tab's index: the settings screen, or the grid
                        // of the tab's status folder.
                        pagerAdapter?.items?.add(if (tab.id == settingsTabId) SettingsFragment() else WhatsAppFragment().apply {
                            // "argument2" is the page's own index: tabIdList.size - 1 right after
                            // the add, so 0 for the first tab and 1 for the business tab.
                            arguments = bundleOf("argument" to tab.resolvePath(this@MainActivity), "argument2" to tabIdList.size - 1)
                        })
                    }
                    pagerAdapter?.notifyDataSetChanged()
                    // If storage access is already granted, every page is told to load at once.
                    if (helper.hasStorageAccess()) onStoragePermissionGranted()
                    bottomNavigation?.visibility = View.VISIBLE
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        fileObservers.clear()

        // Only the saved folder is watched, so changes in the messenger folders do not call
        // onFileChanged.
        val savedPath = helper.getStoragePath()
        fileObservers.add(MediaFileObserver(savedPath, this, 0))



        startFileObservers()

        // The old-status cleanup runs only on a fresh start, not after a recreation. It is
        // launched in GlobalScope, so it is not cancelled when this activity is destroyed.
        if (savedInstanceState == null) {
            val viewModel = mainViewModel
            GlobalScope.launch(Dispatchers.IO) {
                (DeleteOldStatusJob(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
            }

        }
        // The recorded statuses are the known ones; the pages mark the others as new.
        mainViewModel.statuses.observe(this) { MainListUpdater(this, 2).invoke(it); pagerAdapter?.notifyDataSetChanged() }
        // Each page change rebuilds the toolbar menu, because the status item depends on the
        // current page.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateToolbarMenu()
            }
        })
        // Swiping to a page marks its tab in the bottom navigation too.
        viewPager?.registerOnPageChangeCallback(MainPageChangeListener(this, 0))
        if (viewPager != null) {
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not rebuild their grids.
            viewPager!!.offscreenPageLimit = 3
        }
        showOpenMediaInterstitial()
        LogProvider.logger.debug("RemoteConfigValue----->" + " 0")

        val priority = AdsPriority.ADMOB
        if (priority != null) {
          // Remote config picks the ad: main_native_ad 0 loads a native ad and 1 loads an adaptive
          // banner; any other value loads neither. A location of 1 uses the bottom slot, and any
          // other value uses the top slot, with the unused slot hidden.
          val mainNativeAd =
              FirebaseRemoteConfig.getInstance().getLong("main_native_ad")
          val adLocationBottomStatus =
              FirebaseRemoteConfig.getInstance().getLong("main_native_ad_location")

          val container = if (adLocationBottomStatus == 1L) {
              findViewById<FrameLayout>(R.id.cv_ad_native_bottom)!!.also {
                  findViewById<View>(R.id.cv_ad_native)!!.visibility = View.GONE
              }
          } else {
              findViewById<FrameLayout>(R.id.cv_ad_native)!!.also {
                  findViewById<View>(R.id.cv_ad_native_bottom)!!.visibility = View.GONE
              }
          }


              if (mainNativeAd == 0L) {
                  ADUnitPlacements.MM_HOME_NATIVE_AD.priority = priority
                  loadNativeAd(
                      this,
                      container,
                      R.layout.native_ad_cleaner_design,
                      ADUnitPlacements.MM_HOME_NATIVE_AD,
                      null,
                      { },
                      null,
                      "MainNative"
                  )
              }
              else if (mainNativeAd == 1L) {
                  LogProvider.logger.debug("nativeAds->")
                  val nativeBannerAD = ADUnitPlacements.MAIN_BANNER_AD
                  val hideContainer = { container.visibility = View.GONE }
                  if (AdsUtils.isPremium(container.context)) {
                      hideContainer()
                  } else {
                      LogProvider.logger.tag(nativeBannerAD.name)
                      LogProvider.logger.debug("onADLoading AM " )

                      try {
                          container.removeAllViews()
                          val adView = AdView(container.context)
                          // The container usually has width 0 before layout, so the screen width
                          // is used instead. The pixels are then turned into dp, for example 1080
                          // px at density 2.75 gives 392 dp.
                          val displayMetrics = Resources.getSystem().displayMetrics
                          val density = displayMetrics.density
                          var adWidthPixels = container.width.toFloat()

                          if (adWidthPixels == 0f) {
                              adWidthPixels = displayMetrics.widthPixels.toFloat()
                          }

                          val adWidth = (adWidthPixels / density).toInt()
                          adView.setAdSize(
                              AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(container.context, adWidth)
                          )

                          val nativeBannerID = nativeBannerAD.adUnitIDAM
                          if (nativeBannerID != null) {
                              // The placement holds a string resource id as a number. It is turned
                              // into an Int to read the ad unit id.
                              adView.adUnitId = container.context.getString(nativeBannerID.toInt())
                              val adRequest = AdRequest.Builder().build()
                              adView.loadAd(adRequest)
                              // A failed load hides the whole container, so no empty slot is left
                              // on screen.
                              adView.adListener = object : AdListener() {
                                  override fun onAdFailedToLoad(error: LoadAdError) {
                                      hideContainer()
                                  }
                              }
                              // The banner fills the container's width and takes its own height
                              // (match_parent, wrap_content).
                              container.addView(adView, ViewGroup.LayoutParams(-1, -2))
                          }
                      } catch (t: Throwable) {
                      }
                  }
              }
        }

    }

    /**
     * Clearing splashInterAd makes a later MainActivity take the subscription-dialog branch in
     * onCreate instead of the splash-ad branch.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The application keeps no callback into this destroyed screen.
        (applicationContext as? DelegateApp)?.mainCallback = null
        DelegateApp.splashInterAd = null
    }

    override fun onResume() {
        super.onResume()
        pagerAdapter?.notifyDataSetChanged()
        // Gives the shared gallery list a new, empty list each time the screen resumes.
        GalleryMedia.items = ArrayList()
        val topAdSlot = findViewById<FrameLayout>(R.id.cv_ad_native)
        // The top slot stays hidden when the remote config places the native ad at the bottom.
        topAdSlot?.visibility =
            if (AdsUtils.isPremium(helper.context) || FirebaseRemoteConfig.getInstance().getLong("main_native_ad_location") == 1L) View.GONE else View.VISIBLE
        // In selection mode the selection toolbar is shown, so the main menu is not rebuilt.
        if (!selectionMode) {
            runOnUiThread { updateToolbarMenu() }
        }
        // Starting the observers and the auto-save run on an IO thread, so the resume itself does
        // not wait for them.
        lifecycleScope.launch(Dispatchers.IO) {
            startFileObservers()
            // Auto-save while the screen shows: each tab's folder is saved with the progress overlay.
            runTabsAutoSave(this@MainActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        stopFileObservers()
        // Tells any registered receivers that the main screen has stopped.
        sendBroadcast(Intent("main.act.pause"))
    }





    fun showOpenMediaInterstitial() {
        // Returns early when ads are off, when an open-app ad is held, or when another
        // interstitial is already showing.
        if (!AdUtils.shouldLoadAds(this) || DelegateApp.openAppAd != null) return

        val delegateApp =
            applicationContext as? DelegateApp
        val canShow = delegateApp?.isInterShowing != true

        if (!canShow) return

        // The flag is set before showing so other callers skip while this ad is up. Both callbacks
        // clear it. Once an ad has closed, the next one is loaded (cache).
        setInterShowing(true)
        val app = applicationContext as DelegateApp

        // MainActivityTask code 0 is passed as the load call's task, and the lambda after it
        // clears the showing flag.
        app.loadInterAd(
            ADUnitPlacements.INTER_OPEN_MEDIA_AD,
            true,
            MainActivityTask(this, 0),
            { setInterShowing(false) },
            "OpenMediaInter",
        )
    }


    /**
     * Runs at most once per launch that came through the splash screen, because it clears
     * isFromSplash first. The counter in preferences sets the rhythm: stored 0 becomes 1; a later
     * launch finds 1, where 1 % 2 == 1, so the dialog opens and -5 is stored. After that, a
     * negative count returns at once on every call.
     */
    fun showSubscriptionDialogIfNeeded(activity: AppCompatActivity, onDone: () -> Unit) {

        try {

            LogProvider.logger.debug("isFrom splash---->" + SplashActivity.isFromSplash)

            if (!SplashActivity.isFromSplash) return

            SplashActivity.isFromSplash = false

            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val keyName = activity.getString(R.string.subs_dialogue_show_count)
            val count = prefs.getInt(keyName, 0)

            val maxSessions = 2

            // Once the dialog has been shown, the stored count is negative and stays so, because
            // only the else branch adds to it.
            if (count < 0) {
                onDone()
                return
            }

            if (maxSessions.equals(0.0)) {
                onDone()
                return
            }

            LogProvider.logger.debug("value ad:$maxSessions")

            if (count % maxSessions == 1) {

                if (!AdsUtils.isPremium(helper.context)) {

                    // The dialog activity is opened through the launcher registered at
                    // construction, and its result is ignored.
                    val intent = Intent(activity, SubscriptionDialogActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

                    if (!AdsUtils.isPremium(activity)) {
                        subscriptionLauncher.launch(intent)
                    }

                    val key = activity.getString(R.string.subs_dialogue_show_count)
                    // In this branch onDone is not called.
                    prefs.edit().putInt(key, -5).apply()

                } else {
                    onDone()
                }

            } else {

                val key = activity.getString(R.string.subs_dialogue_show_count)
                prefs.edit().putInt(key, count + 1).apply()
                onDone()
            }

        } catch (t: Throwable) {
            LogProvider.logger.debug("errrorrr---->>>" + t.message)
            onDone()
        }
    }


    fun isWhatsAppItem(data: MediaItem2): Boolean {

        // The stored kind decides. Only if reading it throws does the URI decide: anything without
        // the business package name counts as a plain item.
        return runCatching { data.kind == StatusSource.WHATSAPP }
            .getOrNull()
            ?: !data.uri.toString().contains(
                getString(R.string.whatsapp_business_package_name)
            )
    }

    fun isWhatsAppBusinessItem(data: MediaItem2): Boolean {
        // The business check mirrors isWhatsAppItem: the kind decides, with the package name in
        // the URI as the fallback.
        return runCatching { data.kind == StatusSource.WB_WHATSAPP }
            .getOrNull()
            ?: data.uri.toString().contains(
                getString(R.string.whatsapp_business_package_name)
            )

    }



    /** The file observer's call: it tells only whether the file is a video. */
    fun onFileChanged(path2: String, isVideo: Boolean) = onFileChanged(path2, if (isVideo) 1 else 0)

    /**
     * File observer callbacks arrive on a background thread, so both the adapter refresh and the
     * event are posted to the UI thread.
     */
    fun onFileChanged(path2: String, integer: Int?) {
        val observedValue = flagViewModel.data.value
        LogProvider.logger.debug("1FileObserver2: path:  %s  --->> $observedValue  -->> $fileObserverMode", path2)
        runOnUiThread { pagerAdapter?.notifyDataSetChanged() }
        // A file changed in the saved folder: the saved page lists it again and the other pages
        // check their saved marks.
        runOnUiThread { pagesViewModel.events.value = Pair(false, 2) }
    }

    /**
     * Set while items are being selected. It sends back presses to backSupplier and keeps onResume
     * from rebuilding the toolbar.
     */
    @JvmField var selectionMode = false
    /**
     * What a back press does while selectionMode is set.
     */
    var backSupplier: (() -> Unit)? = null

    /** The plain back press, past this screen's own handling. */
    fun invokeSuperBackPressed() = super.onBackPressed()

    override fun onBackPressed() {
        Log.d("TAG", "Activity back pressed invoked")
        // While selectionMode is set, back goes only to backSupplier and never leaves the activity.
        // Nothing runs if the pager is null.
        if (selectionMode) {
            val tabIndex = viewPager?.currentItem
            if (tabIndex != null) {
                backSupplier?.invoke()
            }
            return
        }
        val pager = viewPager
        // On any page but the first, back returns to the first page instead of leaving.
        if (pager != null && pager.currentItem != 0) {
            pager.setCurrentItem(0)
            return
        }
        // The widget prompt is considered only from API 26 on, and only until the
        // "AnyWidgetClicked" preference is true.
        if ((Build.VERSION.SDK_INT >= 26 && !ContextUtils.prefs(this).preferences.getBoolean("AnyWidgetClicked", false))) {
            val currentTime = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 is 86,400,000 ms. With no stored time the default of 0 makes the
            // gap huge, so the first check passes and stores the current time, even if the dialog
            // then does not show.
            val show24HrDialog = if ((currentTime - ContextUtils.prefs(this).preferences.getLong("savedTimeStamp", 0)) > (24 * 60 * 60 * 1000)) {
                ContextUtils.prefs(this).preferences.edit().putLong("savedTimeStamp", currentTime).apply()
                true
            } else false

            // The application flag allows the dialog at most once for as long as the application
            // object lives, even when the daily check passes again.
            if (show24HrDialog && (applicationContext as? DelegateApp)?.widgetDialogShown != true) {
                (applicationContext as? DelegateApp)?.widgetDialogShown = true
                // Set once the user confirms the widget dialog
                var widgetRequested = false
                val dialog = BottomSheetDialog(helper.context)
                dialog.setContentView(R.layout.widget_dialog_layout)
                val yesBtn = dialog.findViewById<Button>(R.id.delete_all_deleteBtnID)
                val noBtn = dialog.findViewById<View>(R.id.delete_all_cancelBtnID)
                // Closing the dialog any way except the yes button finishes the activity as a
                // normal back press would. Pressing yes keeps the activity open and opens the widgets.
                dialog.setOnDismissListener {
                    MainListUpdater(this, 0).invoke(widgetRequested)
                }
                // The no button only dismisses, so it takes the same dismiss path as any other way
                // of closing the dialog.
                noBtn!!.setOnClickListener { dialog.dismiss() }
                yesBtn!!.setOnClickListener {
                    widgetRequested = true
                    dialog.dismiss()
                }
                dialog.show()
                // Returning here leaves closing the activity to the dismiss listener.
                return
            }
        }
        super.onBackPressed()
    }
}
