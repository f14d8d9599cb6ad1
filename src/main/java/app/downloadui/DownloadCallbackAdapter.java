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

/**
 * One Func serves several callbacks; kind picks the branch and decides how target and the argument
 * are cast.
 */
public final class DownloadCallbackAdapter implements Func {
	public final int kind;
	public final Object target;


	/**
	 * With a repository, kind must be 0 to 3, because any other value reaches the view-model
	 * branch and the target cast throws.
	 */
	public DownloadCallbackAdapter(DownloadRepository repository, int kind) {
		this.kind = kind;
		this.target = repository;
	}

	public DownloadCallbackAdapter(DownloadViewModel viewModel) {
		this.kind = 4;
		this.target = viewModel;
	}

	@Override
	public final void call(Object computed) {
		switch (this.kind) {
			// Kinds 0, 1 and 3 handle an Error the same way: they publish its HTTP response and
			// print any throwable.
			case 0:
				com.tonyodev.fetch2.Error fetchError = (com.tonyodev.fetch2.Error)computed;
				DownloadRepository downloadRepository2 = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(downloadRepository2, "this$0");
				Intrinsics.checkNotNullParameter(fetchError, "it");
				downloadRepository2.responses.setValue(fetchError.getHttpResponse());
				Throwable throwable = fetchError.getThrowable();
				if (throwable != null) {
					throwable.printStackTrace();
				}

				break;
			case 1:
				com.tonyodev.fetch2.Error error = (com.tonyodev.fetch2.Error)computed;
				DownloadRepository downloadRepository = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(downloadRepository, "this$0");
				Intrinsics.checkNotNullParameter(error, "it");
				downloadRepository.responses.setValue(error.getHttpResponse());
				Throwable throwable2 = error.getThrowable();
				if (throwable2 != null) {
					throwable2.printStackTrace();
				}

				break;
			case 2:
				Request request = (Request)computed;
				DownloadRepository downloadRepository3 = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(downloadRepository3, "this$0");
				Intrinsics.checkNotNullParameter(request, "it");
				// Posts null to completions for every Request that arrives.
				downloadRepository3.completions.setValue(null);
				break;
			case 3:
				com.tonyodev.fetch2.Error error2 = (com.tonyodev.fetch2.Error)computed;
				DownloadRepository downloadRepository4 = (DownloadRepository)this.target;
				Intrinsics.checkNotNullParameter(downloadRepository4, "this$0");
				Intrinsics.checkNotNullParameter(error2, "it");
				downloadRepository4.responses.setValue(error2.getHttpResponse());
				Throwable throwable3 = error2.getThrowable();
				if (throwable3 != null) {
					throwable3.printStackTrace();
				}

				break;
			default:
				DownloadViewModel downloadViewModel = (DownloadViewModel)this.target;
				Iterable iterable = (List)computed;
				Intrinsics.checkNotNullParameter(downloadViewModel, "this$0");
				Intrinsics.checkNotNullParameter(iterable, "it");
				MutableLiveData items = downloadViewModel.items;
				ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				// Wraps each Download and replaces the whole list in one setValue.
				for (Download download : (Iterable<Download>) iterable) {
					list.add(new DownloadItem(download, false, 2, null));
				}
				items.setValue(list);

				break;
		}

	}
}
