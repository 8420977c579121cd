/*
 * Cancellation handler for a cancellable continuation that first computes the cause from the
 * parent job. It then either cancels the continuation at once or, for a reusable one whose
 * dispatched delegate holds the marker state, stores the cause in the delegate's state by
 * compare-and-set.
 */
package continuation

import dispatch.DispatchedContinuation

class ResumeOnCancel(
    val continuation: CancellableContinuation<*>
) : CancelHandlerNode() {
    override fun invoke(cause: Throwable?) = onCancel(cause)

    override fun onCancel(cause: Throwable?) {
        val cancelCause = continuation.cancellationCause(job())
        var postponed = false
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // A claimed reusable continuation keeps the cause for later; otherwise it is cancelled right away
            while (true) {
                val updater = DispatchedContinuation.stateUpdater
                val state = updater.get(dispatched)
                val claimedMarker = androidx.fragment.app.s0_2.G
                // When the state equals the marker, the inner loop swaps in the cause; if the
                // state changes first, the outer loop rereads it and tries again.
                if (state == claimedMarker) {
                    var stored = false
                    while (true) {
                        if (updater.compareAndSet(dispatched, claimedMarker, cancelCause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== claimedMarker) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) continue
                } else if (state !is Throwable) {
                    var cleared = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) break
                    continue
                }
                postponed = true
                break
            }
        }
        if (!postponed) {
            continuation.cancel(cancelCause)
            // After cancel, only non-reusable continuations are detached.
            if (!continuation.isReusable()) continuation.detach()
        }
    }
}
