package app.details;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.repository.ContentRepository;
import app.data.repository.PostRepository;
import app.livedata.StateLiveData;
import com.telterio.entity.ContentResponse;
import com.telterio.entity.Details;
import com.telterio.entity.State;

/**
 * Holds the movie id and both repositories, and exposes the screen's streams: the details state, a
 * content-loading event and an Intent event.
 */
public final class DetailsViewModel extends AndroidViewModel {
    public final ContentRepository contentRepository;
    public final StateLiveData<State<ContentResponse>> contentEvent;
    public final LiveData<State<Details>> details;
    public final MutableLiveData<State<Details>> detailsState;
    public final int id;
    public final StateLiveData<Intent> intentEvent;
    public final PostRepository repository;

    public DetailsViewModel(int id, Application application, PostRepository postRepository, ContentRepository contentRepository) {
        super(application);
        // The repositories are checked for null; the Application goes to AndroidViewModel.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postRepository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.id = id;
        this.repository = postRepository;
        this.contentRepository = contentRepository;
        // One MutableLiveData backs two fields: writes through detailsState reach observers of
        // details, and details is typed as LiveData so consumers see it as read-only.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.detailsState = mutableLiveData;
        this.details = mutableLiveData;
        this.contentEvent = new StateLiveData<>();
        this.intentEvent = new StateLiveData<>();
    }
}
