/*
 * Fold step that returns the first thread context element found in a context; once one is found,
 * later elements are ignored.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Accumulator on [CoroutineContext].
 */
internal object FindElementAccumulator :
    Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        result: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? = result ?: (element as? ThreadContextElement<*>)
}
