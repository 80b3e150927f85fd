/*
 * Passes all four arguments unchanged to RoomOpenHelper, which checks the identity hash, or the
 * legacy hash, against the one stored in the database when it opens.
 */
package roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper as the app's generated database names it. */
public final class SchemaOpenHelper extends RoomOpenHelper {
    public SchemaOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash,
                            String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
