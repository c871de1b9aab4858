/*
 * Builds a ride summary screen from the current ride configuration and stored timestamps. onCreate
 * fills the injected adapter's item list in a fixed order: header, ride time, monitoring device,
 * account details and balance, then sent-ride rows, adding each only when its data exists. The
 * same onCreate usually hands the adapter to the view model's observeSyncAndBind, which attaches
 * row click listeners and watches data sync. onCreateView turns each item into its own view inside
 * a LinearLayoutCompat and sets the Compose toolbar. onPause detaches the row listeners and
 * onResume reattaches them. The back action runs the view model's cleanup.
 */
package pl.gov.mf.etoll.front.ridesummary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.AccountBalance;
import common.AccountBalanceData;
import common.AccountBalanceItem;
import common.AccountData;
import common.AccountDetailsData;
import common.AccountDetailsItem;
import common.BaseDatabindingFragment;
import common.ComposeViewHelper;
import common.FragmentRideSummaryBinding;
import common.LocalTheme;
import common.MonitoringDevice;
import common.MonitoringDeviceData;
import common.MonitoringDeviceItem;
import common.RideAccount;
import common.RideConfiguration;
import common.RideConfigurationUseCases;
import common.RideSummaryAdapter;
import common.RideSummaryComponent;
import common.RideSummaryModule;
import common.RideTimeData;
import common.RideTimeItem;
import common.SentRide;
import common.SentRideData;
import common.SentRideItem;
import common.SentRides;
import common.SentRidesHeaderData;
import common.SentRidesHeaderItem;
import common.SettingsUseCases;
import common.SummaryHeaderData;
import common.SummaryHeaderItem;
import common.SummaryItem;
import common.TimeUtils;
import common.ViewModelHost;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.networking.api.model.enumerators.AccountType;
import pl.gov.mf.etoll.storage.settings.Settings;
import pl.gov.mf.etoll.translations.TranslationKeys;

import wxrvyn.LoadingObservers;
import wxrvyn.NavigationObservers;
import wxrvyn.w50;
import wxrvyn.zc;
import wxrvyn.zg1;

public final class RideSummaryFragment extends BaseDatabindingFragment {

    public static final int $stable = 0;

    /**
     * Null until onCreateView. Later reads throw while it is null.
     */
    public FragmentRideSummaryBinding binding = null;

    /**
     * Injected in onCreate. Its items list is filled there and read again by onCreateView, onPause
     * and onResume.
     */
    public RideSummaryAdapter adapter = null;

    public RideSummaryFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((RideSummaryComponent) getComponent()).inject(this);
        ((RideSummaryComponent) getComponent()).injectViewModel(getViewModel());
        RideSummaryViewModel rideSummaryViewModel = (RideSummaryViewModel) getViewModel();
        RideSummaryAdapter rideSummaryAdapter = this.adapter;
        // The error message says "rideSummaryAdapter", not the field's own name.
        if (rideSummaryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideSummaryAdapter");
            throw null;
        }
        RideConfigurationUseCases.GetRideConfigurationUseCase getRideConfigurationUseCase = rideSummaryViewModel.getRideConfigurationUseCase;
        if (getRideConfigurationUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getRideConfigurationUseCase");
            throw null;
        }

        // May be null. Then only the header and ride-time items are added.
        RideConfiguration configuration = getRideConfigurationUseCase.provider.getConfiguration();

        // The header is built from the view model's summaryVisible LiveData and is always the
        // first item.
        SummaryHeaderItem summaryImage = new SummaryHeaderItem(new SummaryHeaderData(rideSummaryViewModel.summaryVisible));
        rideSummaryAdapter.items.add(summaryImage);

        SettingsUseCases.ReadSettingsUseCase readSettingsUseCase = rideSummaryViewModel.readSettingsUseCase;
        if (readSettingsUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
            throw null;
        }
        // Long.parseLong throws NumberFormatException if the stored text is not a decimal number.
        // Both timestamps are used as read, with no scaling.
        long currentTimeMillis = Long.parseLong(readSettingsUseCase.read(Settings.RIDE_START_TIMESTAMP));
        SettingsUseCases.ReadSettingsUseCase readSettingsUseCase2 = rideSummaryViewModel.readSettingsUseCase;
        if (readSettingsUseCase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
            throw null;
        }
        long currentTimeMillis2 = Long.parseLong(readSettingsUseCase2.read(Settings.RIDE_END_TIMESTAMP));

        // The duration is end minus start. For example, start 1000 and end 61000 pass 60000 to
        // formatDuration.
        String duration = wxrvyn.ScreenHelpers.formatDuration(currentTimeMillis2 - currentTimeMillis);
        // If formatDuration returns null, the placeholder "--.--.--" is shown. Start and end are
        // each formatted with dateTimeFormatter.
        rideSummaryAdapter.items.add(new RideTimeItem(new RideTimeData(new MutableLiveData(duration == null ? "--.--.--" : duration), new MutableLiveData(TimeUtils.dateTimeFormatter.c(currentTimeMillis)), new MutableLiveData(TimeUtils.dateTimeFormatter.c(currentTimeMillis2)))));
        if (configuration != null) {
            MonitoringDevice device = MonitoringDevice.of(configuration.getMonitoringDevice());
            // A null device or a phone device gives the phone label. Any other device gives the
            // ZSL label.
            MutableLiveData deviceDetailsLabelData = new MutableLiveData((device == null || device.isPhone) ? TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_PHONE : TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_ZSL);
            MonitoringDeviceData deviceDetailsSummaryImage = new MonitoringDeviceData(deviceDetailsLabelData);
            rideSummaryAdapter.items.add(new MonitoringDeviceItem(deviceDetailsSummaryImage));
        }
        if (configuration != null) {
            RideAccount account = configuration.account;
            if (account != null) {
                AccountData accountData = account.details;
                // Without account details the details row is skipped, but the balance row below is
                // still added with fallback values.
                if (accountData != null) {
                    MutableLiveData nameData = new MutableLiveData(accountData.getName());
                    MutableLiveData surnameData = new MutableLiveData(accountData.getSurname());
                    MutableLiveData idValueData = new MutableLiveData(accountData.getIdValue());

                    // getIdType() must be non-null here, or reading labelKey throws.
                    MutableLiveData idLabelKeyData = new MutableLiveData(accountData.getIdType().labelKey);
                    MutableLiveData colorData = new MutableLiveData(wxrvyn.ScreenHelpers.accountColor(accountData.getColorType(), accountData.getColorVariant()));

                    AccountDetailsData accountDetailsImage = new AccountDetailsData(nameData, surnameData, idValueData, idLabelKeyData, colorData);
                    rideSummaryAdapter.items.add(new AccountDetailsItem(accountDetailsImage));
                }
                AccountBalance balance;
                String label;
                AccountType type;
                // Each of the three values walks the account, details, balance chain again. Any
                // null link gives "" for the label, "" for the amount and AccountType.NONE for the
                // type. An amount of 1250 shows as "1250", with no formatting.
                MutableLiveData balanceLabelData = new MutableLiveData((configuration.account == null || (accountData = configuration.account.details) == null || (balance = accountData.getBalance()) == null || (label = balance.getLabel()) == null) ? "" : label);
                MutableLiveData balanceData = new MutableLiveData((configuration.account == null || (accountData = configuration.account.details) == null || (balance = accountData.getBalance()) == null) ? "" : Long.valueOf(balance.getAmount()).toString());
                AccountBalanceData accountBalanceImage = new AccountBalanceData(balanceLabelData, balanceData, (configuration.account == null || (accountData = configuration.account.details) == null || (balance = accountData.getBalance()) == null || (type = balance.getAccountType()) == null) ? AccountType.NONE : type);
                rideSummaryAdapter.items.add(new AccountBalanceItem(accountBalanceImage));
            }
        }

        if (configuration != null) {
            SentRides sentRides = configuration.sentRides;
            if (sentRides != null) {
                List<SentRide> list = sentRides.primaryRides;
                // The header and rows are added only when at least one list is non-empty. For
                // example, 0 primary and 2 additional rides still give a header and two rows, and
                // primary rows always come first.
                if (!(list.size() == 0 && sentRides.additionalRides.size() == 0)) {
                    SentRidesHeaderData headerImage = new SentRidesHeaderData(0);
                    rideSummaryAdapter.items.add(new SentRidesHeaderItem(headerImage));
                    Iterator<SentRide> it = list.iterator();
                    while (it.hasNext()) {
                        SentRideData rowImage = RideSummaryViewModel.createSummaryRow(it.next());
                        rideSummaryAdapter.items.add(new SentRideItem(rowImage));
                    }
                    Iterator<SentRide> it2 = sentRides.additionalRides.iterator();
                    while (it2.hasNext()) {
                        SentRideData secondRowImage = RideSummaryViewModel.createSummaryRow(it2.next());
                        rideSummaryAdapter.items.add(new SentRideItem(secondRowImage));
                    }
                    // When sentRides exists but both lists are empty, this call is not reached in
                    // onCreate. onResume still calls observeSyncAndBind later.
                    rideSummaryViewModel.observeSyncAndBind(rideSummaryAdapter);
                }
            } else {
                rideSummaryViewModel.observeSyncAndBind(rideSummaryAdapter);
            }
        } else {
            rideSummaryViewModel.observeSyncAndBind(rideSummaryAdapter);
        }
        // Passes OnStartCleanup to setBackAction. When invoked, it runs cleanUpAfterSummary.
        setBackAction(new OnStartCleanup());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from getLayoutInflater(). The inflater parameter is only null-checked.
        ViewDataBinding bind = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.fragment_ride_summary, viewGroup, false), null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            lay\u2026          false\n        )");
        this.binding = (FragmentRideSummaryBinding) bind;
        RideSummaryViewModel model = (RideSummaryViewModel) getViewModel();
        FragmentRideSummaryBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.setViewModel(model);
            FragmentRideSummaryBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.setLifecycleOwner(getViewLifecycleOwner());
                RideSummaryAdapter rideSummaryAdapter = this.adapter;
                if (rideSummaryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rideSummaryAdapter");
                    throw null;
                }
                FragmentRideSummaryBinding binding3 = this.binding;
                if (binding3 != null) {
                    LinearLayoutCompat root = binding3.rideSummaryList;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.rideSummaryList");
                    // Clears any children of the freshly inflated container, so it ends with
                    // exactly one view per adapter item, in list order.
                    root.removeAllViews();
                    for (SummaryItem item : (ArrayList<SummaryItem>) rideSummaryAdapter.items) {
                        Context context = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "root.context");
                        // Each item builds its own view from the container's context. The adapter
                        // is used only as an ordered list of items here.
                        root.addView(item.createView(context, root));
                    }
                    FragmentRideSummaryBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ComposeView toolbar = binding4.rideSummaryToolbar;
                        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.rideSummaryToolbar");
                        // ToolbarContent below supplies the toolbar. Unlike the details screen, it
                        // has no observed title.
                        ComposeViewHelper.setContent(toolbar, zc.C(2139510692, new ToolbarContent(), true));
                        FragmentRideSummaryBinding binding5 = this.binding;
                        if (binding5 != null) {
                            View root2 = binding5.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                            return root2;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        // Clears the listener of every SentRideItem, so row clicks no longer reach the view model
        // while paused.
        super.onPause();
        RideSummaryViewModel rideSummaryViewModel = (RideSummaryViewModel) getViewModel();
        RideSummaryAdapter rideSummaryAdapter = this.adapter;
        if (rideSummaryAdapter != null) {
            Iterator<SummaryItem> it = ((ArrayList<SummaryItem>) rideSummaryAdapter.items).iterator();
            while (it.hasNext()) {
                SummaryItem item = it.next();
                if (item instanceof SentRideItem) {
                    ((SentRideItem) item).listener = null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rideSummaryAdapter");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        RideSummaryViewModel rideSummaryViewModel = (RideSummaryViewModel) getViewModel();
        RideSummaryAdapter rideSummaryAdapter = this.adapter;
        if (rideSummaryAdapter != null) {
            // Restores the listeners cleared in onPause and calls the sync observation in
            // observeSyncAndBind again.
            rideSummaryViewModel.observeSyncAndBind(rideSummaryAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rideSummaryAdapter");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Navigation and loading state are observed with owner getViewLifecycleOwner(), so the callbacks stop with
        // that owner.
        Intrinsics.checkNotNullParameter(view, "view");
        ((RideSummaryViewModel) getViewModel()).navTarget.observe(getViewLifecycleOwner(), new NavigationObservers(this, 10));
        ((RideSummaryViewModel) getViewModel()).isLoading.observe(getViewLifecycleOwner(), new LoadingObservers(10, this));
    }

    @Override
    public final Object createComponent() {
        ViewModelHost host = (ViewModelHost) getActivityComponent();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The fragment is passed to the module twice, alongside its lifecycle.
        return host.createRideSummaryComponent(new RideSummaryModule(this, lifecycle, this));
    }

    @Override
    public final ViewDataBinding getBinding() {
        FragmentRideSummaryBinding binding1 = this.binding;
        if (binding1 != null) {
            return binding1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A zero-argument lambda that onCreate registers as the back action.
     */
    final class OnStartCleanup extends Lambda implements Function0 {
        public OnStartCleanup() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ((RideSummaryViewModel) RideSummaryFragment.this.getViewModel()).cleanUpAfterSummary();
            return Unit.INSTANCE;
        }
    }

    final class ToolbarContent extends Lambda implements zg1 {
        public ToolbarContent() {
            super(2);
        }

        @Override
        public final Object n0(Object obj, Object obj2) {
            w50 composer = (w50) obj;
            // The same flags test as the details toolbar. When flags & 11 is 2 and composer.r()
            // holds, only composer.w() runs.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.r()) {
                composer.w();
            } else {
                RideSummaryFragment rideSummaryFragment = RideSummaryFragment.this;
                // The back action and the toolbar body both hold this fragment. The constant 48 is
                // passed unchanged.
                LocalTheme.Toolbar(new SummaryBackAction(rideSummaryFragment), zc.B(composer, 2141207213, new SummaryToolbarContent(rideSummaryFragment)), composer, 48);
            }
            return Unit.INSTANCE;
        }
    }
}
