package app.search.internal

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.util.showError
import com.telterio.entity.State
import com.telterio.search.SearchFragment
import com.xwray.groupie.GroupAdapter

/**
 * One observer class serves both observed sources; kind picks how value is cast, so a mismatched kind
 * throws ClassCastException.
 */
public class SearchObserver(private val fragment: SearchFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any?) {
      with(fragment) {
          // kind 0 observes the span count, every other kind the search state
          when(kind) {
              0 -> {
                  // A null value also throws here, since the cast is non-nullable.
                  val column = value as Int

                  (binding.resultList.layoutManager as GridLayoutManager).spanCount = column
              }
              else -> {
                  val state = value as State<*>
                  when (state) {
                      is State.Loading -> { binding.progressBar.visibility = View.VISIBLE }
                      is State.Error -> {
                          showError(state.message)
                          // The progress bar is hidden on both Error and Success, leaving it
                          // visible only while Loading.
                          binding.progressBar.visibility = View.GONE
                      }
                      is State.Success<*> -> {
                          binding.progressBar.visibility = View.GONE
                          (binding.resultList.adapter as GroupAdapter<*>).update(state.data as Collection<com.xwray.groupie.Group>)
                      }
                  }
              }

          }
        }
    }
}
