/*
 * One callback without arguments, so the new selection is not passed along with it.
 */
package selection;

/** A screen that is told when the selection of its statuses changes. */
public interface SelectionViewModel {
    void onSelectionChanged();
}
