package app.home.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telterio.data.util.Query
import com.telterio.entity.State
import com.telterio.item.PostItem

import app.data.repository.PostListCoroutine
import app.data.repository.SearchRepository
import util.BackgroundCall

import adapter.Content2

import livedata.StateLiveData

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads pages of posts from [url] and accumulates them in [state].
 */
class ListViewModel(private val repository: SearchRepository, private val url: String, private val query: Query.Builder): ViewModel() {
    /**
     * Pages are appended here and never cleared, so each Success carries every loaded page.
     */
    private val items: MutableList<Content2<*>> = mutableListOf()
    val state = StateLiveData<State<List<Content2<*>>>>()
    val refreshed = StateLiveData<Unit>()
    /**
     * Taken from each successful response and sent unchanged with the next request.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1

    fun loadItems() {
        viewModelScope.launch {
            state.value = State.Loading()
            // This local state shadows the property, hence the qualified name below.
            val state = withContext(
                repository.dispatchers.backgroundThread,
                BackgroundCall(PostListCoroutine(repository, url, currentPage, query))
            )
            this@ListViewModel.state.value = when (state) {
                is State.Loading -> State.Loading()
                is State.Error -> State.Error(state.message)
                is State.Success -> {
                    currentPage = state.data.currentPage
                    lastPage = state.data.lastPage
                    items.addAll(state.data.itemsInPage.map { PostItem(it) })
                    // Publishes the same mutable list each time rather than a copy.
                    State.Success(items)
                }
            }
        }
    }
}
