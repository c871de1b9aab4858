/*
 * Fragment that injects itself and its view model, inflates a data-bound layout and renders
 * Compose content into the layout's title view. onCreate must run first, because onCreateView
 * reads the view model's configurationCoordinator and throws if it is still null. onCreateView
 * stores the binding that getBinding and later steps read, then copies the coordinator's
 * trailer-registration answer into the view model. onViewCreated then watches showPriceInfo for as
 * long as the view exists. A nested table maps navigation enum constants to consecutive case
 * numbers.
 */
package pl.gov.mf.etoll.front.configtrailercategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.config.RideConfigurationCoordinator;

import common.BaseDatabindingFragment;
import common.ComposeViewHelper;
import common.Composables;
import common.Composer;
import common.ConfigComponent;
import common.ConfigTrailerCategoryBinding;
import common.ConfigurableViewModelFactory;
import common.DataBindingUtil;
import common.FragmentLifecycleModule;
import common.Function2;
import common.LambdaBase;
import common.LiveValue;
import common.NavigationEntry;
import common.NavigationHelper;
import common.NullChecks;
import common.ScreenScaffold;
import common.SwitchingObserver;
import kotlin.Unit;
import common.ViewDataBinding;

public final class ConfigTrailerCategoryFragment extends BaseDatabindingFragment {
   public static final int DEFAULT_ARG;
   /**
    * Assigned only in onCreateView. Any read before that, such as getBinding on a fresh fragment,
    * fails through throwUninitialized rather than returning null.
    */
   public ConfigTrailerCategoryBinding binding;

   static {
      DEFAULT_ARG = 0;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The fragment is injected before its view model. onCreateView later throws if the view
      // model's configurationCoordinator is still unset.
      super.onCreate(bundle);
      ((ConfigComponent)this.getBaseComponent()).injectFragment(this);
      ((ConfigComponent)this.getBaseComponent()).injectViewModel(this.getViewModel());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflated without attaching to the container, because the fragment returns the root and the
      // host adds it.
      ViewDataBinding inflated = DataBindingUtil.bind(null, layoutInflater.inflate(R.layout.fragment_config_trailer_weight_category, container, false), R.layout.fragment_config_trailer_weight_category);
      NullChecks.checkExpression(inflated, "inflate(\n            lay…          false\n        )");
      (this.binding = (ConfigTrailerCategoryBinding)inflated).setViewModel((ConfigTrailerCategoryFragmentViewModel)this.getViewModel());
      ViewDataBinding currentBinding = this.binding;
      if (currentBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      // The view's lifecycle owner is used rather than the fragment's, so data-bound values update
      // only while this view exists.
      currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      ConfigTrailerCategoryFragmentViewModel viewModel = (ConfigTrailerCategoryFragmentViewModel)this.getViewModel();
      // A current back stack entry is required; checkNotNull fails when there is none.
      NavigationEntry entry = NavigationHelper.findNavController(this).getCurrentEntry();
      NullChecks.checkNotNull(entry);
      int destinationId = entry.destination.id;
      LiveValue<Boolean> needTrailerNumber = viewModel.needTrailerRegistrationNumber;
      RideConfigurationCoordinator coordinator = viewModel.configurationCoordinator;
      if (coordinator == null) {
         NullChecks.throwUninitialized("configurationCoordinator");
         throw null;
      }

      // Copies the coordinator's answer once, at view creation. A later change in the coordinator
      // is not pushed again here.
      needTrailerNumber.update(coordinator.needsTrailerRegistrationNumber());
      ConfigTrailerCategoryBinding trailerBinding = this.binding;
      if (trailerBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      ComposeView titleView = trailerBinding.configTrailerWeightCategoryTitle;
      NullChecks.checkExpression(titleView, "binding.configTrailerWeightCategoryTitle");

      // Compose content rendered into the title view
      final class ComposeContentProvider extends LambdaBase implements Function2 {
         public ComposeContentProvider() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer)composerArg;
            // Nothing changed and composition may be skipped
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ConfigTrailerCategoryFragment fragment;
               // The callback and the content lambda both capture this fragment, so the scaffold
               // reads its state through it.
               ScreenScaffold.render(new TrailerCategoryCallback(fragment = ConfigTrailerCategoryFragment.this),
                     Composables.composableLambda(composer, 436510350, new TrailerCategoryContent(fragment)), composer, 48);
            }

            return Unit.INSTANCE;
         }
      }

      // Only installs the provider. The body runs later, during composition of the title view.
      ComposeViewHelper.setContent(titleView, Composables.composableLambdaInstance(1709896005, new ComposeContentProvider(), true));
      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      // The binding root becomes the fragment's view, so getBinding stays valid for this view.
      View root = rootBinding.getRoot();
      NullChecks.checkExpression(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "view");
      ((ConfigTrailerCategoryFragmentViewModel)this.getViewModel()).showPriceInfo.observe(this.getViewLifecycleOwner(), new SwitchingObserver(2, this));
   }

   @Override
   public final Object createLifecycleHandler() {
      // The activity component must also be a ConfigurableViewModelFactory, or this cast throws
      // ClassCastException.
      ConfigurableViewModelFactory factory = (ConfigurableViewModelFactory)this.getActivityComponent();
      Lifecycle lifecycle = getLifecycle();
      NullChecks.checkExpression(lifecycle, "lifecycle");
      // The component is built from a module holding this fragment and its own lifecycle.
      return factory.createComponent(new FragmentLifecycleModule(this, lifecycle));
   }

   @Override
   public final ViewDataBinding getBinding() {
      ConfigTrailerCategoryBinding current = this.binding;
      if (current == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      return current;
   }

   /**
    * Lookup from navigation enum ordinals to case numbers: IDLE gives 1, MONITORING_DEVICE 2,
    * DASHBOARD 3 and FINISH 4. A constant outside these four keeps the default 0.
    */
   public static final class TrailerCategoryNavigationMapping {
      // $FF: synthetic field
      public static final int[] $SwitchMap$pl$gov$mf$etoll$front$configtrailercategory$ConfigTrailerCategoryFragmentViewModel$TrailerCategoryNavigation;

      static {
         // Sized by the enum's constant count, so every ordinal has a slot.
         int[] mapping = new int[ConfigTrailerCategoryFragmentViewModel.TrailerCategoryNavigation.values().length];
         mapping[ConfigTrailerCategoryFragmentViewModel.TrailerCategoryNavigation.IDLE.ordinal()] = 1;
         mapping[ConfigTrailerCategoryFragmentViewModel.TrailerCategoryNavigation.MONITORING_DEVICE.ordinal()] = 2;
         mapping[ConfigTrailerCategoryFragmentViewModel.TrailerCategoryNavigation.DASHBOARD.ordinal()] = 3;
         mapping[ConfigTrailerCategoryFragmentViewModel.TrailerCategoryNavigation.FINISH.ordinal()] = 4;
         $SwitchMap$pl$gov$mf$etoll$front$configtrailercategory$ConfigTrailerCategoryFragmentViewModel$TrailerCategoryNavigation = mapping;
      }
   }
}
