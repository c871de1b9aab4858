package androidx.lifecycle;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A lifecycle owner's {@link Lifecycle} under the name the decompiled screens hold it by: every call goes to the
 * owner's current lifecycle; {@code a} adds an observer.
 */
public final class h extends Lifecycle {
    private final LifecycleOwner owner;

    public h(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        owner.getLifecycle().removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return owner.getLifecycle().getCurrentState();
    }

    @Override
    public StateFlow<State> getCurrentStateFlow() {
        return owner.getLifecycle().getCurrentStateFlow();
    }
}
