/*
 * Loads endpoints for a clicked content item and publishes them through state, with a Loading
 * value first. The item's loading flag is on while the repository call runs. intentEvent and
 * refreshEvent are exposed for observers alongside state.
 */
package com.telterio.details

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.data.repository.ContentRepository

import app.downloadui.DownloadRepository

import com.telterio.entity.EndPoint
import com.telterio.entity.State
import com.telterio.item.ContentItem

import kotlinx.coroutines.launch

import com.xwray.groupie.Item

import app.livedata.StateLiveData

class ContentViewModel(
    application: Application,
    private val repository: ContentRepository,
    val downloader: DownloadRepository
) : AndroidViewModel(application) {

    private val mutableState = StateLiveData<State<EndPoint>>()
    /**
     * This exposes the private mutable holder as read-only LiveData.
     */
    val state: LiveData<State<EndPoint>> = mutableState

    val intentEvent = StateLiveData<Intent>()
    val refreshEvent = StateLiveData<Unit>()

    fun onItemClicked(movieId: Int, item: Item<*>, open: Boolean?) {
        // Only ContentItem clicks are handled; any other Item is ignored.
        val contentItem = item as? ContentItem ?: return

        // The flag is set before launching, so the item shows loading at once, and it is cleared
        // only after the result is published.
        contentItem.loading(true)

        viewModelScope.launch {
            // Loading is published before the suspending call, so observers see it first and then
            // the result.
            mutableState.setValue(State.Loading())
            mutableState.setValue(
                repository.getEndPoints(
                    movieId, contentItem.child.type, contentItem.child.id,
                    contentItem.subtitle, open
                )
            )
            contentItem.loading(false)
        }
    }

}
