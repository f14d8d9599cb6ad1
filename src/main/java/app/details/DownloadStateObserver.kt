/*
 * Turns a resolved endpoint into an action: opening a browser, queueing a file download or
 * starting the player. Downloads first need storage access. Without it, the observer posts an
 * event on the view model, which the fragment's permission observers watch, and nothing is queued.
 */
package app.details

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.downloadui.DownloadCallbackAdapter
import app.util.openInBrowser
import app.util.showMessage
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.telterio.entity.Content
import com.telterio.entity.DownloadData
import com.telterio.entity.EndPoint
import com.telterio.entity.State
import com.telterio.entity.DownloadDataKt
import com.telterio.player.PlayerActivity
import java.io.File

class DownloadStateObserver(
    private val fragment: ContentFragment,
    private val content: Content,
    private val downloadData: DownloadData
) : Observer<State<Any>> {

    override fun onChanged(state: State<Any>) {
        when (state) {
            is State.Success -> {
                val endPoint = state.data as EndPoint
                if (endPoint.isFile) {
                    // Comparing with true treats a null flag as false, and either the content or
                    // the endpoint can force the browser.
                    if (content.openBrowserFlag == true || endPoint.browserTag == true) {
                        fragment.requireContext().openInBrowser(endPoint.link)
                    } else {
                        val model = fragment.viewModel
                        // A null subtitle becomes an empty string before the data is attached to
                        // the request as extras.
                        val data = downloadData.copy(subtitle = endPoint.subtitle ?: "")
                        val link = endPoint.link
                        // Storage access must be granted before the file is queued
                        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                true
                            } else {
                                // Requests the all-files access settings screen for package
                                // com.telterio. The download is skipped here and nothing in this
                                // method retries it.
                                model.intentEvent.value = Intent(
                                    "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                                    Uri.parse("package:com.telterio")
                                )
                                false
                            }
                        } else if (ContextCompat.checkSelfPermission(
                                model.getApplication<Application>(),
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            true
                        } else {
                            // Posts a null on refreshEvent for the fragment's observer and skips
                            // the download.
                            model.refreshEvent.value = null
                            false
                        }
                        if (granted) {
                            val downloader = model.downloader
                            // The file takes the link's last path segment, so
                            // ".../video/part1.mp4" is saved as part1.mp4 in the downloader's
                            // directory. A link without a slash is used whole.
                            val file = File(downloader.directory, link.substringAfterLast("/"))
                            val request = Request(link, file.absolutePath)
                            request.extras = DownloadDataKt.toExtra(data)
                            request.priority = Priority.HIGH
                            request.networkType = NetworkType.ALL
                            // Fetch's enqueue takes a success callback and an error callback; both
                            // are DownloadCallbackAdapter instances that differ only in their
                            // number.
                            downloader.fetch.enqueue(
                                request,
                                DownloadCallbackAdapter(downloader, 2),
                                DownloadCallbackAdapter(downloader, 3)
                            )
                        }
                    }
                } else {
                    // Non-file endpoints are streamed with the title from the fragment's
                    // DownloadData.
                    PlayerActivity.start(fragment.requireContext(), downloadData.title, endPoint.subtitle ?: "", endPoint.link)
                }
            }
            is State.Error -> {
                fragment.showMessage(state.message)
            }
            else -> Unit
        }
    }

}
