// Stand-in for the type of Lottie's private shared utility instance (read by the default failure
// listener, never used).
package q5;

public final class f_2 {
}
