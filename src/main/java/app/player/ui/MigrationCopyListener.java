/*
 * Collects one Boolean per file that the migration reports, in the order the calls arrive, into a
 * list the caller owns; the source path passed with each call is not kept.
 */
package app.player.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The listener the saved-files migration hands each copy to: it is told whether the file was
 * copied and from which path, and keeps the outcome in results. kind 1, the migration's listener,
 * is the only kind built.
 */
public final class MigrationCopyListener implements Function2 {
    public final List<Boolean> results;

    public MigrationCopyListener(int kind, List<Boolean> results) {
        this.results = results;
    }

    @Override
    public Object invoke(Object copied, Object sourcePath) {
        // The cast lets a null outcome into the list as null; any non-Boolean first argument
        // throws ClassCastException.
        results.add((Boolean) copied);
        return Unit.INSTANCE;
    }
}
