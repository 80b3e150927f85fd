// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (SDK-internal): a is the
// local version, b the remote one and c the choice (-1 local, 1 remote, 0 none).
package b6;

public final class h_2 {
    public int a;
    public int b;
    public int c;

    /** The argument is the kind; this class has only one. */
    public h_2(int kind) {
    }
}
