// Stand-in for Google Mobile Ads' internal listener of an intent launch's outcome (not served).
package r7;

public interface l_2 {
    /** The result code of an overlay launch. */
    void u(int code);

    /** Whether a direct launch succeeded. */
    void a(boolean launched);
}
