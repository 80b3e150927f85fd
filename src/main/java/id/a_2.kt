/*
 * Subclasses implement j as the coroutine body and a to build a fresh instance, and the final
 * overrides adapt kotlin's signatures to them. invokeSuspend unwraps the Result, so j receives the
 * value or, on failure, what s8.f_2.m returns for the exception. releaseIntercepted runs kotlin's
 * own release before the k hook. The suppressions allow the class to extend kotlin's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package id

import kotlin.coroutines.Continuation

/**
 * The base of the app's coroutine classes under its own member names: j is invokeSuspend, a is
 * create and k is releaseIntercepted. It extends kotlin's own continuation class, so the real
 * dispatchers intercept, resume and complete the app's coroutines.
 */
abstract class a_2(@JvmField val M: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(M), Continuation<Any?> {
    abstract fun j(result: Any?): Any?

    open fun a(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun k() {}

    // The result reaches j as kotlin passes it between continuations: the value, or its failure.
    final override fun invokeSuspend(result: Result<Any?>): Any? =
        j(result.exceptionOrNull()?.let { s8.f_2.m(it) } ?: result.getOrNull())

    /**
     * The casts only retype: create returns the same continuation that a built.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (a(value, completion as Continuation<Any?>) as Continuation<Unit>)

    final override fun releaseIntercepted() {
        super.releaseIntercepted()
        k()
    }
}
