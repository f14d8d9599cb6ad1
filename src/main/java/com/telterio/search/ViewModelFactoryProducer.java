/*
 * Supplies the ViewModelProvider.Factory for SearchFragment's lazy view model. invoke asks the
 * owner producer for an owner and uses that owner's default factory if it offers one, otherwise
 * the fragment's own. With FragmentOwnerProducer both paths reach the same fragment.
 */
package com.telterio.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Object owner = ownerProducer.invoke();
        // Any owner that does not implement HasDefaultViewModelProviderFactory yields null here
        // and goes to the fallback.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory factory = factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory();
        if(factory == null) {
            // Fallback used when the owner offers no factory or returns null.
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if no factory was found at all; the message text only appears in that error.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
