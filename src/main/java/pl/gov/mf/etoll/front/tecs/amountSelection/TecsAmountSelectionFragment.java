/*
 * Drives a top-up screen that shows the account balance with its time and date, a hint built from
 * the lowest offered amount, an amount input and the offered amounts, all in one RecyclerView.
 * onCreate injects dependencies and wires back presses and the view model's state and navigation
 * observers. onCreateView then reads the ride's account info and the view model's amount options
 * to fill the adapter. Typed amounts and submit taps come back through the adapter listener, which
 * is attached only while the fragment is resumed, and are forwarded to the view model.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.joda.time.DateTime;
import pl.gov.mf.etoll.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;

import common.AccountBalance;
import common.AccountInfo;
import common.AccountProvider;
import common.ActivityComponent;
import common.AmountOption;
import common.AppNavigator;
import common.BaseDatabindingFragment;
import common.FragmentTecsAmountSelectionBinding;
import common.RideConfiguration;
import common.RideCoordinatorV3;
import common.RideData;
import common.TecsAmountSelectionAdapter;
import common.TecsAmountSelectionAdapterListener;
import common.TecsAmountSelectionComponent;
import common.TecsAmountSelectionData;
import common.TecsAmountSelectionItemType;
import common.TecsAmountSelectionModule;
import wxrvyn.ComposableSingletons;
import wxrvyn.ScreenObservers;
import wxrvyn.g9;

public final class TecsAmountSelectionFragment extends BaseDatabindingFragment implements TecsAmountSelectionAdapterListener {

    // Maps the ordinals of a four-value enum to switch branch indexes.
    public static final class OrderIndexMapping {

        /**
         * Holds 1, 3 and 2 at slots 0, 1 and 2, and every other slot keeps Java's default of 0.
         */
        public static final int[] orderIndexes;

        static {
            int[] indexes = new int[g9.d(4).length];
            indexes[0] = 1;
            indexes[2] = 2;
            indexes[1] = 3;
            orderIndexes = indexes;
        }
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Every method that reads it throws Kotlin's UninitializedPropertyAccessException if it is
     * still null.
     */
    public TecsAmountSelectionAdapter tecsAmountSelectionAdapter;
    public AppNavigator navigator;
    /**
     * Assigned in onCreateView, so getBinding and the later reads in onCreateView throw if
     * anything uses it before the view exists.
     */
    public FragmentTecsAmountSelectionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TecsAmountSelectionComponent) getComponent()).inject(this);

        ((TecsAmountSelectionComponent) getComponent()).injectViewModel(getViewModel());

        // Back presses post NavigationEvent.Back to the view model instead of acting directly, so
        // back handling flows through the same navigationEvent stream observed at the end of
        // onCreate.
        final class BackPressedAction extends Lambda implements Function0 {
            public BackPressedAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ((TecsAmountSelectionViewModel) TecsAmountSelectionFragment.this.getViewModel()).navigationEvent
                        .setValue(TecsAmountSelectionViewModel.NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        setOnBackPressed(new BackPressedAction());

        ((TecsAmountSelectionViewModel) getViewModel()).state.observe(this, new ScreenObservers(this, 6));
        ((TecsAmountSelectionViewModel) getViewModel()).navigationEvent.observe(this, new ComposableSingletons(this, 9));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_tecs_amount_selection, container, false, null);

        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(\n            lay\u2026          false\n        )");
        this.binding = (FragmentTecsAmountSelectionBinding) inflatedBinding;
        this.binding.setViewModel((TecsAmountSelectionViewModel) getViewModel());

        FragmentTecsAmountSelectionBinding localBinding2 = this.binding;
        if (localBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the view's lifecycle owner, not the fragment's, so bound data stops updating when
        // the view is destroyed even if the fragment lives on.
        localBinding2.setLifecycleOwner(getViewLifecycleOwner());

        TecsAmountSelectionAdapter adapter = this.tecsAmountSelectionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tecsAmountSelectionAdapter");
            throw null;
        }
        // Walks ride coordinator, ride data, configuration and account provider, and each
        // checkNotNull throws NullPointerException on a missing link, so this screen needs a ride
        // configuration with an account provider.
        RideCoordinatorV3 rideCoordinator = ((TecsAmountSelectionViewModel) getViewModel()).rideCoordinatorV3;
        if (rideCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideCoordinatorV3");
            throw null;
        }
        RideData rideInfo = rideCoordinator.getRideData();
        Intrinsics.checkNotNull(rideInfo);
        RideConfiguration details = rideInfo.configuration;
        Intrinsics.checkNotNull(details);
        AccountProvider origin = details.accountProvider;
        Intrinsics.checkNotNull(origin);
        AccountInfo accountInfo = origin.getAccountInfo();
        // Keyed by AmountOrderKey; only LOWEST is read here, and the whole map is passed on in the
        // adapter data.
        EnumMap amounts = ((TecsAmountSelectionViewModel) getViewModel()).getAmountOptions();
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        // Clears any earlier selection each time the view is rebuilt, since the same adapter field
        // survives view recreation.
        adapter.amountSelected = false;

        AccountBalance balance = accountInfo.getBalance();
        // A missing balance becomes timestamp 0, the Unix epoch, which Joda formats in the default
        // time zone; on a UTC device that gives 00:00 and 01.01.1970.
        DateTime date = new DateTime(balance == null ? 0L : balance.getTimestamp());

        String hours = date.toString("HH:mm");
        Intrinsics.checkNotNullExpressionValue(hours, "this.toString(\"HH:mm\")");

        String day = date.toString("dd.MM.yyyy");
        Intrinsics.checkNotNullExpressionValue(day, "this.toString(\"dd.MM.yyyy\")");
        AmountOption lowestOffer = (AmountOption) amounts.get(AmountOrderKey.LOWEST);
        String lowestAmount;
        // Falls back to an empty string when there is no LOWEST option or its amount is null, so
        // the hint never carries null.
        if (lowestOffer == null || (lowestAmount = lowestOffer.amount) == null) {
            lowestAmount = "";
        }

        // Pairs the hint's text key with the lowest amount.
        Pair<String, Object> hint = new Pair<>("top_up_account_hint_android", lowestAmount);
        // Stays "-" when there is no balance or the balance has no value.
        String accountBalance = "-";

        if (accountInfo.getBalance() != null) {
            AccountBalance balance2 = accountInfo.getBalance();
            Intrinsics.checkNotNull(balance2);

            if (balance2.hasValue()) {
                AccountBalance balance3 = accountInfo.getBalance();
                Intrinsics.checkNotNull(balance3);
                // %.2f rounds to two places in the default locale, and the dot-to-comma replace
                // then gives a comma decimal; for example 12.5 becomes 12.50 and then 12,50 PLN.
                String value = String.format("%.2f", Arrays.copyOf(new Object[]{balance3.getValue()}, 1));
                Intrinsics.checkNotNullExpressionValue(value, "format(this, *args)");
                accountBalance = value.replace(".", ",") + " PLN";
            }
        }

        adapter.data = new TecsAmountSelectionData(amounts, hint, accountBalance, hours, day);

        // Fixed row list: the adapter gets these four types in this order, with the account
        // summary first and the amount options last.
        ArrayList<TecsAmountSelectionItemType> tmpList = new ArrayList<>();
        tmpList.add(TecsAmountSelectionItemType.ACCOUNT_SUMMARY);
        tmpList.add(TecsAmountSelectionItemType.AMOUNT_HEADER);
        tmpList.add(TecsAmountSelectionItemType.INPUT);
        tmpList.add(TecsAmountSelectionItemType.AMOUNTS);
        adapter.items = tmpList;

        FragmentTecsAmountSelectionBinding localBinding3 = this.binding;
        if (localBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = localBinding3.recyclerView;
        // Lets RecyclerView skip a full relayout when adapter content changes, on the assumption
        // that item changes never resize the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        TecsAmountSelectionAdapter adapter3 = this.tecsAmountSelectionAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tecsAmountSelectionAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter3);

        FragmentTecsAmountSelectionBinding localBinding4 = this.binding;
        if (localBinding4 != null) {
            View view = localBinding4.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is cleared here and set again in onResume. Adapter callbacks reach this fragment
        // only between onResume and onPause.
        TecsAmountSelectionAdapter adapter = this.tecsAmountSelectionAdapter;
        if (adapter != null) {
            adapter.listener = null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tecsAmountSelectionAdapter");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Throws rather than silently skipping when the adapter was never set.
        TecsAmountSelectionAdapter adapter = this.tecsAmountSelectionAdapter;
        if (adapter != null) {
            adapter.listener = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tecsAmountSelectionAdapter");
            throw null;
        }
    }

    @Override
    public final void onAmountEntered(String amount) {
        TecsAmountSelectionViewModel vm = (TecsAmountSelectionViewModel) getViewModel();
        // Any parse failure, such as empty text, letters or an inner space like 1 000,50, is
        // swallowed and nothing is posted, so the view model keeps its last entered amount.
        try {
            // Strips one trailing PLN, turns commas into dots and parses; "12,50 PLN" becomes
            // "12,50 ", then "12.50 ", which parseDouble trims to 12.5.
            vm.enteredAmount.postValue(Double.parseDouble(StringsKt.removeSuffix(amount, "PLN").replace(",", ".")));
        } catch (Exception unused) {
        }
    }

    /**
     * The fragment only forwards the tap, and all submission logic lives in the view model.
     */
    @Override
    public final void onSubmitClicked() {
        ((TecsAmountSelectionViewModel) getViewModel()).submit();
    }

    @Override
    public final Object createViewModel() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The module gets this fragment as both its first and third argument, plus the fragment's
        // lifecycle, and whatever plus returns is handed back as this screen's view model object.
        return activityComponent.plus(new TecsAmountSelectionModule(this, lifecycle, this));
    }

    @Override
    public final ViewDataBinding getBinding() {
        FragmentTecsAmountSelectionBinding currentBinding = this.binding;

        // Throws rather than returning null when called before onCreateView has assigned the
        // binding.
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
