/*
 * Shows the statuses of one folder in a two-column grid, with an empty-state panel, storage-access
 * prompts and a selection toolbar that lives on the host MainActivity. onCreateView reads the
 * folder path, page index and media type from the arguments and wires the adapter and observers.
 * onViewCreated and onResume then decide whether to ask for storage access or start loading on an
 * IO coroutine. Loaded lists come back through loadPaths, and selection changes drive
 * updateToolbar, whose menu items go through DeleteMenuClickListener. The progress dialog, loader,
 * toolbars and fab all belong to the activity, so many steps are skipped when the host is not a
 * MainActivity.
 */
package app.status.refresh

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui2.PermissionSettingsClickListener
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import statussaver.statusdownloader.videodownloader.utils.Helper
import app.adapter.StatusAdapter
import app.ui2.DialogDismissListener
import app.ui2.ObserverWrapper
import helpers.getHelper as createHelper
import handlers.PermissionClickHandler
import app.handlers.ViewClickHandler
import logging.Logger
import media.MediaItem2
import observers.FolderAccessObserver
import app.player.ui.DialogClickListener
import tasks.PopulateTask
import app.core.tasks.UiActionRunnable
import app.clicks.ActionClickListener
import app.handlers.BackKeyListener
import app.handlers.CancelCallback
import app.handlers.CancelHandler
import internal.DismissFlag
import kotlinx.coroutines.CoroutineScope

class WhatsAppFragment : h1.y() {
    /**
     * Each lazy here is built from PermissionDialogTask with a different number. getHelper casts
     * helperLazy's value to Helper, and the status observer is read from statusObserverLazy.
     */
    @JvmField val prefsLazy = lazy(PermissionDialogTask(this, 5))
    val helperLazy = lazy(PermissionDialogTask(this, 2))

    /**
     * Asks for one runtime permission, and its result goes to ActivityResultHandler with index 0.
     * Every launcher is registered in a field initializer because registerForActivityResult must
     * be called before the fragment is created.
     */
    val storageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0))

    /**
     * Starts an activity for a result, which goes to ActivityResultHandler with index 1.
     */
    val mediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    val LOG_TAG = "WhatsApp fragment"
    /**
     * This page's position in the host's view pager. updateToolbar only acts when this equals
     * viewPager.currentItem, and the argument default of -1 never matches a pager position.
     */
    var pageIndex: Int? = -1
    /**
     * A value of 0 selects the image drawables in updateEmptyState, and any other value, including
     * the argument default -1, selects the video ones. onViewCreated only opens the permission
     * dialog on the page with mediaType 0 and pageIndex 0.
     */
    @JvmField var mediaType: Int? = 0
    /**
     * statusViewModel is scoped to this fragment, while pagesViewModel is shared by every page of
     * the same activity.
     */
    val statusViewModel by viewModels<StatusViewModel>()
    val pagesViewModel by activityViewModels<PagesViewModel>()

    init {
        ArrayList<Any>()
    }

    val statusObserverLazy = lazy(PermissionDialogTask(this, 4))
    @JvmField val storagePathLazy = lazy(PermissionDialogTask(this, 1))

    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 2))

    /**
     * Passed to PermissionClickHandler in the Android 11+ dialog, so the document-tree picker's
     * result arrives at ActivityResultHandler with index 3.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    /**
     * launchLoadJob cancels the previous loadJob before starting a new one, and loadPaths does the
     * same with pathJob, so each fragment has at most one of each running.
     */
    var loadJob: Job? = null
    var pathJob: Job? = null
    /**
     * Read from the "argument" key with "" as its default. Several methods dereference it with !!,
     * so they must run only after onCreateView has set it.
     */
    @JvmField var folderPath: String? = null
    var recyclerView: RecyclerView? = null
    var emptyLayout: LinearLayout? = null
    var emptyText: TextView? = null
    var emptyButton: AppCompatButton? = null
    var emptyImage: ImageView? = null
    @JvmField var adapter: StatusAdapter? = null
    var selectAllItem: MenuItem? = null
    var shareItem: MenuItem? = null
    var deleteSaveItem: MenuItem? = null
    var progressView: View? = null
    /**
     * processSelection resets this to 0 before it starts deleting.
     */
    @JvmField var pendingCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are read before updateEmptyState runs, because that method picks its icon
        // and text from mediaType and folderPath.
        val view =
            inflater.inflate(R.layout.fragment_whatsapp_two, container, false).also { a ->
                folderPath = requireArguments().getString("argument", "")
                pageIndex = requireArguments().getInt("argument2", -1)
                mediaType = requireArguments().getInt("argument3", -1)
                setHasOptionsMenu(true)
                recyclerView = a.findViewById(R.id.whatsappRecyclerViewImage)
                emptyLayout = a.findViewById(R.id.emptyLayout)
                emptyText = a.findViewById(R.id.emptyTV)
                emptyButton = a.findViewById(R.id.emptyBtn)
                emptyImage = a.findViewById(R.id.emptyImg)
                updateEmptyState()
                val hostActivity = activity
                // The scroll listener and the fab click action are only installed for the
                // status-saver folder.
                if (hostActivity != null && getHelper().isStatusSaverPath(folderPath!!)) {
                    recyclerView?.addOnScrollListener(l_2(1, this))
                    getFloatingButton()?.setOnClickListener(ActionClickListener(this, 4, hostActivity))
                }
            }
        adapter = StatusAdapter(R.layout.item_status, PermissionDialogTask(this, 3))
        // Two items per row.
        recyclerView?.let { it.layoutManager = GridLayoutManager(context, 2) }
        recyclerView?.adapter = adapter
        adapter?.selectionListener = SelectionChangeListener(this)
        val hostActivity = activity
        if (hostActivity != null) {
            // This observer is registered with the activity as its owner, not the view, so it
            // outlives the view. onDestroy removes it using the same cached lazy instance, since
            // removeObserver only matches the exact object that was added.
            @Suppress("UNCHECKED_CAST")
            statusViewModel.liveData.observe(hostActivity, statusObserverLazy.value as Observer<Any?>)
            // Events are observed with the view lifecycle, so this observer goes away with the
            // view.
            pagesViewModel.events.observe(viewLifecycleOwner, ObserverWrapper(2, PermissionResultCallback(this, 0)))
        }
        return view
    }

    /**
     * Removing the activity-scoped observer stops LiveData from calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLoading()
        @Suppress("UNCHECKED_CAST")
        statusViewModel.liveData.removeObserver(statusObserverLazy.value as Observer<Any?>)
    }

    /**
     * The home arrow does a back press and then clears the selection. Every other item returns
     * false, which leaves it to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            adapter?.clearSelection()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        stopLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.e(LOG_TAG, "checkToShowHowToUseDialog: ")
        // Only request code 2 is handled. The emptiness check matters because a cancelled
        // permission request delivers an empty grantResults array.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            (getActivity() as? MainActivity)?.onStoragePermissionGranted()
        }
    }

    /**
     * This first hides the loader and refreshes the empty panel. A background refresh only starts
     * for the status-saver folder and only when no progress dialog is showing, so a running delete
     * or save is not overlapped. The toolbar is updated last.
     */
    override fun onResume() {
        super.onResume()
        stopLoading()
        hideLoadingIfIdle()
        updateEmptyState()
        if (activity != null) {
            val dialog = getProgressDialog()
            if (dialog == null || !dialog.isShowing) {
                if (getHelper().isStatusSaverPath(folderPath!!)) {
                    activity?.lifecycleScope?.launch(Dispatchers.IO, block = HelperRefreshCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            updateToolbar(this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Observes the activity's shared state for the view's lifetime. Exceptions in the permission
     * step are swallowed by runCatching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.getSharedViewModel().getState().observe(
                viewLifecycleOwner,
                ObserverWrapper(2, FolderAccessObserver(2, mainActivity, this, view))
            )
            runCatching {
                Logger.log("onViewCreated....checkPermission-->$userVisibleHint --->>$savedInstanceState-->>$folderPath")
                // On a visible page with no pendingAction, only the mediaType 0, pageIndex 0 page
                // calls requestStoragePermission(false). For example, a visible page with
                // pageIndex 1 returns without loading. A hidden page, or one opened while a
                // pendingAction exists, loads directly through requestStoragePermission(true).
                if (this.userVisibleHint) {
                    val activity2 = activity as? MainActivity
                    if (activity2?.pendingAction == null) {
                        if (mediaType != 0) return
                        if (pageIndex != 0) return
                        requestStoragePermission(false)
                        return
                    }
                }
                requestStoragePermission(true)
            }
        }
    }

    /**
     * A value of true loads at once. False or null first checks storage access: if access exists
     * it loads, and otherwise it shows a blocking dialog that explains the request. Nothing
     * happens when the fragment is detached.
     */
    fun requestStoragePermission(granted: Boolean?) {
        if (granted == true) {
            launchLoadJob()
        } else if (activity != null) {
            if (!getHelper().hasStorageAccess()) {
                if (Build.VERSION.SDK_INT >= 30) {
                    // Android 11+ asks for document-tree access to the media folder
                    val storageManager = requireContext().getSystemService("storage") as StorageManager
                    val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                    // This key is the value of DocumentsContract.EXTRA_INITIAL_URI, and it opens
                    // the picker at Android/media on the primary volume.
                    intent.putExtra(
                        "android.provider.extra.INITIAL_URI",
                        DocumentsContract.buildDocumentUri(
                            "com.android.externalstorage.documents",
                            "primary:Android/media"
                        )
                    )
                    if (activity != null) {
                        val helper = getHelper()
                        val launcher = permissionLauncher
                        val context = helper.context
                        val dialog = Dialog(context)
                        dialog.window?.setBackgroundDrawable(
                            ColorDrawable(ContextCompat.getColor(context, R.color.dialog_transparent))
                        )
                        // The dialog can't be dismissed by touch, and the back key goes to
                        // BackKeyListener, so the user has to use the dialog's own controls.
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setOnKeyListener(BackKeyListener())
                        dialog.setContentView(R.layout.ask_for_permission_2)
                        dialog.setOnCancelListener(CancelCallback())
                        val textView = dialog.findViewById<TextView>(R.id.AFP_tv2)
                        textView?.setOnClickListener(DialogDismissListener(dialog, 3))
                        val button = dialog.findViewById<View>(R.id.AFP_btn) as? Button
                        // PermissionClickHandler receives the helper, the dialog,
                        // permissionLauncher and the tree intent, which lets the button launch the
                        // picker.
                        button?.setOnClickListener(PermissionClickHandler(helper, dialog, launcher, intent, 2))
                        dialog.show()
                    }
                } else {
                    val hostActivity = activity
                    if (hostActivity != null) {
                        // This branch builds a fresh helper from the activity instead of using
                        // helperLazy.
                        val helper = createHelper(hostActivity)
                        val onCancel = PermissionResultCallback(this, 1)
                        val context = helper.context
                        val dialog = Dialog(context)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        // The same DismissFlag is given to both the cancel handler and the button
                        // listener, so each can see what the other did.
                        val dismissFlag = DismissFlag()
                        dialog.setCancelable(false)
                        // Because outside touches cancel the dialog, CancelHandler runs and passes
                        // onCancel on to PermissionResultCallback with index 1.
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setContentView(R.layout.ask_for_permission_3)
                        dialog.setOnCancelListener(CancelHandler(onCancel, dismissFlag))
                        val textView = dialog.findViewById<TextView>(R.id.AFP_tv2)
                        textView?.setOnClickListener(DialogDismissListener(dialog, 2))
                        val button = dialog.findViewById<View>(R.id.AFP_btn) as? Button
                        button?.setOnClickListener(DialogClickListener(dismissFlag, helper, dialog))
                        dialog.show()
                    }
                }
            } else {
                launchLoadJob()
            }
        }
    }

    fun getFloatingButton(): ExtendedFloatingActionButton? {
        val activity = getActivity()
        return if (activity is MainActivity) activity.fab else null
    }

    fun getHelper(): Helper {
        return helperLazy.value as Helper
    }

    fun getProgressDialog(): AlertDialog? {
        val activity = getActivity()
        return if (activity is MainActivity) activity.progressDialog else null
    }

    /**
     * The job is launched in the activity's lifecycleScope on the IO dispatcher, so it lives as
     * long as the activity rather than the view. It is null when the fragment is detached.
     */
    fun launchLoadJob() {
        loadJob?.cancel()
        val hostActivity = activity
        loadJob = if (hostActivity != null) {
            hostActivity.lifecycleScope.launch(Dispatchers.IO, block = LoadFilesContinuation(this, null))
        } else {
            null
        }
    }

    /**
     * Declared as a MainActivity extension inside the fragment so that it can keep the inflated
     * view in progressView. The dialog is only shown while the activity is alive, but it is
     * returned either way. The text and count are applied on the UI thread by
     * ProgressUpdateRunnable.
     */
    fun MainActivity.showProgressDialog(
        statusText: String?,
        remainingCount: Int,
        listener: DialogDismissListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
        progressView = this.layoutInflater.inflate(R.layout.progress_dialog, null)
        builder.setView(progressView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (!isDestroyed && !isFinishing) {
            dialog.show()
        }
        runOnUiThread(
            ProgressUpdateRunnable(this@WhatsAppFragment, statusText, remainingCount, dialog, this, listener)
        )
        return dialog
    }

    /**
     * Unlike stopLoading, this leaves the loader alone while the progress dialog is showing.
     */
    fun hideLoadingIfIdle() {
        val dialog = getProgressDialog()
        if (dialog != null && dialog.isShowing) return

        val activity = getActivity()
        if (activity is MainActivity) {
            activity.hideLoading()
        }
    }

    fun stopLoading() {
        val activity = getActivity()
        if (activity is MainActivity) {
            activity.hideLoading()
        }
    }

    /**
     * The action is ignored while the progress dialog is showing or when the list is null or
     * empty. Otherwise the first item and the whole list go to CountNewItemsContinuation on IO.
     */
    fun startSelectionAction(list: List<MediaItem2>?) {
        val dialog = getProgressDialog()
        if (dialog != null && dialog.isShowing) return

        if (list.isNullOrEmpty()) return
        val selectedItem = list.first()
        val activity = getActivity()
        if (activity is MainActivity) {
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = CountNewItemsContinuation(activity, selectedItem, list, this, null)
            )
        }
    }

    /**
     * Picks one of three states. Without storage access, it asks for permission. In the
     * status-saver folder with access, it shows "nothing saved" with a how-to button. Anywhere
     * else it shows "no file found" with an open-app button, using the business icon when
     * isBusinessPackage holds. Each state uses image drawables when mediaType is 0 and video ones
     * otherwise.
     */
    fun updateEmptyState() {
        if (activity == null) return

        if (!getHelper().hasStorageAccess()) {
            if (mediaType == 0) {
                emptyImage?.setImageResource(R.drawable.ic_empty_image_save)
            } else {
                emptyImage?.setImageResource(R.drawable.ic_empty_vid_save)
            }
            emptyText?.setText(R.string.AFP_msg_hint)

            emptyButton?.let {
                setButtonAction(
                    it,
                    R.drawable.ic_help,
                    R.string.allow_permission,
                    PermissionResultCallback(this, 2)
                )
            }
        } else {
            if (getHelper().isStatusSaverPath(folderPath!!)) {
                if (mediaType == 0) {
                    emptyImage?.setImageResource(R.drawable.ic_empty_image_save)
                } else {
                    emptyImage?.setImageResource(R.drawable.ic_empty_vid_save)
                }
                emptyText?.setText(R.string.no_file_saved_yet)

                emptyButton?.let {
                    setButtonAction(
                        it,
                        R.drawable.ic_help,
                        R.string.how_to_use,
                        PermissionResultCallback(this, 3)
                    )
                }
            } else {
                if (mediaType == 0) {
                    emptyImage?.setImageResource(R.drawable.ic_empty_image)
                } else {
                    emptyImage?.setImageResource(R.drawable.ic_empty_vid)
                }
                emptyText?.setText(R.string.no_file_found)

                if (getHelper().isBusinessPackage(folderPath!!)) {
                    emptyButton?.let {
                        setButtonAction(
                            it,
                            R.drawable.ic_business_inactive,
                            R.string.open_app,
                            PermissionResultCallback(this, 4)
                        )
                    }
                } else {
                    emptyButton?.let {
                        setButtonAction(
                            it,
                            R.drawable.ic_wa_inactive,
                            R.string.open_app,
                            PermissionResultCallback(this, 5)
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Runs only on a yes answer (z true). list2 collects the selection and is passed to every
         * deletion callback through an ObjectRef. The loop walks a copied snapshot, so changes to
         * the adapter during deletion don't affect it.
         */
        @JvmStatic
        suspend fun processSelection(
            fragment: WhatsAppFragment,
            adapter: StatusAdapter?,
            z: Boolean
        ) {
            if (!z) {
                return
            }
            fragment.stopLoading()
            val list2 = ArrayList<MediaItem2>()
            adapter?.getSelected()?.let { list2.addAll(it as Collection<MediaItem2>) }
            val selected = if (adapter != null) ArrayList(adapter.getSelected()) else null
            // A null adapter leaves selected null and ends the call here, after the loader has
            // already been stopped.
            if (selected == null) {
                return
            }
            // The progress runnable gets the selection snapshot and is posted to the UI thread
            // before any deletion starts.
            fragment.pendingCount = 0
            val activity = fragment.getActivity()
            if (activity is MainActivity) {
                activity.runOnUiThread(
                    ProgressRunnable(
                        adapter,
                        fragment,
                        activity,
                        selected,
                        0
                    )
                )
            }
            // With an empty selection the loop body never runs, so no PopulateTask is posted.
            for (status in selected) {
                fragment.getHelper().deleteStatusFile(
                    status as MediaItem2,
                    false,
                    DeletionCompletionCallback(fragment, Ref.ObjectRef<Any?>().also { it.element = list2 }, status, adapter, 0)::invoke
                )
                // After the last item, refresh the selection and hide the loader
                if (selected.indexOf(status) == selected.size - 1) {
                    fragment.activity?.runOnUiThread(PopulateTask(17, fragment, adapter, list2))
                    fragment.hideLoadingIfIdle()
                }
            }
        }

        @JvmStatic
        fun loadPaths(list: ArrayList<MediaItem2>, fragment: WhatsAppFragment) {
            fragment.activity?.runOnUiThread(UiActionRunnable(Ref.ObjectRef<Any?>().also { it.element = list }, 5, fragment))
            Logger.log("2startPath : " + list.size + "-->>%s", fragment.folderPath)
            fragment.activity?.runOnUiThread(StartPathRunnable(list, fragment))
            fragment.pathJob?.cancel()
            val hostActivity = fragment.activity
            fragment.pathJob = if (hostActivity != null) {
                hostActivity.lifecycleScope.launch(Dispatchers.IO, block = SavedStateCheckCoroutine(list, null, fragment) as suspend CoroutineScope.() -> Unit)
            } else {
                null
            }
        }

        @JvmStatic
        fun setButtonAction(
            appCompatButton: AppCompatButton,
            i: Int,
            i2: Int,
            action: PermissionResultCallback
        ) {
            appCompatButton.setText(i2)
            appCompatButton.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0)
            appCompatButton.setOnClickListener(ViewClickHandler(1, action))
        }

        @JvmStatic
        fun updateToolbar(whatsappFragment: WhatsAppFragment) {
            val mainActivity = whatsappFragment.activity as? MainActivity
            val currentItem = mainActivity?.viewPager?.currentItem
            if (currentItem != whatsappFragment.pageIndex) {
                return
            }
            val activity2 = whatsappFragment.activity as? MainActivity
            if (activity2 != null) {
                activity2.backSupplier = { whatsappFragment.adapter?.clearSelection() }
            }
            val adapter = whatsappFragment.adapter
            if (adapter == null || !whatsappFragment.isAdded) {
                return
            }
            val activity = whatsappFragment.activity as? MainActivity ?: return
            val toolbar = activity.selectedToolbar
            if (toolbar != null) {
                // The title is the selected count followed by the "selected" string, for example 3
                // selected items give "3 " plus that string.
                toolbar.title =
                    adapter.getSelected()!!.size.toString() + " " + whatsappFragment.getString(R.string.selected)
                toolbar.setNavigationOnClickListener(ViewClickHandler(12, { whatsappFragment.adapter?.clearSelection() }))
                // Menu items are looked up once and cached on the fragment, so later calls reuse
                // them.
                if (whatsappFragment.selectAllItem == null) {
                    whatsappFragment.selectAllItem = toolbar.menu?.findItem(R.id.select_all)
                }
                if (whatsappFragment.shareItem == null) {
                    whatsappFragment.shareItem = toolbar.menu?.findItem(R.id.select_share)
                }
                if (whatsappFragment.deleteSaveItem == null) {
                    whatsappFragment.deleteSaveItem = toolbar.menu?.findItem(R.id.select_del_save)
                }
                // If every item is selected the filled select-all icon is shown, so 10 of 10 gives
                // ic_select_all and 3 of 10 gives ic_select_all_false.
                if (adapter.getSelected().size == adapter.itemCount) {
                    whatsappFragment.selectAllItem?.setIcon(R.drawable.ic_select_all)
                } else {
                    whatsappFragment.selectAllItem?.setIcon(R.drawable.ic_select_all_false)
                }
                whatsappFragment.selectAllItem?.setOnMenuItemClickListener(
                    DeleteMenuClickListener(adapter, whatsappFragment)
                )
                whatsappFragment.shareItem?.setOnMenuItemClickListener(
                    DeleteMenuClickListener(whatsappFragment, adapter, 1)
                )
                if (whatsappFragment.activity != null) {
                    // The status-saver folder gets a delete action (kind 2), and other folders get
                    // a download action (kind 3).
                    if (whatsappFragment.getHelper().isStatusSaverPath(whatsappFragment.folderPath!!)) {
                        whatsappFragment.deleteSaveItem?.setIcon(R.drawable.ic_delete)
                        whatsappFragment.deleteSaveItem?.setOnMenuItemClickListener(
                            DeleteMenuClickListener(whatsappFragment, adapter, 2)
                        )
                    } else {
                        whatsappFragment.deleteSaveItem?.setIcon(R.drawable.ic_download)
                        whatsappFragment.deleteSaveItem?.setOnMenuItemClickListener(
                            DeleteMenuClickListener(whatsappFragment, adapter, 3)
                        )
                    }
                }
            }
            val activity4 = whatsappFragment.activity as? MainActivity
            // Visibility is switched even when selectedToolbar is null: the selection toolbar
            // shows in selection mode, and the main toolbar shows otherwise.
            if (activity4 != null && activity4.selectionMode) {
                activity.mainToolbar?.visibility = View.GONE
                activity.selectedToolbar?.visibility = View.VISIBLE
            } else {
                activity.mainToolbar?.visibility = View.VISIBLE
                activity.selectedToolbar?.visibility = View.GONE
                val viewPager = activity.viewPager
                val onSavedTab = if (viewPager != null) {
                    // indexOf returns -1 when savedTabId is not in tabIdList, and -1 never matches
                    // a real pager position.
                    viewPager.currentItem == activity.tabIdList.indexOf(activity.savedTabId)
                } else {
                    false
                }
                if (onSavedTab) {
                    activity.savedMenuItem?.isVisible = true
                    activity.defaultMenuItem?.isVisible = false
                } else {
                    activity.savedMenuItem?.isVisible = false
                    activity.defaultMenuItem?.isVisible = true
                }
            }
        }
    }
}

/**
 * The selection toolbar's actions: select all (the two-argument form), 1 share, 2 delete from the
 * saved folder once confirmed and 3 save the selected statuses.
 */
class DeleteMenuClickListener(
    private val fragment: WhatsAppFragment,
    private val adapter: StatusAdapter,
    private val kind: Int,
) : MenuItem.OnMenuItemClickListener {
    /**
     * The two-argument form maps to kind 0, select all.
     */
    constructor(adapter: StatusAdapter, fragment: WhatsAppFragment) : this(fragment, adapter, 0)

    /**
     * Every call returns true, which consumes the click, even when the fragment is detached and
     * nothing runs.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = fragment.activity ?: return true
        when (kind) {
            // Without a dispatcher argument, lifecycleScope runs this on the main thread, while
            // share and save run on IO.
            0 -> activity.lifecycleScope.launch(block = SelectionRefreshCoroutine(adapter, null) as suspend CoroutineScope.() -> Unit)
            1 -> activity.lifecycleScope.launch(Dispatchers.IO) { shareSelected(fragment, adapter) }
            2 -> {
                // The answer goes to processSelection, which deletes only on yes.
                val onAnswer = LoadErrorCallback(fragment, adapter, 0)
                AlertDialog.Builder(activity).setTitle(R.string.delete).setMessage(R.string.delete_selected_statuses_msg)
                    .setPositiveButton(R.string.yes) { _, _ -> onAnswer.invoke(true) }
                    .setNegativeButton(R.string.no, PermissionSettingsClickListener(2, onAnswer)).show()
            }
            else -> activity.lifecycleScope.launch(Dispatchers.IO) { saveItems(fragment, adapter, this) }
        }
        return true
    }
}
