package app.details

import app.data.repository.PostDetailsCoroutine
import com.telterio.entity.State
import kotlinx.coroutines.withContext

suspend fun DetailsViewModel.fetchPost() {

    // Loading is set first, so observers see it before the background fetch returns.
    this.detailsState.value = State.Loading()
    val repository = this.repository
    val id = this.id
    val response = withContext(repository.threads.backgroundThread) {
        app.data.repository.PostDetailsCoroutine(id)
    }
    this.detailsState.value = response

}
