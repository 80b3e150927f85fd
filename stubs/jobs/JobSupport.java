// Stand-in for kotlinx.coroutines' JobSupport as its internal state is read: the state
// object (running, completed or failed).
package jobs;

public final class JobSupport implements Job {
    public volatile Object state;

    public Object getState() {
        return state;
    }
}
