/*
 * Sealed result states; Error and Loading use Nothing, so they fit any State<R>.
 */
package com.telterio.entity

sealed class State<out R> {
    data class Success<out R>(val data: R) : State<R>()
    data class Error(val message: String?) : State<Nothing>()
    data class Loading(val value: Boolean = true) : State<Nothing>()
}
