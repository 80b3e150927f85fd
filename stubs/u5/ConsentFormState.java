// Stand-in for the User Messaging Platform's state of a loaded consent form (not served).
package u5;

import qa.ConsentForm;

public final class ConsentFormState {
    public final ConsentForm form;

    public ConsentFormState(ConsentForm form) {
        this.form = form;
    }
}
