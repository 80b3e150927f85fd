// Stand-in for Lottie's Font model as the composition copy here reads it (Lottie keeps the field
// private): a is the font's name.
package j5;

public final class h_2 {
    public final String a;

    public h_2(String name) {
        this.a = name;
    }
}
