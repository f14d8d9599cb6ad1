/*
 * One Fetch callback class whose job is chosen by kind. Kinds 0, 1 and 3 take a Fetch Error, post
 * its HTTP response to the repository's responses and print any throwable. Kind 2 posts null to
 * completions once a Request comes back. The view-model constructor fixes kind 4, which turns a
 * list of downloads into DownloadItems for the view model's items. The repository constructor
 * needs kind 0 to 3: any other value reaches the default branch, which casts the target to
 * DownloadViewModel.
 */
package app.downloadui;

import androidx.lifecycle.MutableLiveData;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;
import com.telterio.download.DownloadViewModel;
import com.telterio.item.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallbackAdapter implements Func {
	public final int kind;
	public final Object target;


	public DownloadCallbackAdapter(DownloadRepository repository, int kind) {
		this.kind = kind;
		this.target = repository;
	}

	public DownloadCallbackAdapter(DownloadViewModel viewModel) {
		this.kind = 4;
		this.target = viewModel;
	}

	@Override
	public final void call(Object result) {
		switch (this.kind) {
			case 0:
				com.tonyodev.fetch2.Error resumeError = (com.tonyodev.fetch2.Error)result;
				DownloadRepository resumeRepository = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(resumeError, "it");
				// The response is posted even when the error carries no throwable; only the stack
				// trace print is conditional.
				resumeRepository.responses.setValue(resumeError.getHttpResponse());
				Throwable resumeThrowable = resumeError.getThrowable();
				if (resumeThrowable != null) {
					resumeThrowable.printStackTrace();
				}

				break;
			case 1:
				com.tonyodev.fetch2.Error retryError = (com.tonyodev.fetch2.Error)result;
				DownloadRepository retryRepository = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(retryError, "it");
				retryRepository.responses.setValue(retryError.getHttpResponse());
				Throwable retryThrowable = retryError.getThrowable();
				if (retryThrowable != null) {
					retryThrowable.printStackTrace();
				}

				break;
			case 2:
				Request request = (Request)result;
				DownloadRepository enqueueRepository = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(request, "it");
				// Only the fact of success is signalled; the Request itself is not passed on.
				enqueueRepository.completions.setValue(null);
				break;
			case 3:
				com.tonyodev.fetch2.Error enqueueError = (com.tonyodev.fetch2.Error)result;
				DownloadRepository enqueueErrorRepository = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(enqueueError, "it");
				enqueueErrorRepository.responses.setValue(enqueueError.getHttpResponse());
				Throwable enqueueThrowable = enqueueError.getThrowable();
				if (enqueueThrowable != null) {
					enqueueThrowable.printStackTrace();
				}

				break;
			default:
				DownloadViewModel downloadViewModel = (DownloadViewModel)this.target;
				Iterable iterable = (List)result;
				Intrinsics.checkNotNullParameter(iterable, "it");
				MutableLiveData items = downloadViewModel.items;
				// The list is presized to the input's size when the input is a Collection,
				// otherwise to 10; for example, three downloads give a capacity of 3.
				ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (Download download : (Iterable<Download>) iterable) {
					list.add(new DownloadItem(download, false, 2, null));
				}
				// A new list is posted on every call, so an empty input clears the items.
				// MutableLiveData.setValue must run on the main thread.
				items.setValue(list);

				break;
		}

	}
}
