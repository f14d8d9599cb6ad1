/*
 * Loads the search categories on the repository's background dispatcher and maps the result onto
 * searchState. Loading is published first. On success, gridSpanCount is reset to defaultSpan and
 * the groups become CategoryItem rows in viewModel.items before the Success state is set.
 */
package app.search.internal

import com.telterio.entity.State
import com.telterio.item.CategoryItem
import com.telterio.search.SearchViewModel
import kotlinx.coroutines.withContext

public class SearchCategoriesTask(public val viewModel: SearchViewModel) {
    public suspend fun run() {
        // Unlike SearchQueryTask, there is no wait and no switch to mainThread; these assignments
        // run on the caller's context.
        viewModel.searchState.value = State.Loading()
        viewModel.searchState.value =
                withContext(viewModel.repository.threads.backgroundThread) {
                    viewModel.repository.loadCategories()
                }.let {
                    // Each branch builds a new State, so searchState never holds the repository's
                    // own result. On success it holds viewModel.items itself, the same list that
                    // later loads clear and refill.
                    when(it) {
                        is State.Loading -> State.Loading()
                        is State.Error -> State.Error(it.message)
                        is State.Success -> {
                            viewModel.gridSpanCount.value = viewModel.defaultSpan
                            // Clearing first makes each successful load replace the categories
                            // instead of appending to them.
                            viewModel.items.clear()
                            viewModel.items.addAll(it.data.groups.map { CategoryItem(it) })
                            State.Success(viewModel.items)
                        }
                    }
                }
    }
}
