/*
 * Shows one download as a header card followed by actions chosen from its status, all in one
 * RecyclerView. The download comes from the navigation arguments. onViewCreated builds a Groupie
 * section from that download and attaches it to an adapter. It then subscribes to two LiveData
 * streams of this screen's DownloadViewModel before asking the model to load downloads. The view
 * model, the arguments and the view binding are each created lazily in the constructor and
 * resolved on first read, so the arguments must be set before use, and the binding can only be
 * read while the view exists.
 */
package com.telterio.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import app.ui.binding.FrameRecyclerBinding;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.telterio.R;
import com.telterio.item.DownloadItem;
import com.telterio.item.DownloadOptionItem;

import app.downloadui.BaseDialogFragment;
import app.downloadui.DownloadDialogArgs;
import app.downloadui.DownloadObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.navigation.ActionListener;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import kotlin.reflect.KProperty;

public final class DownloadDialog extends BaseDialogFragment {
    /**
     * Resolves DownloadDialogArgs from the fragment's argument Bundle on first getValue. The
     * supplier below throws IllegalStateException if the fragment was created without arguments.
     */
    public final NavArgsLazy navArgs;
    public final Lazy<DownloadViewModel> viewModelLazy;
    public final ViewBindingProperty binding;
    /**
     * The adapter's single group. Its header is the download card and its children are the options
     * from buildOptions; it starts empty and is filled in onViewCreated.
     */
    public final Section optionsGroup = new Section(null, new ArrayList<>());

    public DownloadDialog() {
        // Both the store and the factory lambdas below resolve to this dialog itself. The
        // DownloadViewModel is therefore scoped to this fragment and is separate from one obtained
        // the same way by another fragment.
        final Function0<Fragment> ownerProducer = () -> {
            return DownloadDialog.this;
        };

        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ownerProducer.invoke().getViewModelStore();
                    }
                }, new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        // Uses the owner's default factory when it has one. Because the owner is
                        // this same fragment, the fallback on the last line asks the same fragment
                        // again.
                        Object owner = ownerProducer.invoke();
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                            hasDefaultViewModelProviderFactory = null;
                        } else {
                            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                        }

                        ViewModelProvider.Factory factory;
                        if (hasDefaultViewModelProviderFactory != null) {
                            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                            if (factory != null) {
                                return factory;
                            }
                        }

                        return getDefaultViewModelProviderFactory();
                    }
                });
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DownloadDialogArgs.class), new Function0<Object>() {
            @Override
            public Object invoke() {
                Bundle arguments = DownloadDialog.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + DownloadDialog.this + " has null arguments");
                } else {
                    return arguments;
                }
            }
        });
        // Built on first access from requireView. Reading it before the view is created or after
        // it is destroyed throws instead of returning a stale binding.
        this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new Function1<Fragment, FrameRecyclerBinding>() {
            @Override
            public FrameRecyclerBinding invoke(Fragment fragment) {
                View view = fragment.requireView();
                // missingId tracks the lookup that failed. If handle is absent the error names
                // handle; otherwise it names recycler_view, so only one missing view is reported
                // even when both are gone.
                int missingId = R.id.handle;
                ImageView handle = (ImageView) ViewBindings.findChildViewById(view, R.id.handle);
                if (handle != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (list != null) {
                        return new FrameRecyclerBinding((FrameLayout) view, handle, list);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    /**
     * The first call creates the model through the lazy above, and later calls return that same
     * instance while this fragment's store holds it.
     */
    public final DownloadViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag inflates against the container's layout params without attaching, leaving
        // attachment to the fragment machinery.
        return inflater.inflate(R.layout.dialog_download, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is built from the download as it was passed in the arguments. Later state
        // reaches the screen only through the observers registered below.
        Download download = ((DownloadDialogArgs) this.navArgs.getValue()).download;
        DownloadItem downloadItem = new DownloadItem(download, true);
        this.optionsGroup.setHeader(downloadItem);
        this.optionsGroup.addAll(this.buildOptions(download));
        ((FrameRecyclerBinding) this.binding.getValue(this, bindingProperties[0])).list.setItemAnimator(null);
        RecyclerView list = ((FrameRecyclerBinding) this.binding.getValue(this, bindingProperties[0])).list;
        GroupieAdapter adapter = new GroupieAdapter();

        // Adds the options section to the adapter and notifies the inserted range
        Group group = this.optionsGroup;
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        } else {
            adapter.add(group);
            // Row clicks are handled by ActionListener, which receives this dialog and the
            // argument download.
            adapter.setOnItemClickListener(new ActionListener(this, download));
            list.setAdapter(adapter);
            // Both observers get the same id. They are tied to the view lifecycle owner, so they
            // are removed when the view is destroyed even if the dialog object lives on.
            int downloadId = ((DownloadDialogArgs) this.navArgs.getValue()).download.getId();
            this.getViewModel().progressItem.observe(this.getViewLifecycleOwner(), new DownloadObserver(downloadId, this, 0));
            this.getViewModel().latestDownload.observe(this.getViewLifecycleOwner(), new DownloadObserver(downloadId, this, 1));
            // Loading starts only after both observers are attached. This call also registers the
            // view model's Fetch listener, which is what feeds progressItem and latestDownload.
            this.getViewModel().loadDownloads();
        }
    }

    /**
     * Picks actions by status: DOWNLOADING gives pause; PAUSED, FAILED or CANCELLED give resume;
     * COMPLETED gives play. Delete is appended in every case as the last entry. For example, a
     * COMPLETED download yields [play, delete], while a status none of the checks match, such as
     * QUEUED, yields only [delete]. The checks are mutually exclusive, so at most two items are
     * returned.
     */
    public final List<DownloadOptionItem> buildOptions(Download download) {
        List<DownloadOptionItem> options = new ArrayList<>();
        if (download.getStatus() == Status.DOWNLOADING) {
            options.add(new DownloadOptionItem(R.string.pause_download, 0, 2, null));
        }

        if (download.getStatus() == Status.PAUSED || download.getStatus() == Status.FAILED || download.getStatus() == Status.CANCELLED) {
            options.add(new DownloadOptionItem(R.string.resume_download, 0, 2, null));
        }

        if (download.getStatus() == Status.COMPLETED) {
            options.add(new DownloadOptionItem(R.string.play, R.drawable.ic_round_play_arrow_24));
        }

        options.add(new DownloadOptionItem(R.string.delete, R.drawable.ic_round_delete_24));
        return options;
    }

    /**
     * Descriptor passed as the KProperty argument each time the binding delegate is read; index 0
     * is its only entry.
     */
    public static final KProperty[] bindingProperties;

    static {
        bindingProperties = new KProperty[]{new PropertyReference1Impl(DownloadDialog.class, "binding", "getBinding()Lcom/telterio/databinding/DialogDownloadBinding;", 0)};
    }
}
