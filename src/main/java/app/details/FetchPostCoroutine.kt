/*
 * Loads post details for the view model's id. detailsState turns to Loading first, the request
 * runs on the background dispatcher through apiCall, and its result replaces the loading state.
 */
package app.details

import app.data.repository.postDetailsCoroutine
import app.network.apiCall
import com.telterio.entity.Details
import com.telterio.entity.Response
import com.telterio.entity.State
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun DetailsViewModel.fetchPost() {

    this.detailsState.value = State.Loading()
    val repository = this.repository
    val id = this.id
    val response = withContext(repository.threads.backgroundThread) {
        apiCall { repository.postDetailsCoroutine(id) as Response<Details> }(this)
    }
    this.detailsState.value = response

}
