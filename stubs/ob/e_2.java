// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served): turns a settings response
// into settings.
package ob;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.AppHelper;

public interface e_2 {
    c_2 d(AppHelper timeProvider, JSONObject response) throws JSONException;
}
