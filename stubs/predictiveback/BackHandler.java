// Stand-in for Material's MaterialBackHandler as its private back helpers call it: told when a
// back gesture starts, progresses, is cancelled or is invoked.
package predictiveback;

public interface BackHandler {
    void onBackStarted(e.b_2 backEvent);

    void onBackProgressed(e.b_2 backEvent);

    void onBackCancelled();

    void onBackInvoked();
}
