/*
 * Keeps viewModel.searchJob pointing at the one pending search. Each edit cancels it and, for
 * non-blank text, replaces it with a new SearchQueryTask run in viewModelScope.
 */
package app.search.internal

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.telterio.search.SearchFragment
import kotlinx.coroutines.launch

/**
 * Searches for the typed text. Each change cancels the search still waiting out SearchQueryTask's
 * pause, so only the text typed last is searched; an emptied box (also when the view restores its
 * cleared text) searches nothing.
 */
class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.getViewModel()
        viewModel.searchJob?.cancel()
        if (s.isNullOrBlank()) return
        // toString copies the text now, because the Editable keeps changing as the user types.
        viewModel.searchJob = viewModel.viewModelScope.launch { SearchQueryTask(viewModel, s.toString()).run() }
    }
}
