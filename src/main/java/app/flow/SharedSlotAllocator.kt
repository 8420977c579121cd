/*
 * Hands out collector slots from a lazily created array, under a lock on the allocator itself.
 * allocateSlot and freeSlot share slots, nCollectors and nextIndex. Freeing the last collector
 * resets the scan start to 0. Continuations returned by freeLocked are resumed only after the lock
 * is released.
 */
package app.flow

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SharedSlotAllocator<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null
    var nCollectors = 0
    var nextIndex = 0

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        return synchronized(this) {
            var a = slots
            if (a == null) {
                a = createSlotArray()
                slots = a
            } else if (nCollectors >= a.size) {
                // The array doubles once every slot is counted as taken, so the scan below has
                // room; for example, 2 slots with 2 collectors grow to 4.
                a = a.copyOf(a.size * 2)
                slots = a
            }
            var i = nextIndex
            var slot: S
            // Scan the slots circularly from nextIndex until one can be taken
            do {
                var current = a[i]
                if (current == null) {
                    current = createSlot()
                    a[i] = current
                }
                slot = current
                i++
                if (i >= a.size) i = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            // The next scan starts just after the slot taken, wrapping to 0 past the end.
            nextIndex = i
            ++nCollectors
            slot
        }
    }

    fun freeSlot(slot: S) {
        var h: Array<Continuation<Unit>?>
        synchronized(this) {
            --nCollectors
            if (nCollectors == 0) nextIndex = 0
            h = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        for (c in h) c?.resume(Unit)
    }
}
