/*
 * Pairs two coroutine dispatchers, each marked by its own thread annotation.
 */
package com.telterio.entity

import kotlinx.coroutines.CoroutineDispatcher

data class Threads(
    @MainThread
    val mainThread: CoroutineDispatcher,
    @BackgroundThread
    val backgroundThread: CoroutineDispatcher
)
