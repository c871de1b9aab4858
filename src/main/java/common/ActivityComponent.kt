/*
 * Builds every screen component the activity hands out; each is a new object wrapping the same
 * AppComponent plus the module, host or factory the screen passes. It implements the screen-facing
 * host interfaces, so each screen asks for its component through the interface it knows. Nothing
 * is cached, so two calls with the same module yield two components. Besides appComponent, the
 * only state it holds is one NavigationSigner, which lives as long as this component does.
 */
package common

/** What the main activity provides its screens: the components they ask for, and navigation signing. */
class ActivityComponent(override val appComponent: AppComponent) :
    RegistrationRegulationsComponent, shared.ViewModelHost, ViewModelHost, ApplicationComponent, lib.CollectionScope, ParentComponent,
    RideConfigurationComponents, shared.ParentComponent {
    override fun plus(module: shared.RegulationsFragmentV2Module) = shared.RegulationsFragmentV2Component(appComponent, module)

    /**
     * Built once with this component; every read returns the same signer instance.
     */
    val navigationSigner = NavigationSigner()

    /**
     * The plus overloads are told apart by the module's static type, so each new module type needs
     * its own overload.
     */
    fun plus(module: SplashFragmentModule) = SplashComponent(appComponent, module)

    fun plus(module: LanguageSettingsModule) = LanguageSettingsComponent(appComponent, module)

    fun plus(module: DriverWarningFragmentModule) = DriverWarningFragmentComponent(appComponent, module)

    /**
     * Built from a host factory rather than a module, like the two notification components below.
     */
    fun registeredComponent(factory: RegisteredHostFactory) = RegisteredComponent(appComponent, factory)

    fun plus(module: BusinessNumberModule) = BusinessNumberComponent(appComponent, module)

    fun plus(module: DashboardModule) = DashboardComponent(appComponent, module)

    fun createMapComponent(module: shared.MapModule) = shared.MapComponent(appComponent, module)

    fun plus(module: HelpModule) = HelpComponent(appComponent, module)

    override fun createRideDetailsComponent(host: RideDetailsHost) = RideDetailsComponent(appComponent, host)

    override fun createRideDataComponent(host: RideDataHost) = RideDataComponent(appComponent, host)

    override fun createRideSummaryComponent(module: RideSummaryModule) = RideSummaryComponent(appComponent, module)

    /**
     * This overload is chosen by the module's package: the shared module type yields the shared
     * summary component, the common one the common component.
     */
    override fun createRideSummaryComponent(module: shared.RideSummaryModule) = shared.RideSummaryComponent(appComponent, module)

    fun create(module: shared.RideDataLifecycle) = shared.RideDataComponent(appComponent, module)

    override fun attach(module: LifecycleObserver) = AboutComponent(appComponent, module)

    fun plus(module: TimeIssuesModule) = TimeIssuesComponent(appComponent, module)

    /**
     * The composition argument is not passed on, so the settings component gets only appComponent;
     * the same holds for composeWith and the two security factories below.
     */
    override fun compose(composition: SecuritySettingsComposition) = SettingsActivityComponent(appComponent)

    override fun composeWith(composition: UnlockComposition) = UnlockActivityComponent(appComponent)

    override fun securityConfirmWithPasswordComponent(module: SecurityConfirmWithPasswordModule) =
        SecurityConfirmWithPasswordComponent(appComponent)

    override fun securityResetPinCodeToUnlockComponent(module: SecurityResetPinCodeToUnlockModule) =
        SecurityResetPinCodeToUnlockComponent(appComponent)
    fun plus(module: AccountsModule) = AccountsComponent(appComponent, module)

    override fun launch(collector: lib.AmountStateCollector) = TecsAmountSelectionV2Component(appComponent, collector)

    fun plus(module: TecsAmountSelectionModule) = TecsAmountSelectionComponent(appComponent, module)

    fun plus(module: ConfigSentRidesSelectionModule) = ConfigSentRidesSelectionComponent(appComponent, module)

    fun plus(module: TecsTransactionModule) = TecsTransactionComponent(appComponent, module)

    fun plus(module: TecsTransactionResultV2Module) = TecsTransactionResultV2Component(appComponent, module)

    fun plus(module: TecsTransactionResultModule) = TecsTransactionResultComponent(appComponent, module)

    override fun createFragmentComponent(module: FragmentModule) = FragmentComponent(appComponent, module)

    fun notificationHistoryComponent(factory: NotificationHistoryHostFactory) = NotificationHistoryComponent(appComponent, factory)

    fun notificationDetailsComponent(factory: NotificationDetailsHostFactory) = NotificationDetailsComponent(appComponent, factory)

    override fun createRegistrationRegulationsComponent(module: FragmentModule) =
        RegistrationRegulationsFragmentComponent(appComponent, module)

    override fun createRideHistoryDetailsComponent(module: RideHistoryDetailsModule) = RideHistoryDetailsComponent(appComponent, module)
}
