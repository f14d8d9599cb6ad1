/*
 * Adapts onDownloadClicked to the suspend-block shape that launch takes. The scope argument is
 * ignored, and each invoke makes one call.
 */
package app.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block LoadContentAction launches in the view model's scope when the download button is
 * tapped: it loads the movie's contents (onDownloadClicked). The second constructor argument is
 * the (unused) completion of the launch.
 */
class LoadContentBlock(
    private val viewModel: DetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.onDownloadClicked()
}
