/*
 * Pages through a post list for a fixed url and query, adding each loaded page's posts to one list
 * that state republishes. loadItems() runs in viewModelScope, so the request is cancelled when the
 * view model is cleared.
 */
package app.home.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telterio.data.util.Query
import com.telterio.entity.State
import com.telterio.item.PostItem

import app.data.repository.postListCoroutine
import app.data.repository.PostRepository
import app.network.apiCall
import com.telterio.entity.Page
import com.telterio.entity.Response

import com.xwray.groupie.Item

import app.livedata.StateLiveData

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads pages of posts from [url] and accumulates them in [state].
 */
@Suppress("UNCHECKED_CAST")
class ListViewModel(private val repository: PostRepository, private val url: String, private val query: Query.Builder): ViewModel() {
    /**
     * Grows with every load and is never cleared here; every Success carries this same list
     * object.
     */
    @JvmField val items: MutableList<Item<*>> = mutableListOf()
    @JvmField
    val state = StateLiveData<State<List<Item<*>>>>()
    @JvmField
    val refreshed = StateLiveData<Unit>()
    /**
     * Sent as the page to fetch, then overwritten with the page the response reports. loadItems
     * does not advance it, so the caller must raise it before asking for the next page, or the
     * same posts are appended again.
     */
    @JvmField var currentPage: Int = 1
    @JvmField var lastPage: Int = 1

    fun loadItems() {
        viewModelScope.launch {
            state.value = State.Loading()
            // This local hides the state property, which is why the assignment below qualifies it
            // with this@ListViewModel.
            val state = withContext(
                repository.dispatchers.backgroundThread,
                apiCall { repository.postListCoroutine(url, currentPage, query) as Response<Page> }
            )
            this@ListViewModel.state.value = when (state) {
                is State.Loading -> State.Loading()
                is State.Error -> State.Error(state.message)
                is State.Success -> {
                    currentPage = state.data.currentPage
                    lastPage = state.data.lastPage
                    items.addAll(state.data.itemsInPage.map { PostItem(it) })
                    State.Success(items)
                }
            }
        }
    }
}
