/*
 * Gives adapter keys value equality from their tracked view holder: two keys match when their
 * holders report the same item id and adapter position. Hashing uses the position alone, so keys
 * that compare equal share a hash.
 */
package adapter;

import app.adapter.StatusHolderTracker;

public abstract class AdapterItemKey {
    @Override
    public final boolean equals(Object other) {
        boolean matches = other instanceof AdapterItemKey;
        boolean result = false;
        if (matches) {
            AdapterItemKey key = (AdapterItemKey) other;

            // Both this and other are cast to StatusHolderTracker, so a subclass that is not one
            // throws ClassCastException here.
            Long itemId = ((StatusHolderTracker) this).viewHolder.getItemId();
            if (itemId == null ? Long.valueOf(((StatusHolderTracker) key).viewHolder.getItemId()) == null :
                    itemId.equals(Long.valueOf(((StatusHolderTracker) key).viewHolder.getItemId()))) {
                matches = true;
            }
            else {
                matches = false;
            }
            if (matches && ((StatusHolderTracker) this).viewHolder.getAdapterPosition() == ((StatusHolderTracker) key).viewHolder.getAdapterPosition()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The unsigned shift by 8 means positions 0 to 255 all hash to 0, 256 hashes to 1, and -1
        // becomes 16777215.
        return  ((StatusHolderTracker) this).viewHolder.getAdapterPosition() >>> 8;
    }
}
