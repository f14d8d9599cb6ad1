/*
 * Holds the API and the shared Threads. searchPosts and loadCategories each run one API extension
 * inside apiCall and return its State from a coroutineScope, so the call and any children finish
 * before the function returns.
 */
package app.data.repository

import app.data.api.PostApi
import app.network.apiCall
import com.telterio.entity.GroupList
import com.telterio.entity.Page
import com.telterio.entity.Response
import com.telterio.entity.State
import com.telterio.entity.Threads
import kotlinx.coroutines.coroutineScope

/**
 * The catalogue: home page, lists, search, categories and details (the Post*Coroutine extensions
 * call the API; searchPosts and loadCategories give their States).
 */
@Suppress("UNCHECKED_CAST")
class PostRepository(
    val postApi: PostApi,
    val threads: Threads
) {
    /**
     * An alias that returns the same Threads instance passed to the constructor.
     */
    val dispatchers: Threads
        get() = threads

    /**
     * The unchecked cast to Response<Page> is what the class-level Suppress covers.
     */
    suspend fun searchPosts(keyword: String): State<Page> =
        coroutineScope(apiCall { postSearchCoroutine(keyword) as Response<Page> })

    suspend fun loadCategories(): State<GroupList> =
        coroutineScope(apiCall { postCategoriesCoroutine() as Response<GroupList> })
}
