/*
 * Runs the help screen and acts as the help list's action handler. onCreate has the host inject
 * the fragment and its view model. onCreateView inflates the data-binding layout and fills its
 * toolbar ComposeView with composable content. onViewCreated observes the view model's boolean and
 * configuration streams. The adapter calls back into this fragment only between onResume and
 * onPause. The callbacks open the dialer, an email app or a browser through a chooser, or navigate
 * to the signing screen.
 */
package pl.gov.mf.etoll.front.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import pl.gov.mf.etoll.R;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import common.ActivityComponent;
import common.BaseFragment;
import common.BooleanObserver;
import common.ComposeErrors;
import common.ComposeViewHelper;
import common.Composables;
import androidx.compose.runtime.Composer;
import common.ConfigurationObserver;
import common.DataBindingUtil;
import kotlin.jvm.functions.Function2;
import common.HelpActions;
import common.HelpAdapter;
import common.HelpBinding;
import common.HelpHost;
import common.HelpModule;
import common.LambdaBase;
import common.LocalTheme;
import androidx.navigation.NavController;
import common.SigningAction;
import kotlin.Unit;

public final class HelpFragment extends BaseFragment implements HelpActions {

  public HelpBinding binding;
  public HelpAdapter adapter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((HelpHost) getHost()).inject(this);
    ((HelpHost) getHost()).injectViewModel(getViewModel());
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater();
    ViewDataBinding viewDataBinding = DataBindingUtil.bind(null, layoutInflater.inflate(R.layout.fragment_help, container, false), R.layout.fragment_help);
    binding = (HelpBinding) viewDataBinding;
    HelpViewModel viewModel = (HelpViewModel) getViewModel();
    // Marks every binding expression dirty, so all of them are evaluated again on the next binding
    // pass.
    binding.invalidateAll();
    binding.setLifecycleOwner(getViewLifecycleOwner());

    ComposeView toolbarView = binding.helpToolbar;

    final class ToolbarContent extends LambdaBase implements Function2 {
      ToolbarContent() {
        super(2);
      }

      @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0b1011) == 0b0010 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          HelpFragment fragment = HelpFragment.this;
          // Both the back action and the toolbar content are created with this fragment, so
          // toolbar events reach it.
          LocalTheme.provide(new HelpBackAction(fragment),
              Composables.composableLambda(composer, -67026526, new HelpToolbarContent(fragment)), composer, 48);
        }
        return Unit.INSTANCE;
      }
    }
    // Each onCreateView sets fresh content on the newly inflated ComposeView.
    ComposeViewHelper.setContent(toolbarView, Composables.composableLambdaInstance(1816467531, new ToolbarContent(), true));
    return binding.mRoot;
  }

  /**
   * Sets forceRefresh before notifyDataSetChanged, so the flag is already true when the rebind it
   * schedules runs.
   */
  @Override public void refreshAdapter() {
    HelpAdapter helpAdapter = getAdapter();
    helpAdapter.forceRefresh = true;
    helpAdapter.notifyDataSetChanged();
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    ((HelpViewModel) getViewModel()).booleanStateView.observe(getViewLifecycleOwner(), new BooleanObserver(this, 5));
    ((HelpViewModel) getViewModel()).helpConfigurationView.observe(getViewLifecycleOwner(), new ConfigurationObserver(6, this));
  }

  /**
   * Clearing the listener while paused means taps in the list do not reach the fragment when it is
   * not in the foreground. The adapter must already be injected, which happens in onCreate.
   */
  @Override public void onPause() {
    super.onPause();
    getAdapter().listener = null;
  }

  @Override public void onResume() {
    super.onResume();
    // Reattaches this fragment as the list's action handler each time the screen returns.
    getAdapter().listener = this;
  }

  @Override public void callPhone(final String number) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    final Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + number));
    startActivity(Intent.createChooser(intent, null));
  }

  @Override public void sendEmail(final String email) {
    // ACTION_SENDTO with a mailto URI limits the matching apps to email clients.
    final Intent intent = new Intent(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse("mailto:" + email));
    startActivity(Intent.createChooser(intent, null));
  }

  @Override public void openWebsite(final String website) {
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    String urlStr = website;
    if (!website.startsWith("http://") && !website.startsWith("https://")) {
      urlStr = "https://" + urlStr;
    }
    intent.setData(Uri.parse(urlStr));
    startActivity(Intent.createChooser(intent, null));
  }

  @Override public void openSigning(final boolean signed) {
    // The signing value and the signed flag are passed as arguments of the navigation action.
    NavController navController = ComposeErrors.findNavController(this);
    navController.navigate(new SigningAction(
        getSigningSource().getSigning(),
        signed
    ));
  }

  @Override public Object createComponent() {
    ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
    Lifecycle lifecycle = getLifecycle();
    return activityComponent.plus(new HelpModule(this, lifecycle));
  }

  @Override public ViewDataBinding getDataBinding() {
    return getBinding();
  }

  public HelpAdapter getAdapter() {
    return adapter;
  }

  public HelpBinding getBinding() {
    return binding;
  }
}
