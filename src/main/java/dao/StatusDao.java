/*
 * Builds, on the given database, one insert adapter and two delete statements, each defined by the
 * SQL that its createQuery returns.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import media.MediaItem2;

import o.d_2;

import z3.e_2;
import z3.y;

/**
 * Room's DAO for table_status: the database, the insert of one status (replacing a row with the same
 * uri), the delete of the statuses created before a given time and the delete of one status by its
 * uri. StatusViewModel and the jobs in le run them.
 */
public final class StatusDao {
    public final y database;
    public final e_2<MediaItem2> insertAdapter;
    public final d_2 deleteOldStatement;
    public final d_2 deleteStatement;

    public StatusDao(y database) {
        this.database = database;
        this.insertAdapter = new e_2<MediaItem2>(database) {
            @Override
            protected String createQuery() {
                // SQLite's OR REPLACE deletes any row that clashes on a unique key and then
                // inserts, so a clash replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `table_status` (`createdDate`,`size`,`uri`,`type`,`parentPackage`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaItem2 entity) {
                if (entity.date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.date);
                }
                if (entity.size == null) {
                    statement.bindNull(2);
                } else {
                    // size is stored as text, not as a number.
                    statement.bindString(2, entity.size);
                }
                if (entity.uri == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.uri);
                }
                if (entity.type == null) {
                    statement.bindNull(4);
                } else {
                    // Enums are stored by name(), so renaming a constant leaves older rows holding
                    // the old name.
                    statement.bindString(4, entity.type.name());
                }
                if (entity.kind == null) {
                    statement.bindNull(5);
                } else {
                    // kind fills the parentPackage column.
                    statement.bindString(5, entity.kind.name());
                }
            }
        };
        this.deleteOldStatement = new d_2(database) {
            @Override
            protected String createQuery() {
                // Strict less-than: with a cutoff of 1000, a row at 999 is deleted and one at 1000
                // stays. A NULL createdDate never matches.
                return "DELETE FROM `table_status` WHERE `createdDate` < ?";
            }
        };
        this.deleteStatement = new d_2(database) {
            @Override
            protected String createQuery() {
                // A NULL uri never equals the bound value, so this statement does not delete such
                // rows.
                return "DELETE FROM `table_status` WHERE `uri` = ?";
            }
        };
    }
}
