/*
 * Lets a Kotlin Function1 act as a LiveData Observer, with onChanged passing each value to the
 * callback. equals and hashCode both depend only on the callback, so two wrappers around the same
 * function compare equal and hash alike.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.FunctionWrapper;

/**
 * Wraps a Function1 as an observer. Every type branch is identical, so the type changes no
 * behavior.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer, FunctionWrapper {
    public final int type;
    /**
     * Must not be null, because onChanged and hashCode call it directly.
     */
    public final Function1 callback;

    public ObserverWrapper(int type, Function1 callback) {
        this.type = type;
        switch (this.type) {
            case 0:
                this.callback = callback;
                return;
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.type) {
            case 0:
                // Compares the callbacks with Intrinsics.areEqual, which treats two nulls as equal
                // and otherwise uses equals.
                return (other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionWrapper) ? Intrinsics.areEqual(this.callback, ((ObserverWrapper) other).callback) : false;
            case 1:
                return (other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionWrapper) ? Intrinsics.areEqual(this.callback, ((ObserverWrapper) other).callback) : false;
            case 2:
                return (other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionWrapper) ? Intrinsics.areEqual(callback, ((ObserverWrapper) other).callback) : false;
            default:
                return (other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionWrapper) ? Intrinsics.areEqual(callback, ((ObserverWrapper) other).callback) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Uses the callback's hash so that it agrees with equals.
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
