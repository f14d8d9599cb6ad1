/*
 * Gives PasswordFragment Hilt field injection. generatedComponent lazily creates one
 * FragmentComponentManager. initContextWrapper wraps the host context once, and getContext and the
 * layout inflater return contexts wrapped for this fragment. Each onAttach overload builds the
 * wrapper and then calls inject, which casts the component to PasswordFragmentInjector and this to
 * PasswordFragment, once per instance. ViewModels come from Hilt's factory wrapped around the
 * default one.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.register.PasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPasswordFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent(){
        // Double-checked locking: only the first caller constructs the manager, and later calls
        // skip the lock.
        if(componentManager == null){
            synchronized (componentLock){
                if(componentManager==null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltPasswordFragmentBase() {
    }

    public HiltPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper(){
        if(this.componentContext == null){
            // Uses super.getContext(), because the overridden getContext would call back into this
            // method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }

    public void inject(){
        if(!injected){
            injected = true;
            ((PasswordFragmentInjector)generatedComponent()).injectPasswordFragment((PasswordFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, returns null as Fragment does rather than wrapping a
        // null context.
        if(super.getContext()==null && componentContext == null){
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity than the one behind the existing wrapper fails the
        // check below.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both overloads run, the injected flag and the null check in initContextWrapper turn
        // the repeats into no-ops.
        this.initContextWrapper();
        this.inject();
    }
}
