/*
 * Click listener for the direct-chat form: it checks the number field and the selected country,
 * then asks the fragment to open a chat whose number is the country code followed by the typed
 * digits. Which constructor is used fixes mode, since the two differ only in argument order. Mode
 * 0 first checks that WhatsApp is installed and targets its package; mode 1 skips that check and
 * targets the business package.
 */
package app.ui.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.model.CountryModel;
import statussaver.statusdownloader.videodownloader.toolsFrag.ToolsFragment;

public final class ToolsClickListener implements View.OnClickListener {
    // 0 opens the chat in WhatsApp, 1 in WhatsApp Business
    public final int mode;
    public final ToolsFragment fragment;
    public final EditText numberField;
    public final EditText messageField;

    public ToolsClickListener(ToolsFragment fragment, EditText numberField, EditText messageField) {
        mode = 0;
        this.fragment = fragment;
        this.numberField = numberField;
        this.messageField = messageField;
    }

    public ToolsClickListener(EditText numberField, ToolsFragment fragment, EditText messageField) {
        mode = 1;
        this.numberField = numberField;
        this.fragment = fragment;
        this.messageField = messageField;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            // The host must be a DirectChatActivity, otherwise this cast throws ClassCastException
            // before any check runs.
            DirectChatActivity activity = (DirectChatActivity) fragment.b0();
            Context context = fragment.b0();
            String packageName = fragment.z(R.string.whatsapp_package_name);
            boolean isInstalled;
            if (packageName != null) {
                try {
                    // Any Throwable from the lookup, such as a missing package, counts as not
                    // installed, and so does a null package name.
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    isInstalled = true;
                } catch (Throwable e) {
                    isInstalled = false;
                }
            } else {
                isInstalled = false;
            }
            if (!isInstalled) {
                Toast.makeText(fragment.b0(), fragment.z(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only an empty field is rejected; spaces or other text pass and are sent as typed.
            boolean isEmpty = numberField.getText().toString().length() == 0;
            if (isEmpty) {
                Toast.makeText(fragment.d0(), fragment.z(R.string.number_is_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            if (fragment.selectedCountry == null) {
                Toast.makeText(fragment.d0(), fragment.z(R.string.select_country), Toast.LENGTH_SHORT).show();
                return;
            }
            // A null message becomes an empty string, so openWhatsapp gets an empty text rather
            // than null here.
            String str2 = messageField.getText() != null ? messageField.getText().toString() : "";
            CountryModel countryModel2 = fragment.selectedCountry;
            // The code and number are joined with no separator, so code "91" and field "12345"
            // give "9112345".
            fragment.openWhatsapp(countryModel2.getCode() + ((Object) numberField.getText()), str2, fragment.z(R.string.whatsapp_package_name));
            return;
        }
        // Business mode checks emptiness and the country, but not whether the business app is
        // installed.
        boolean isEmpty2 = numberField.getText().toString().length() == 0;
        if (isEmpty2) {
            Toast.makeText(fragment.d0(), fragment.z(R.string.number_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.selectedCountry == null) {
            Toast.makeText(fragment.d0(), fragment.z(R.string.select_country), Toast.LENGTH_SHORT).show();
            return;
        }
        String str = messageField.getText() != null ? messageField.getText().toString() : "";
        CountryModel countryModel = fragment.selectedCountry;
        fragment.openWhatsapp(countryModel.getCode() + ((Object) numberField.getText()), str, fragment.z(R.string.whatsapp_business_package_name));
    }
}
