// Stand-in for the User Messaging Platform's internal host of the consent page (not served): it
// is told when the form is presented.
package y8;

public final class ConsentFormHandler {
    public boolean presented;
}
