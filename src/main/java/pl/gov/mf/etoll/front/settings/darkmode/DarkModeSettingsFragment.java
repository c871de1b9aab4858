/*
 * Shows the dark mode settings screen: onCreate injects this fragment and binds its view model,
 * and onCreateView binds the inflated layout to that view model, fills its list through a
 * DarkModeAdapter and requests a toolbar draw. The view model's refreshToolbar flag drives toolbar
 * redraws. onCreateView sets it to true, and the observer attached in onResume draws the Compose
 * toolbar and then sets the flag back to false. Theme and navigation values reach observers
 * attached in onViewCreated. binding and adapter stay null until onCreateView has run.
 */
package pl.gov.mf.etoll.front.settings.darkmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.appmode.AppMode;

import common.BaseFragment;
import common.DataBindingUtil;
import common.ComposeViewHelper;
import common.Composables;
import common.DarkModeAdapter;
import common.DarkModeSettingsBinding;
import common.DefaultHeader;
import common.FragmentComponent;
import common.FragmentModule;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import common.NavigationObserver;
import common.Observers;
import common.ParentComponent;
import common.ThemeObserver;
import kotlin.Unit;

public final class DarkModeSettingsFragment extends BaseFragment {

    public DarkModeSettingsBinding binding;

    public DarkModeAdapter adapter;

    public enum DarkModeSettingsConstHeaders {
        @Keep TOP
    }
    /**
     * Header items keyed by header constant; TOP maps to a DefaultHeader.
     */
    public final HashMap<DarkModeSettingsConstHeaders, DarkModeAdapter.Item> headerMap = MapsKt.hashMapOf(
            new Pair<>(DarkModeSettingsConstHeaders.TOP, new DefaultHeader())
    );

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The component comes from createComponent, so getParentComponent must supply a
        // ParentComponent by the time this runs.
        super.onCreate(savedInstanceState);
        ((FragmentComponent) getComponent()).inject(this);
        ((FragmentComponent) getComponent()).bindViewModel(getViewModel());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dark mode settings layout and binds it to its generated binding
        final ViewDataBinding binding = DataBindingUtil.bind(null, getLayoutInflater().inflate(R.layout.fragment_dark_mode_settings, container, false), R.layout.fragment_dark_mode_settings);
        // The cast holds only while fragment_dark_mode_settings generates a
        // DarkModeSettingsBinding.
        this.binding = (DarkModeSettingsBinding) binding;

        getBinding().setViewModel((DarkModeSettingsViewModel) getViewModel());
        // Lets the layout's bound observable values follow the view's lifecycle rather than the
        // fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // A new adapter is built with each view, tied to that view's lifecycle.
        adapter = new DarkModeAdapter(getViewLifecycleOwner());
        getBinding().recyclerView.setAdapter(adapter);

        ((DarkModeSettingsViewModel) getViewModel()).refreshToolbar.setValue(Boolean.TRUE);
        // The true value set on refreshToolbar just above stays pending until the observer
        // registered in onResume handles it.
        return getBinding().getRoot();
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return getBinding();
    }

    /**
     * Both observers use the view lifecycle owner, so they are dropped when the view is destroyed
     * and re-added with a new view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((DarkModeSettingsViewModel) getViewModel()).themeData.observe(getViewLifecycleOwner(), new ThemeObserver(12, this));
        ((DarkModeSettingsViewModel) getViewModel()).navigation.observe(getViewLifecycleOwner(), new NavigationObserver(7, this));
    }

    @Override
    public void onResume() {
        super.onResume();

        ((DarkModeSettingsViewModel) getViewModel()).refreshToolbar.removeObservers(this);
        // Removing earlier observers first keeps repeated onResume calls from stacking handlers.
        // The fragment itself is the owner here, not the view lifecycle.
        Observers.observe(((DarkModeSettingsViewModel) getViewModel()).refreshToolbar, this, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Only true redraws. Writing false afterwards consumes the request, and that false
                // passes through this check doing nothing.
                if ((Boolean) obj) {
                    ComposeView toolbar = DarkModeSettingsFragment.this.getBinding().darkModeSettingsToolbar;
                    ComposeViewHelper.setContent(toolbar, Composables.composableLambda(-1431659758, new DarkModeToolbar(DarkModeSettingsFragment.this), true));
                    ((DarkModeSettingsViewModel) DarkModeSettingsFragment.this.getViewModel()).refreshToolbar.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        });
    }

    // Builds this screen's injection component from the parent one
    @Override
    public Object createComponent() {
        ParentComponent parent = (ParentComponent) getParentComponent();
        Lifecycle lifecycle = getLifecycle();
        return parent.createFragmentComponent(new FragmentModule(this, lifecycle));
    }

    @Override
    public void refreshContent() {
        // Needs onCreateView to have run, since adapter is assigned there. The flag is set before
        // notifying so the rebinding rows can see it.
        adapter.refreshRequested = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Value holder for the theme shown on screen. A null selectedTheme means the device theme is
     * followed, as updateMode sets it.
     */
    public static final class ThemeSettingsViewData {

        public final AppMode selectedTheme;

        public ThemeSettingsViewData(AppMode selectedTheme) {
            this.selectedTheme = selectedTheme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ThemeSettingsViewData)) return false;

            ThemeSettingsViewData other = (ThemeSettingsViewData) o;
            // Compared by reference, so two null selections count as equal, matching hashCode's 0
            // for null.
            return selectedTheme == other.selectedTheme;
        }

        @Override
        public int hashCode() {
            AppMode mode = selectedTheme;
            return mode == null ? 0 : mode.hashCode();
        }

        @Override
        public String toString() {
            return "ThemeSettingsViewData(selectedTheme=" + selectedTheme + ")";
        }
    }

    public DarkModeSettingsBinding getBinding() {
        return binding;
    }
}
