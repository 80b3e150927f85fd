// Stand-in for the User Messaging Platform's ConsentForm (not served): a loaded consent form.
package qa;

public interface ConsentForm {
}
