/*
 * Wraps one HomeItemsJob run as a suspend block. Each invoke builds a fresh job for the model and
 * runs it in the launching coroutine; the scope argument is ignored.
 */
package app.home.list

import com.telterio.home.HomeListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block HomeListFragment and InitialLoadAction launch in the view model's scope: it runs
 * HomeItemsJob. The second constructor argument is the (unused) completion of the launch.
 */
class LoadHomeListTask(
    private val model: HomeListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = HomeItemsJob(model).run()
}
