// Stand-in for Lottie's Layer model as the composition copy here prints it: a(prefix) is the
// layer's description on one line.
package m5;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    public String a(String prefix) {
        return prefix + name + "\n";
    }
}
