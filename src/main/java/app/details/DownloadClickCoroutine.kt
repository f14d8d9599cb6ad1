package app.details

import app.data.repository.ContentsCoroutine
import kotlinx.coroutines.withContext

suspend fun DetailsViewModel.onDownloadClicked() {

    val repository = this.contentRepository
    val id = this.id
    // The lookup runs on the background dispatcher, and its result becomes the next contentEvent.
    this.contentEvent.value = withContext(repository.threads.backgroundThread) {
        app.data.repository.ContentsCoroutine(id)
    }

}
