/*
 * Runs the apiCall request on threads.backgroundThread, then checks the resulting State back in
 * the caller's context. Only a Success whose data has versionFound set is assigned to
 * versionResponse, so failures and no-update answers leave it unchanged.
 */
package com.telterio.base

import app.network.apiCall
import com.telterio.entity.State
import kotlinx.coroutines.withContext

/**
 * MainActivity's startup update check: asks util/app-version-info and posts the answer to
 * versionResponse when the server knows a newer version, which opens the update dialog.
 */
suspend fun MainViewModel.startupTask() {
    val state = withContext(versionRepository.threads.backgroundThread, apiCall { versionRepository.api.fetchVersionInfo() })
    if (state is State.Success && state.data.versionFound) {
        versionResponse.value = state.data
    }
}
