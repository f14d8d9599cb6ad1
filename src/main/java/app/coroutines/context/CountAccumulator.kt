package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Counts thread context elements; yields the element itself while it is the only one.
 */
internal object CountAccumulator : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // The result goes 0, then the sole element, then 2, 3 and so on; e.g. [A, B] gives 0,
            // then A, then 2.
            val oldCount = if (result !is Int) 1 else result
            return if (oldCount == 0) element else oldCount + 1
        }
        return result
    }
}
