/*
 * Runs the time-issues screen. The host injects the fragment and its view model in onCreate, which
 * also installs a back handler. onCreateView inflates the data-binding layout and gives it the
 * view model, and onViewCreated watches the view model's navigation stream for the view's
 * lifetime. On back, the controller dismisses the issue and the view model's navigation target is
 * set to FINISH.
 */
package pl.gov.mf.etoll.front.errors.timeissues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import pl.gov.mf.etoll.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import common.ActivityComponent;
import common.BaseFragment;
import common.DataBindingUtil;
import common.NavigationObserver;
import common.TimeIssuesBinding;
import common.TimeIssuesController;
import common.TimeIssuesHost;
import common.TimeIssuesModule;

public final class TimeIssuesFragment extends BaseFragment {

  public TimeIssuesBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TimeIssuesHost) getHost()).inject(this);
    ((TimeIssuesHost) getHost()).injectViewModel(getViewModel());

    // On back: let the controller handle the issue, then close the screen
    final class BackAction extends Lambda implements Function0 {
      BackAction() {
        super(0);
      }

      /**
       * The controller dismisses the issue before FINISH is set, so the issue is handled before
       * any navigation is requested.
       */
      @Override public Object invoke() {
        TimeIssuesViewModel viewModel = (TimeIssuesViewModel) TimeIssuesFragment.this.getViewModel();
        TimeIssuesController controller = viewModel.timeIssuesController;
        controller.dismiss();
        viewModel.navigationTarget.setValue(TimeIssuesViewModel.NavigationTargets.FINISH);
        return Unit.INSTANCE;
      }
    }
    setOnBackPressed(new BackAction());
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater();
    // The layout is inflated with attachToRoot false, because the returned root is attached to the
    // container by the fragment machinery.
    ViewDataBinding viewDataBinding = DataBindingUtil.bind(null, layoutInflater.inflate(R.layout.fragment_time_issues, container, false), R.layout.fragment_time_issues);
    binding = (TimeIssuesBinding) viewDataBinding;
    binding.setViewModel((TimeIssuesViewModel) getViewModel());
    // Using the view lifecycle stops bound LiveData updates once the view is destroyed, even
    // though the fragment itself may live on.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.mRoot;
  }

  /**
   * The observer is tied to the view lifecycle owner, so it is removed with the view and not added
   * twice when the view is recreated.
   */
  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    ((TimeIssuesViewModel) getViewModel()).navigationTargetLiveData.observe(getViewLifecycleOwner(), new NavigationObserver(6, this));
  }

  /**
   * Builds this screen's component by adding a TimeIssuesModule, which holds this fragment and its
   * lifecycle, to the activity component.
   */
  @Override public Object createComponent() {
    ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
    Lifecycle lifecycle = getLifecycle();
    return activityComponent.plus(new TimeIssuesModule(this, lifecycle));
  }

  /**
   * This is null until onCreateView has run.
   */
  @Override public ViewDataBinding getDataBinding() {
    return binding;
  }
}
