package com.telterio.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import m5.a_2;

import n5.l_2;
import n5.m_2;

public final class ViewModelStoreProvider extends m_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner is resolved on each invoke, not at construction, so the store is taken only
        // when needed.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        l_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
