/*
 * Fold step that applies each thread context element to the current thread and records it, along
 * with the previous value it returned, at the next free ThreadState slot.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CollectElementAccumulator : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadElement = element as ThreadContextElement<Any?>
            val oldValue = threadElement.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            // Post-increment keeps values and elements aligned at the same index.
            state.elements[state.index++] = threadElement
        }
        return state
    }
}
