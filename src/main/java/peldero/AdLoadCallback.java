/*
 * One-method callback that receives a StateListener through onResult.
 */
package peldero;

public interface AdLoadCallback {
    void onResult(StateListener result);
}
