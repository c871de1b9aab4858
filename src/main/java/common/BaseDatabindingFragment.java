package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

/**
 * A data-bound screen under the older screens' names: {@code createViewModel} builds its component; {@code I},
 * {@code K}, {@code Y}, {@code U}, {@code R} are onCreate, onCreateView, onViewCreated, onResume and onPause.
 */
public abstract class BaseDatabindingFragment extends BaseFragment {
    /** Builds the screen's component; the trailer screen names it {@link #createLifecycleHandler}. */
    public Object createViewModel() {
        return createLifecycleHandler();
    }

    public Object createLifecycleHandler() {
        return null;
    }

    @Override
    public Object createComponent() {
        return createViewModel();
    }

    /** Whether the screen draws its own toolbar. */
    public boolean hasToolbar() {
        return false;
    }

    public Object getAppComponent() {
        return getParentComponent();
    }

    public Object getBaseComponent() {
        return getComponent();
    }

    public void I(Bundle savedInstanceState) {
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void Y(View view, Bundle savedInstanceState) {
    }

    public void U() {
    }

    public Bundle b0() {
        return requireArguments();
    }

    public void R() {
    }

    /** onViewCreated and onPause under the names the older ride screens override. */
    public void X(View view, Bundle savedInstanceState) {
    }

    public void Q() {
    }

    public void setBackAction(Function0<?> action) {
        setOnBackPressed(action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I(savedInstanceState);
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view, savedInstanceState);
        X(view, savedInstanceState);
    }

    @Override
    public void T() {
        super.T();
        U();
    }

    @Override
    public void onPause() {
        super.onPause();
        R();
        Q();
    }
}
