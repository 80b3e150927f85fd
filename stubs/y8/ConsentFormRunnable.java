// Stand-in for the User Messaging Platform's internal task run on the consent page's host (not
// served): kind 0 marks the form presented.
package y8;

public final class ConsentFormRunnable implements Runnable {
    private final ConsentFormHandler host;
    private final int kind;

    public ConsentFormRunnable(ConsentFormHandler host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            host.presented = true;
        }
    }
}
