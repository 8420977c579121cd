/*
 * Drives a back-and-forth auto-scroll of the PremiumFragment's horizontalScroll, nudging it 3 px
 * every 10 ms. The shared directionRef holds the direction: true moves left toward the start,
 * false moves right toward the end, and the loop flips it at each edge.
 */
package app.ui.handlers

import com.example.funsolchatgpt.ui.PremiumFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PremiumAutoScrollTask(
    private val directionRef: Ref.BooleanRef,
    private val fragment: PremiumFragment
) : suspend (CoroutineScope) -> Unit {
    // PremiumFragment starts it as a launch block: (ref, fragment, null continuation slot).
    constructor(directionRef: Ref.BooleanRef, fragment: PremiumFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(directionRef, fragment)

    /**
     * Lets the task be passed directly as a coroutine block; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any failure while scrolling is swallowed
        runCatching {
            // Each pass takes at least 10 ms, so 100000 passes last over 1000 seconds unless
            // cancelled. runCatching also catches the cancellation, so the loop just ends.
            repeat(100000) {
                delay(10)

                if (directionRef.element) {
                    if (fragment.binding.horizontalScroll.scrollX == 0) {
                        fragment.binding.horizontalScroll.smoothScrollBy(3, 0)
                        directionRef.element = false
                    } else {
                        fragment.binding.horizontalScroll.smoothScrollBy(-3, 0)
                    }
                } else {
                    // A positive direction asks whether it can still scroll right.
                    if (fragment.binding.horizontalScroll.canScrollHorizontally(66)) {
                        fragment.binding.horizontalScroll.smoothScrollBy(3, 0)
                    } else {
                        fragment.binding.horizontalScroll.smoothScrollBy(-3, 0)
                        directionRef.element = true
                    }
                }
            }
        }
    }
}
