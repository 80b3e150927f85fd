/*
 * Gives Room's open helper the SQL for and checks of the single table_status table, whose rows are
 * keyed by uri. Room calls createAllTables on a fresh file, dropAllTables for a destructive
 * migration, onPreMigrate before migrations run and onValidateSchema after them to compare the
 * real table with the expected columns. onCreate and onOpen forward to the database object, so its
 * own create and open steps run.
 */
package workimpl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import z3.y;

/**
 * Room's open-helper delegate for the app's database: creates, drops and checks table_status, and
 * hands the open and create steps to the database. kind 1, the app's database, is the only kind
 * built.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    public final y database;

    public DatabaseDelegate(y database, int version, int kind) {
        // version is the schema version Room compares with the file's to decide whether to
        // migrate.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // This column list and the expectation in onValidateSchema must match exactly, or every
        // open fails validation; uri is the only NOT NULL column and the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_status` (`createdDate` INTEGER, `size` TEXT, `uri` TEXT NOT NULL, `type` TEXT, `parentPackage` TEXT, PRIMARY KEY(`uri`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_status`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migrating; with no FTS table here it finds none.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        // Each Column gives name, type affinity, not-null, primary-key position (0 for none) and
        // default value; uri's 1 marks it as the first and only key column.
        columns.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentPackage", new TableInfo.Column("parentPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets are the expected foreign keys and indices: none of either.
        TableInfo expected = new TableInfo("table_status", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "table_status");
        // TableInfo.equals compares name, columns, foreign keys and, when both sides know them,
        // indices; a missing table reads back with no columns and fails.
        if (!expected.equals(existing)) {
            // The message lists both the expected and the found table, so a failed migration shows
            // which column differs.
            return new RoomOpenHelper.ValidationResult(false, "table_status(media.MediaItem2).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
