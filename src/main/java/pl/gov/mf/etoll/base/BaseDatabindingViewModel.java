package pl.gov.mf.etoll.base;

/** The view model of a data-bound screen. */
public abstract class BaseDatabindingViewModel extends BaseViewModel {
}
