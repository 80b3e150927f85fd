/*
 * Holds two shared completion callbacks that ignore their Boolean. fileCallback is the same lambda
 * object as documentCallback, so the two are equal by reference.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What MyService's auto-save copies report back to: the service needs no answer from a copy, so
 * both callbacks take the result and do nothing with it.
 */
public final class CopyCallbacks {
    /** Given to the copy of a document (API 30+). */
    public static final Function1<Boolean, Unit> documentCallback = copied -> Unit.INSTANCE;

    /** Given to the copy of a plain file (below API 30). */
    public static final Function1<Boolean, Unit> fileCallback = documentCallback;

    private CopyCallbacks() {
    }
}
