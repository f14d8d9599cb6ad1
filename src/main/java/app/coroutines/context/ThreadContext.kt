package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker object that signifies that thread context is the same as it was before.
 */
@JvmField
public val noThreadElements = ThreadMarker("NO_THREAD_ELEMENTS")

@JvmField
public val countAccumulator: (Any?, CoroutineContext.Element) -> Any? = CountAccumulator

@JvmField
public val findElementAccumulator: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    FindElementAccumulator

@JvmField
public val collectElementAccumulator: (ThreadState, CoroutineContext.Element) -> ThreadState = CollectElementAccumulator

/**
 * Function that does restoration job if needed.
 */
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The marker means nothing was updated, so there is nothing to undo.
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restore in reverse order of collection
        for (i in oldState.elements.size - 1 downTo 0) {
            // values[i] is what elements[i] returned from its update, so each element gets its own
            // saved value back.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // Here exactly one element was updated and oldState is the value it returned.
        val threadElement = context.fold(null, findElementAccumulator) as ThreadContextElement<Any?>
        threadElement.restoreThreadContext(context, oldState)
    }
}

/**
 * Function that does collect job if needed.
 */
public fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countAccumulator)!!
}

/**
 * Function that does collect and store job if needed.
 */
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a result of countThreadElements, reused instead of folding the
    // context again.
    return when (val countOrElement = oldState ?: countThreadElements(context)) {
        0 -> noThreadElements
        is Int -> context.fold(ThreadState(context, countOrElement), collectElementAccumulator)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
