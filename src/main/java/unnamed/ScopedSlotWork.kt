/*
 * Runs a callback while holding a slot. It attaches a guard for the current job, waits on the
 * slot's owner and runs the callback. It then clears the guard and releases the owner, even when
 * the callback throws.
 */
package unnamed

suspend fun <R> DispatcherProvider.scopedSlotWork(
    scope: ExecutionContext,
    slot: Slot,
    callback: suspend (Payload) -> R,
    payload: Payload,
): R {
    val job = state[ContextKeys.JOB]!! as Job2

    val guard = ScopeGuard(scope, job)

    slot.attach(guard)
    val owner = slot.id

    owner.await()
    try {
        try {
            return callback(payload)
        } finally {
            // Release the slot only while it still holds this guard
            val latch = slot.latch
            while (!latch.compareAndSet(guard, null) && latch.get() === guard) {
            }
        }
    } finally {
        owner.release(null)
    }
}
