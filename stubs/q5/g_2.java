// Stand-in for Lottie's private utility holder: a is its shared instance.
package q5;

public final class g_2 {
    public static final f_2 a = new f_2();

    private g_2() {
    }
}
