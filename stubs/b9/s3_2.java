// Stand-in for Google Analytics for Firebase's service binder (not served): M is the measurement
// service it hands calls to.
package b9;

public final class s3_2 {
    public final i5_2 M = new i5_2();
}
