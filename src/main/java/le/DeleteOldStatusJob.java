/*
 * Coroutine body that runs StatusDao's prepared delete statement with a cutoff 48 hours in the
 * past, then logs how many rows it affected. a() makes a fresh copy bound to a new continuation,
 * h() runs that copy's j() at once, and j() does all the work without suspending.
 */
package le;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.StatusDao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.g_2;

import od.p_2;

import logging.LogProvider;

import kotlinx.coroutines.CoroutineScope;

import z3.y;

public final class DeleteOldStatusJob extends g_2 implements p_2 {
    public final StatusViewModel viewModel;

    public DeleteOldStatusJob(StatusViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new DeleteOldStatusJob(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        DeleteOldStatusJob job = (DeleteOldStatusJob) a((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(result);
        long currentTimeMillis = System.currentTimeMillis();
        // 172,800,000 ms is 2 × 86,400,000, which is 48 hours; at now = 1,000,000,000,000 the
        // cutoff is 999,827,200,000.
        long cutoff = currentTimeMillis - 172800000;
        StatusDao dao = this.viewModel.dao;
        ((y) dao.database).b();
        SupportSQLiteStatement statement = ((o.d_2) dao.deleteOldStatement).c();
        statement.bindLong(1, cutoff);
        int deleted;
        // The statement goes back through g() in the outer finally even if executing it throws,
        // and k() runs whether or not o() was reached.
        try {
            ((y) dao.database).c();
            try {
                deleted = statement.executeUpdateDelete();
                ((y) dao.database).o();
            } finally {
                ((y) dao.database).k();
            }
        } finally {
            ((o.d_2) dao.deleteOldStatement).g(statement);
        }
        LogProvider.logger.log("deleteOldStatus-->>" + deleted + " --->>" + currentTimeMillis + "--->" + cutoff + "-->>86400000");
        return Unit.INSTANCE;
    }
}
