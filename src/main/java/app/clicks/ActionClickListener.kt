/*
 * One click listener class serves several buttons: kind selects the branch, and target and extra
 * are cast to the types that branch needs, so a mismatched pair throws ClassCastException on
 * click. The branches cover language selection, a searchable country-code dialog, focusing a text
 * field with the keyboard forced visible, sharing the app link, opening the gallery, and
 * dismissing a dialog before a notification-permission request.
 */
package app.clicks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import android.widget.SearchView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belraren.illuminator.ChooseLanguageBase
import kotlin.jvm.internal.Ref
import helpers.getHelper
import app.handlers.CountryItemClickListener
import app.handlers.CountryListAdapter
import app.handlers.CountrySearchListener
import app.callbacks.ResultCallback
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity
import statussaver.statusdownloader.videodownloader.toolsFrag.ToolsFragment
import app.status.refresh.WhatsAppFragment
import helpers.ShareUtils
import analytics.AnalyticsUtils

class ActionClickListener(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                target as ChooseLanguageBase
                val lang = extra as String
                // When the clicked language differs from the last selected one, the last selected
                // code and name are passed on. When it matches, a null code is passed with the
                // name.
                if (target.lastSelectedLanguage != lang) {
                    target.onLanguageSelected(target.lastSelectedLanguage, target.lastSelectedLanguageName)
                } else {
                    target.onLanguageSelected(null, target.lastSelectedLanguageName)
                }
            }

            1 -> {
                target as ToolsFragment
                val edtTxtCountryCode = extra as AppCompatButton

                val helper = getHelper(target.requireContext())
                // The callback is built around the button and handed to the item-click listener
                // below.
                val callback = ResultCallback(target, 8, edtTxtCountryCode)

                // Country code picker dialog with a searchable list
                val context = helper.context
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.dialog_bg_round_corner),
                )
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialog_country_selector)
                val searchView = dialog.findViewById<View>(R.id.edt_country_search) as SearchView
                val listView = dialog.findViewById<View>(R.id.rv_country) as ListView
                // Focusing and expanding the search view leaves it ready for typing as soon as the
                // dialog shows.
                searchView.requestFocus()
                searchView.onActionViewExpanded()

                // Shared between the adapter and both listeners, replaced when the search filters the list
                val countries = Ref.ObjectRef<Any?>()
                countries.element = helper.getCountryList()
                val adapter = CountryListAdapter(countries, helper)
                listView.setOnItemClickListener(CountryItemClickListener(countries, callback, dialog))
                listView.adapter = adapter
                searchView.setOnQueryTextListener(CountrySearchListener(countries, helper, adapter))
                dialog.show()
            }

            2 -> {
                target as EditText
                extra as ToolsFragment

                // The keyboard mode is changed only if the field actually gained focus.
                val result = target.requestFocus()
                if (result) {
                    extra.requireActivity()
                        .window
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }

            3 -> {
                target as Context
                extra as Dialog

                val appUrl = target.getString(R.string.app_install_link)
                ShareUtils.shareText(target, appUrl)
                AnalyticsUtils.logEvent(target, "share_app_congrats")

                // The dialog is dismissed only after the share intent and the analytics event have
                // been sent.
                extra.dismiss()
            }

            4 -> {
                target as WhatsAppFragment
                extra as FragmentActivity

                // Any selection in the fragment's adapter is cleared, if the adapter exists,
                // before the gallery opens.
                target.adapter?.clearSelection()
                target.startActivity(Intent(extra, GalleryActivity::class.java))
            }
            else -> {
                target as Dialog
                extra as WhatsAppFragment

                target.dismiss()
                // The dialog is closed first, and then the fragment's launcher is started with the
                // POST_NOTIFICATIONS permission name.
                extra.storageLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
}
