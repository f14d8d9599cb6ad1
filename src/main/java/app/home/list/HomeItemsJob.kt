/*
 * Fetches the home page for a HomeListViewModel and turns it into the Groupie items the home
 * screen shows. run() sets the model's state to Loading, sends the request on the repository's
 * background dispatcher, then converts the returned state and publishes it.
 */
package app.home.list

import com.telterio.entity.State
import com.telterio.home.HomeListViewModel
import com.telterio.item.FeatureItem
import com.telterio.item.GenreItem
import com.telterio.item.ListItem
import com.telterio.item.PostItemsList

import app.data.repository.postHomePageCoroutine
import app.network.apiCall
import com.telterio.entity.HomePage
import com.telterio.entity.Response

import com.xwray.groupie.Item
import kotlinx.coroutines.withContext

class HomeItemsJob(private val model: HomeListViewModel) {
    /**
     * Loads the home page on the repository's background dispatcher and publishes the items built from it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {

        // Set first so that observers see a loading state while the request is running.
        model.stateLiveData.value = State.Loading()

        val state = withContext(
            model.repository.dispatchers.backgroundThread,
            apiCall { model.repository.postHomePageCoroutine() as Response<HomePage> }
        )

        model.stateLiveData.value = when (state) {
            is State.Loading -> State.Loading()
            is State.Error -> State.Error(state.message)
            is State.Success -> {
                // The rows keep a fixed order: one row of features, then one PostItemsList for
                // each group, then one row of genres. For example, 3 groups give 5 items.
                State.Success(mutableListOf<Item<*>>(
                    ListItem(state.data.boldMovies.map { FeatureItem(it) }),
                ).apply {
                    addAll(state.data.groups.map { PostItemsList(it) })
                    add(ListItem(state.data.secondaryGroups.map { GenreItem(it) }))
                })
            }
        }
    }
}
