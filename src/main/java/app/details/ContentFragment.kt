/*
 * Lists a content entry's children and reacts to download results. Content and DownloadData come
 * from the fragment arguments and fill a GroupieAdapter. Three view-model streams are observed for
 * the life of the view, and DownloadStateObserver turns each result into playback, a browser visit
 * or a queued file.
 */
package app.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.navigation.ActionListener
import com.xwray.groupie.GroupieAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telterio.R
import com.telterio.databinding.FragmentContentBinding
import com.telterio.details.ContentViewModel
import com.telterio.entity.Content
import com.telterio.entity.DownloadData
import com.telterio.item.ContentGroupItem
import com.telterio.item.ContentItem

class ContentFragment : BaseFragment(R.layout.fragment_content) {

    private val binding: FragmentContentBinding by viewBinding(FragmentContentBinding::bind)

    val viewModel: ContentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Both keys must be present, or the cast throws before any view is bound.
        val content = requireArguments().get("CONTENT") as Content
        val downloadData = requireArguments().get("DATA") as DownloadData

        binding.recyclerView.adapter = GroupieAdapter().apply {
            (content.groupChilds?.map {
                ContentGroupItem(it, DownloadItemClickHandler(this@ContentFragment, downloadData, it))
            } ?: run {
                content.contentChilds?.map<_, com.xwray.groupie.Item<*>> {
                    // Keeps only the digit characters of the title, so "Episode 12" yields "12".
                    val digits = it.title.filter { it.isDigit() }
                    ContentItem(it, digits, true)
                }
            })?.let { update(it) }
            setOnItemClickListener(ActionListener(this@ContentFragment, downloadData))
        }

        viewModel.state.observe(viewLifecycleOwner, DownloadStateObserver(this, content, downloadData))
        // DownloadStateObserver posts on both streams when storage access is missing.
        viewModel.refreshEvent.observe(viewLifecycleOwner, PermissionObserver(this, 0))
        viewModel.intentEvent.observe(viewLifecycleOwner, PermissionObserver(this, 1))

    }

}
