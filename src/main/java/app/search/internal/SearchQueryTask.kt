/*
 * Runs one post search after a half-second pause. On the main thread it publishes Loading to the
 * view model's search state, then the mapped result, while the repository call runs on its
 * background thread.
 */
package app.search.internal

import com.telterio.entity.State
import com.telterio.item.PostItem
import com.telterio.search.SearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

public class SearchQueryTask(public val viewModel: SearchViewModel, public val query: String) {
    public suspend fun run() {
        // The pause is cancellable, so a task cancelled here never publishes Loading or calls the
        // repository.
        delay(500)
        withContext(viewModel.threads.mainThread) {
            viewModel.searchState.value = State.Loading()
            viewModel.searchState.value =
                    withContext(viewModel.repository.threads.backgroundThread) {
                        viewModel.repository.searchPosts(query)
                    }.let {
                        when(it) {
                            is State.Loading -> State.Loading()
                            is State.Error -> State.Error(it.message)
                            is State.Success -> {
                                // Only a success publishes the span count, and it does so before
                                // the new state is assigned.
                                viewModel.gridSpanCount.value = viewModel.spanCount
                                // Each post in the returned page becomes one PostItem.
                                State.Success(it.data.itemsInPage.map { PostItem(it) })
                            }
                        }
                    }
        }
    }
}
