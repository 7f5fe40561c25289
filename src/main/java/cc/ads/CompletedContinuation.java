/*
 * Immutable record of a finished cancellable coroutine continuation. It holds the result, the
 * cancel handler, the onCancellation callback, the idempotent-resume token and the cancellation
 * cause. Fields are never changed after construction; copy and copy$default build new instances
 * with chosen fields replaced. isCancelled reports whether a cause is present, and invokeHandlers
 * passes that cause to the owning CancellableContinuationImpl, which runs the handler and then the
 * callback. equals, hashCode and toString all cover the five fields in declaration order.
 */
package cc.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    // Each set bit of n keeps this instance's value for the matching argument.
    public static CompletedContinuation copy$default(
            CompletedContinuation completedContinuation,
            Object object,
            CancelHandler cancelHandler,
            Function1 throwableConsumer,
            Object object2,
            Throwable throwable,
            int n,
            Object object3) {
        // Example: n = 5 sets bits 1 and 4, so result and onCancellation come from this instance
        // and the other three come from the arguments.
        if ((n & 1) != 0) {
            object = completedContinuation.result;
        }

        if ((n & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }

        if ((n & 4) != 0) {
            throwableConsumer = completedContinuation.onCancellation;
        }

        if ((n & 8) != 0) {
            object2 = completedContinuation.idempotentResume;
        }

        if ((n & 16) != 0) {
            throwable = completedContinuation.cancelCause;
        }

        return completedContinuation.copy(object, cancelHandler, throwableConsumer, object2, throwable);
    }

    public final boolean isCancelled() {
        // A non-null cause is the only test; the result plays no part, so a cancelled record can
        // still carry a result value.
        return this.cancelCause != null;
    }

    /**
     * The cancel handler runs before onCancellation, and each one is skipped when null. Both
     * receive the same cause through the continuation, not by being invoked here directly.
     */
    public final void invokeHandlers(CancellableContinuationImpl<?> cont, Throwable cause) {
        CancelHandler handler = this.cancelHandler;
        if (handler != null) {
            cont.callCancelHandler(handler, cause);
        }

        Function1<Throwable, Unit> cancellation = this.onCancellation;
        if (cancellation != null) {
            cont.callOnCancellation(cancellation, cause);
        }

    }

    public CompletedContinuation(
            Object result,
            CancelHandler cancelHandler,
            Function1<? super Throwable, Unit> onCancellation,
            Object idempotentResume,
            Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The unchecked cast narrows the wildcard so the field has one fixed type. Calls with a
        // Throwable stay valid because Function1 only consumes its argument.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Default-argument constructor: each set bit 2, 4, 8 or 16 replaces the matching argument with
     * null, while result is always taken as given. Example: n = 24 nulls idempotentResume and
     * cancelCause.
     */
    public CompletedContinuation(
            Object result,
            CancelHandler cancelHandler,
            Function1 onCancellation,
            Object idempotentResume,
            Throwable cancelCause,
            int n,
            DefaultConstructorMarker marker) {
        this(
                result,
                (n & 2) != 0 ? null : cancelHandler,
                (n & 4) != 0 ? null : onCancellation,
                (n & 8) != 0 ? null : idempotentResume,
                (n & 16) != 0 ? null : cancelCause);
    }

    public final CompletedContinuation copy(Object result,
                                            CancelHandler cancelHandler,
                                            Function1<? super Throwable, Unit> onCancellation,
                                            Object idempotentResume,
                                            Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedContinuation)) {
            return false;
        } else {
            CompletedContinuation that = (CompletedContinuation) other;
            // Fields are compared null-safely in declaration order, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelHandler, that.cancelHandler)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cancelCause, that.cancelCause);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash combines field hashes with multiplier 31, counting null as 0:
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5. Example: a result hash of 1 with every other field
        // null gives 31^4 = 923521.
        int fieldHash = this.result == null ? 0 : this.result.hashCode();
        int result = fieldHash * 31;
        fieldHash = this.cancelHandler == null ? 0 : this.cancelHandler.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.onCancellation == null ? 0 : this.onCancellation.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.idempotentResume == null ? 0 : this.idempotentResume.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.cancelCause == null ? 0 : this.cancelCause.hashCode();
        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
