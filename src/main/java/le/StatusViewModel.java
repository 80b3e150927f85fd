/*
 * Android ViewModel that connects status screens to StatusDao. It returns a query object over
 * table_status, keeps the currently opened item in LiveData, and sends deletes and inserts off the
 * calling thread. Removal runs a prepared statement on the database's query executor, and saving
 * launches an InsertStatusJob.
 */
package le;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.animation.TaskCallable;

import java.util.Locale;
import java.util.Map;

import dao.StatusDao;

import media.MediaItem2;

import kotlin.jvm.internal.Intrinsics;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.database.AppDatabase;

import xd.b0_2;
import xd.l0_2;

import prerequisite.e_2;

import z3.a0_2;
import z3.c0_2;
import z3.n_2;
import z3.y;

public final class StatusViewModel extends AndroidViewModel {
    public final StatusDao dao;
    /** The status last opened from a grid. */
    public final MutableLiveData<MediaItem2> currentItem = new MutableLiveData<>();

    public StatusViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application1");
        // The application must be a DelegateApp whose database value is an AppDatabase, or
        // these casts throw ClassCastException.
        this.dao = ((AppDatabase) ((DelegateApp) application).database.getValue()).statusDao();
    }

    /**
     * Builds a no-argument SELECT over table_status and checks every table name the tracker
     * resolves against its known tables. It then wraps the TaskCallable and those names in a c0_2.
     * An unknown table throws IllegalArgumentException before anything is queried.
     */
    public final c0_2 getStatuses() {
        StatusDao dao = this.dao;
        dao.getClass();
        a0_2 query = a0_2.k(0, "SELECT * FROM table_status");
        n_2 tracker = ((y) dao.database).e;
        String[] strArr = {"table_status"};
        TaskCallable taskCallable = new TaskCallable(dao, 11, query);
        tracker.getClass();
        String[] tableNames = tracker.d(strArr);
        for (String str : tableNames) {
            Map map = tracker.d;
            // Locale.US makes the lowercasing independent of the device language, so a name
            // containing "I" still matches under a Turkish locale.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                throw new IllegalArgumentException(("There is no table with name ".concat(str)).toString());
            }
        }
        e_2 container = tracker.j;
        container.getClass();
        return new c0_2((y) container.N, container, taskCallable, tableNames);
    }

    /** Keeps the status being opened; callable from any thread. */
    public final void setCurrentItem(MediaItem2 item) {
        currentItem.postValue(item);
    }

    /** Drops the status's row from the table, on the database's query thread. */
    public final void remove(MediaItem2 status) {
        // The uri is read once here and captured by the task, so a later change to status.uri does
        // not change which row is deleted; with a null uri there is nothing to match, so nothing
        // is scheduled.
        String uri = status.uri;
        if (uri == null) {
            return;
        }
        StatusDao dao = this.dao;
        dao.database.getQueryExecutor().execute(() -> {
            SupportSQLiteStatement statement = dao.deleteStatement.c();
            statement.bindString(1, uri);
            try {
                dao.database.c();
                try {
                    statement.executeUpdateDelete();
                    dao.database.o();
                } finally {
                    dao.database.k();
                }
            } finally {
                dao.deleteStatement.g(statement);
            }
        });
    }

    public final void saveStatus(MediaItem2 status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Rejects a null status before launching; the job keeps this view model and the item for
        // its j() to use.
        wa.a_2.b(l0_2.M, b0_2.b, new InsertStatusJob(this, status, null), 2);
    }
}
