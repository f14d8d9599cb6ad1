/*
 * Single LiveData observer whose behaviour is picked by an integer kind that each constructor
 * overload sets; onChanged casts the target back to its screen type. Kind 0 rebuilds the download
 * list, kind 1 drives the home list's progress bar, list data and error dialog, and kind 2
 * launches an activity from the intro. Any other kind handles the change-password states. Each
 * emitted value must have the type its kind expects, or the unchecked casts fail.
 */
package app.downloadui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.home.list.HomeListFragment
import app.home.list.InitialLoadAction
import app.profile.ui.ChangePasswordNoOpCallback
import app.util.showMessage
import com.tonyodev.fetch2.Status
import com.telterio.R
import com.telterio.download.DownloadFragment
import com.telterio.entity.State
import com.telterio.intro.IntroActivity
import com.telterio.item.DownloadHeaderItem
import com.telterio.item.DownloadItem
import com.telterio.profile.ChangePasswordFragment
import com.telterio.shakib.component.ConfirmDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section

/**
 * The constructor is private, so only the public overloads can pair a kind with a target, and each
 * branch's cast of target matches its kind.
 */
class ScreenStateObserver private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<Any?> {

    constructor(fragment: DownloadFragment) : this(0, fragment)

    constructor(activity: IntroActivity) : this(2, activity)

    constructor(fragment: ChangePasswordFragment) : this(3, fragment)

    constructor(fragment: HomeListFragment) : this(1, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as DownloadFragment
                val downloads = t as List<DownloadItem>
                // Split downloads into pending and completed groups
                val byCompleted = downloads.groupBy { it.download.status == Status.COMPLETED }
                // The pending section has no header, and a missing group becomes an empty list, so
                // both sections are passed on every emission.
                val pendingSection = Section(null, ArrayList())
                pendingSection.addAll(byCompleted[false] ?: emptyList())
                val completedSection = Section(DownloadHeaderItem(R.string.downloaded_items), ArrayList())
                completedSection.addAll(byCompleted[true] ?: emptyList())
                // The adapter must already be a GroupAdapter set on the fragment's recycler view
                // before the first emission.
                val adapter = fragment.getBinding().recyclerView.adapter as GroupAdapter<*>
                adapter.update(listOf(pendingSection, completedSection))
                return
            }
            1 -> {
                val fragment = target as HomeListFragment
                val state = t as State<*>
                var visibility = View.VISIBLE
                // Loading skips this block and leaves visibility as VISIBLE, so the bar is shown.
                if (state !is State.Loading) {
                    // Error hides the bar itself and returns before the shared visibility update;
                    // a null message shows as empty text.
                    if (state is State.Error) {
                        fragment.getBinding().progressBar.visibility = View.GONE
                        val context = fragment.requireContext()
                        val message = state.message
                        // Retry is bound to the dialog's positive button.
                        val retry = InitialLoadAction(fragment)
                        val dialog = ConfirmDialog(context)
                        dialog.messageView.text = message ?: ""
                        dialog.applyVariant(ConfirmDialog.Variant.ERROR)
                        dialog.imageView.setImageResource(R.drawable.ic_round_priority_high)
                        dialog.withTitle(R.string.error_general)
                        dialog.withPositiveButton(R.string.retry, retry)
                        dialog.show()
                        return
                    }
                    // Any state other than Loading, Error or Success leaves the progress bar
                    // untouched.
                    if (state !is State.Success<*>) {
                        return
                    }
                    // Success replaces the list contents and then hides the bar.
                    fragment.adapter.update(state.data as Collection<Nothing>)
                    visibility = View.GONE
                }
                fragment.getBinding().progressBar.visibility = visibility
                return
            }
            2 -> {
                val activity = target as IntroActivity
                // First is the activity class to start; second says whether the intro activity
                // finishes afterwards.
                val pair = t as Pair<Class<*>, Boolean>
                activity.startActivity(Intent(activity, pair.first))
                if (pair.second) {
                    activity.finish()
                }
                return
            }
            else -> {
                // Given the constructors, only kind 3 reaches this branch; states other than the
                // three handled leave the button unchanged.
                val fragment = target as ChangePasswordFragment
                val state = t as State<*>
                if (state is State.Error) {
                    fragment.binding.submitButton.setLoading(false)
                    showMessage(fragment, state.message)
                } else if (state is State.Loading) {
                    fragment.binding.submitButton.setLoading(true)
                } else if (state is State.Success<*>) {
                    fragment.binding.submitButton.setLoading(false)
                    // The loading spinner is cleared before navigating up, then the success dialog
                    // is shown.
                    fragment.findNavController().navigateUp()
                    val context = fragment.requireContext()
                    val dialog = ConfirmDialog(context)
                    dialog.withNegativeButton(R.string.got_it, ChangePasswordNoOpCallback.INSTANCE)
                    dialog.imageView.setImageResource(R.drawable.ic_round_done)
                    dialog.applyVariant(ConfirmDialog.Variant.SUCCESS)
                    dialog.withTitle(R.string.password_changed_title)
                    dialog.withMessage(R.string.password_changed_text)
                    dialog.show()
                }
                return
            }
        }
    }
}
