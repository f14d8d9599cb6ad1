/*
 * Converts a suspending request into a lambda that yields a State. Nothing runs until the lambda
 * is invoked with a scope. Every outcome, including a thrown Exception, becomes a State value.
 */
package app.network

import com.telterio.entity.Response
import com.telterio.entity.State
import kotlinx.coroutines.CoroutineScope

/**
 * Turns an API call into a block for withContext (or to invoke in a scope) that gives its State:
 * ok -> Success(data), not ok -> Error(msg), a thrown exception -> Error(its message).
 */
fun <T> apiCall(call: suspend () -> Response<T>): suspend CoroutineScope.() -> State<T> = {
    try {
        val response = call()
        if (response.ok) State.Success(response.data) else State.Error(response.message)
    } catch (e: Exception) {
        State.Error(e.message)
    }
}
