/*
 * Coroutine body that writes one MediaItem2 through StatusDao's insert adapter and logs the row id
 * that comes back. As in the delete job, a() copies the job onto a new continuation, h() runs j()
 * straight away, and j() completes without suspending.
 */
package le;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.StatusDao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.g_2;

import od.p_2;

import media.MediaItem2;

import logging.LogProvider;

import kotlinx.coroutines.CoroutineScope;

import z3.y;

public final class InsertStatusJob extends g_2 implements p_2 {
    public final StatusViewModel viewModel;
    public final MediaItem2 status;

    public InsertStatusJob(StatusViewModel viewModel, MediaItem2 status, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new InsertStatusJob(this.viewModel, this.status, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        InsertStatusJob job = (InsertStatusJob) a((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(result);
        StatusDao dao = this.viewModel.dao;
        MediaItem2 mediaItem2 = this.status;
        ((y) dao.database).b();
        ((y) dao.database).c();
        long rowId;
        try {
            // The statement is taken from the adapter, filled by h() with the item, and handed
            // back through g() in the finally even if filling or inserting throws.
            z3.e_2 adapter = (z3.e_2) dao.insertAdapter;
            SupportSQLiteStatement statement = adapter.c();
            try {
                adapter.h(statement, mediaItem2);
                // executeInsert returns the new row's id, or -1 if no row was inserted, and that
                // is the value the log line reports.
                rowId = statement.executeInsert();
            } finally {
                adapter.g(statement);
            }
            ((y) dao.database).o();
        } finally {
            ((y) dao.database).k();
        }
        LogProvider.logger.log("insertStatus-->>" + rowId);
        return Unit.INSTANCE;
    }
}
