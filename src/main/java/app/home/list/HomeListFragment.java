package app.home.list;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;
import com.telterio.databinding.FragmentHomeListBinding;
import com.telterio.home.HomeListViewModel;

import decoration.SpacingItemDecoration;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.downloadui.ScreenStateObserver;
import util.ViewUtils;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

/**
 * Screen that shows the home list in a RecyclerView fed by a Groupie adapter, with
 * HomeListViewModel state rendered by ScreenStateObserver. The view binding is built lazily from
 * the fragment's view by BindingFactory. The view model is created lazily with this fragment as
 * its store owner; its factory is the fragment's default one, which the Hilt base supplies.
 * onViewCreated wires the list and starts the first load only when the model holds no state, so a
 * recreated view reuses the retained result.
 */
public final class HomeListFragment extends HiltHomeListFragmentBase {
   /**
    * Property metadata that the binding delegate's getValue requires; index 0 describes binding.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public static final Companion Companion;
   public final ViewBindingProperty binding;
   public final Lazy viewModel;
   /**
    * Created once per fragment instance, so it outlives view recreation; onViewCreated attaches it
    * to each new RecyclerView.
    */
   public final GroupAdapter<GroupieViewHolder> adapter;

   static {
      delegatedProperties = new KProperty[]{new PropertyReference1Impl(HomeListFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentHomeListBinding;", 0)};
      Companion = new Companion(null);
   }

   public HomeListFragment() {
      super(R.layout.fragment_home_list);
      this.binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
      FragmentProvider ownerProducer = new FragmentProvider(this);
      // Nothing is created here: the store and factory producers run only on the first
      // getViewModel call.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeListViewModel.class), new ViewModelStoreProducer(ownerProducer),
            new ViewModelFactoryProducer(ownerProducer, this));
      this.adapter = new GroupAdapter<>();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setAdapter(this.adapter);
      // Spacing between items is 32 dp, converted by ViewUtils.dpToPx using the recycler view.
      recyclerView.addItemDecoration(new SpacingItemDecoration(ViewUtils.dpToPx(recyclerView, 32)));
      // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
      // added again for the next view.
      this.getViewModel().state.observe(this.getViewLifecycleOwner(), new ScreenStateObserver(this));
      HomeListViewModel model = this.getViewModel();
      // Load only when no state has been produced yet
      if (model.state.getValue() == null) {
         // Runs in the view model's scope, so the load survives view recreation and is cancelled
         // when the model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHomeListTask(model, null));
      }
   }

   public final FragmentHomeListBinding getBinding() {
      // The delegate builds or reuses the binding for the current view through BindingFactory.
      return (FragmentHomeListBinding) this.binding.getValue(this, delegatedProperties[0]);
   }

   public final HomeListViewModel getViewModel() {
      return (HomeListViewModel) this.viewModel.getValue();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Builds the binding from the fragment's view. The root must be a FrameLayout with progressBar
    * and recyclerView children.
    */
   public static final class BindingFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Fragment fragment = (Fragment) o;
         View view = fragment.requireView();
         // id holds the view currently being looked up, so the exception names the first one
         // missing. For example, if progressBar is found but recyclerView is not, id has already
         // moved to recyclerView when the message is built.
         int id = R.id.progressBar;
         ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
         if (progressBar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
               return new FragmentHomeListBinding((FrameLayout) view, progressBar, recyclerView);
            }
         }
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      public BindingFactory() {
         super(1);
      }
   }

   /**
    * Supplies this fragment as the view model store owner.
    */
   public static final class FragmentProvider extends Lambda implements Function0 {
      public final Fragment fragment;

      @Override
      public Object invoke() {
         return this.fragment;
      }

      public FragmentProvider(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }
   }

   public static final class ViewModelStoreProducer extends Lambda implements Function0 {
      public final Function0 ownerProducer;

      @Override
      public Object invoke() {
         // The store comes from the owner, here the fragment itself, so the view model lives as
         // long as the fragment does.
         return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      }

      public ViewModelStoreProducer(Function0 ownerProducer) {
         super(0);
         this.ownerProducer = ownerProducer;
      }
   }

   public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
      public final Function0 ownerProducer;
      public final Fragment fragment;

      @Override
      public Object invoke() {
         Object owner = this.ownerProducer.invoke();
         ViewModelProvider.Factory factory = null;
         HasDefaultViewModelProviderFactory factoryOwner;
         // Fragment implements HasDefaultViewModelProviderFactory, so with this fragment as owner
         // the factory is the Hilt-wrapped one from the base class.
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
         } else {
            factoryOwner = null;
         }
         if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
         }
         // Fall back to the fragment's own factory
         if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
         }
         return factory;
      }

      public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
         super(0);
         this.ownerProducer = ownerProducer;
         this.fragment = fragment;
      }
   }
}
