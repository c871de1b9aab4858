/*
 * The single activity. It builds its ActivityComponent from the application's app component,
 * applies the stored night mode, inflates the layout that holds the nav host, and then attaches
 * the bottom menu and the app lock to the host's NavController. Screens cast their context to this
 * activity and take the component through any of four getters, which all return the same object.
 */
package pl.gov.mf.etoll.front;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import common.ActivityComponent;
import common.AppLock;
import common.MainMenu;
import common.HelpHost;
import common.TimeIssuesHost;
import databinding.ActivityMainBinding;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;

/** The launcher activity: hosts the navigation host that shows every screen, and gives screens their components. */
public class MainActivity extends AppCompatActivity implements TimeIssuesHost, HelpHost {
    private ActivityMainBinding binding;
    /**
     * Created anew in every onCreate, so a recreated activity gives its screens a new component on
     * the same app component.
     */
    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because the night mode below needs the app component's
        // repository.
        activityComponent = new ActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        // Set before super.onCreate and before the layout is inflated, so the views are first made
        // in the stored mode.
        getDelegate().setLocalNightMode(activityComponent.getAppComponent().repository.nightMode());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The layout must hold a NavHostFragment with this id; otherwise the cast or the
        // getNavController call fails.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        new MainMenu(host.getNavController(), activityComponent.getAppComponent().getTranslator())
                .attach(findViewById(R.id.bottomMenu));
        // Passes true only on a fresh start, not when the activity is restored from saved state.
        new AppLock(activityComponent.getAppComponent().getSettings()).attach(host.getNavController(), savedInstanceState == null);
    }

    /**
     * BusinessNumberFragment reads this getter as the Kotlin property activityComponent.
     */
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /** The activity component under the name the ride data screen builds its component with. */
    public ActivityComponent getFactory() {
        return activityComponent;
    }

    public ActivityComponent activityComponent() {
        return activityComponent;
    }

    public ActivityComponent viewModelHost() {
        return activityComponent;
    }

    /** A screen tells the activity it is shown; the activity keeps nothing per screen. */
    public void onFragmentResumed() {
    }
}
