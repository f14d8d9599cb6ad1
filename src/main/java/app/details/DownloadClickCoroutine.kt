/*
 * Runs contentsCoroutine for the view model's id on the repository's background dispatcher through
 * apiCall, then assigns the result to contentEvent back on the caller's dispatcher.
 */
package app.details

import app.data.repository.contentsCoroutine
import app.network.apiCall
import com.telterio.entity.ContentResponse
import com.telterio.entity.Response
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun DetailsViewModel.onDownloadClicked() {

    val repository = this.contentRepository
    val id = this.id
    this.contentEvent.value = withContext(repository.threads.backgroundThread) {
        apiCall { repository.contentsCoroutine(id) as Response<ContentResponse> }(this)
    }

}
