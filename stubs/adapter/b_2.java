// Stand-in for recyclerview-selection's SelectionTracker (not served): the app's holders only pass
// it along, always null, so it is a bare type here.
package adapter;

public abstract class b_2 {
}
