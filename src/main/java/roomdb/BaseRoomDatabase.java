package roomdb;

import z3.y;

/** Room's RoomDatabase (with the app's short names, z3.y) as AppDatabase names its base. */
public abstract class BaseRoomDatabase extends y {
}
