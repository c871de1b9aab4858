/*
 * Fragment that shows a ride-history list in a RecyclerView beneath a Compose-drawn toolbar, both
 * built from one data-binding layout. Android calls onCreate, then onCreateView, then
 * onViewCreated. onCreate injects dependencies and the view model. onCreateView inflates the
 * layout, wires the adapter and binding to the view lifecycle, and installs the toolbar content.
 * onViewCreated attaches the adapter, starts loading, and subscribes to the view model's list
 * state and screen events. The adapter, binding and list fields carry state between these steps.
 */
package pl.gov.mf.etoll.front.rideshistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import common.ComposeViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.MainActivity;

import wxrvyn.BaseFragment;
import wxrvyn.Composables;
import wxrvyn.Composer;
import wxrvyn.DispatchingObserver;
import wxrvyn.FragmentComponent;
import wxrvyn.IndexedObserver;
import wxrvyn.LocalTheme;
import wxrvyn.RideHistoryAdapter;
import wxrvyn.RideHistoryFragmentBinding;
import wxrvyn.ViewModelFactories;
import wxrvyn.ViewModelHost;
import wxrvyn.ViewModelHostContent;

public final class RideHistoryFragment extends BaseFragment {

    /**
     * Never assigned in this class, yet onCreateView dereferences it, so it must be set before the
     * view is created.
     */
    public RideHistoryAdapter adapter;
    public RecyclerView rideHistoryList;
    /**
     * Null until onCreateView runs, so getBindingRoot returns null before then.
     */
    public RideHistoryFragmentBinding binding;

    @Override
    public final Object getHostContent() {
        // The cast means the host owner must be a ViewModelHost, or this throws
        // ClassCastException.
        return ((ViewModelHost) getHostOwner()).create(new ViewModelHostContent(this, getLifecycle()));
    }

    @Override
    public final ViewDataBinding getBindingRoot() {
        return binding;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super first, then both injections through the component host, before any view
        // exists.
        super.onCreate(savedInstanceState);
        ((FragmentComponent) requireComponentHost()).inject(this);
        ((FragmentComponent) requireComponentHost()).injectViewModel(getViewModel());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root view itself.
        binding = (RideHistoryFragmentBinding) DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.fragment_ride_history, container, false), null);
        binding.setViewModel((RideHistoryFragmentViewModel) getViewModel());
        // The adapter and binding use the view lifecycle owner, not the fragment, so their
        // observers stop once the view is destroyed even if the fragment lives on.
        adapter.lifecycleOwner = getViewLifecycleOwner();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        View findViewById = view.findViewById(R.id.rideHistoryList);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rideHistoryList)");
        // The cast fails if the view with that id is not a RecyclerView.
        rideHistoryList = (RecyclerView) findViewById;
        ComposeView view2 = binding.rideHistoryToolbar;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.rideHistoryToolbar");
        final class ToolbarViewContent extends Lambda implements Function2 {
            ToolbarViewContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer, Object changed) {
                Composer current = (Composer) composer;
                // Skip recomposition when nothing has changed
                if ((((Number) changed).intValue() & 0xb) == 2 && current.getSkipping()) {
                    current.skipToGroupEnd();
                } else {
                    RideHistoryFragment fragment = RideHistoryFragment.this;

                    LocalTheme.toolbar(new ToolbarAction(fragment), Composables.composableLambda(current, 1595568660, new ToolbarActionsContent(fragment)), current, 48);
                }
                return Unit.INSTANCE;
            }
        }
        ComposeViewHelper.setContent(view2, Composables.composableLambdaInstance(1542976509, new ToolbarViewContent(), true));
        View view3 = binding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
        return view3;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).onFragmentResumed();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The adapter is attached before loadData, so loaded rows have a list to show in. Both
        // observers are tied to the view lifecycle.
        rideHistoryList.setAdapter(adapter);
        ((RideHistoryFragmentViewModel) getViewModel()).loadData();
        ((RideHistoryFragmentViewModel) getViewModel()).listState.observe(getViewLifecycleOwner(), new IndexedObserver(4, this));
        ((RideHistoryFragmentViewModel) getViewModel()).screenEvent.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 9));
    }

    @Override
    public final void refreshContent() {
        // The flag is set before refresh, so that call already sees it.
        adapter.refreshAll = true;
        adapter.refresh();
    }

    /**
     * Not read anywhere in this class.
     */
    public ViewModelFactories.Factory viewModelFactory;
}
