/*
 * ViewModel exposing six boolean lock flags, each a MediatorLiveData that mirrors a boolean
 * LiveData from GKeyValueRepository.observeBool under its own key, with false as the default
 * argument. The constructor repeats one wiring pattern per flag: get the source, build a local
 * Function1 whose invoke sets the matching mediator's value, and register a lambda with addSource
 * that routes each emitted value through a static invoke helper into that function. The isLocked
 * methods read each mediator's current value, and the getters hand the mediators to observers.
 */
package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.dictation.repository.GKeyValueRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class LockViewModel extends ViewModel {
    /**
     * The mediators are created in field initialisers, which run before the constructor body, so
     * they exist when addSource is called on them.
     */
    @NotNull
    public final MediatorLiveData<Boolean> zhiqingLock = new MediatorLiveData<>();
    @NotNull
    public final MediatorLiveData<Boolean> oliviaLock = new MediatorLiveData<>();
    @NotNull
    public final MediatorLiveData<Boolean> xiaogangLock = new MediatorLiveData<>();
    @NotNull
    public final MediatorLiveData<Boolean> aiJiaLock = new MediatorLiveData<>();
    @NotNull
    public final MediatorLiveData<Boolean> ericLock = new MediatorLiveData<>();
    @NotNull
    public final MediatorLiveData<Boolean> emilyLock = new MediatorLiveData<>();
    public static final int STABLE = 8;

    public LockViewModel() {
        // All six sources come from this one repository instance.
        GKeyValueRepository repository = GKeyValueRepository.INSTANCE;
        LiveData zhiqingLockSource = repository.observeBool("key_zhiqing_lock", false);
        // Local class wrapping the setter as a Kotlin Function1; super(1) gives the arity, and
        // invoke returns Unit.INSTANCE as a Kotlin function with no result must.
        final class ZhiqingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public ZhiqingObserver() {
                super(1);
            }

            public void update(Boolean b) {
                // Calls the outer instance's getter, so the local class reaches the mediator
                // through the ViewModel being constructed.
                getZhiqingLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> zhiqingObserver = new ZhiqingObserver();
        // A MediatorLiveData observes its sources only while it has active observers of its own,
        // so this flag stays null, and its isLocked method reads false, until something observes
        // the mediator.
        this.zhiqingLock.addSource(zhiqingLockSource, value -> LockViewModel.invokeZhiqing(zhiqingObserver, value));

        // Same wiring as the block above, for the second key.
        LiveData oliviaLockSource = repository.observeBool("key_olivia_lock", false);
        final class OliviaObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public OliviaObserver() {
                super(1);
            }

            public void update(Boolean b) {
                getOliviaLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> oliviaObserver = new OliviaObserver();
        this.oliviaLock.addSource(oliviaLockSource, value -> LockViewModel.invokeOlivia(oliviaObserver, value));

        // Third key, same pattern.
        LiveData xiaogangLockSource = repository.observeBool("key_xiaogang_lock", false);
        final class XiaogangObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public XiaogangObserver() {
                super(1);
            }

            public void update(Boolean b) {
                getXiaogangLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> xiaogangObserver = new XiaogangObserver();
        this.xiaogangLock.addSource(xiaogangLockSource, value -> LockViewModel.invokeXiaogang(xiaogangObserver, value));

        // Fourth key, same pattern.
        LiveData aiJiaLockSource = repository.observeBool("key_ai_jia_lock", false);
        final class AiJiaObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public AiJiaObserver() {
                super(1);
            }

            public void update(Boolean b) {
                getAiJiaLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> aiJiaObserver = new AiJiaObserver();
        this.aiJiaLock.addSource(aiJiaLockSource, value -> LockViewModel.invokeAiJia(aiJiaObserver, value));

        // Fifth key, same pattern.
        LiveData ericLockSource = repository.observeBool("key_eric_lock", false);
        final class EricObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public EricObserver() {
                super(1);
            }

            public void update(Boolean b) {
                getEricLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> ericObserver = new EricObserver();
        this.ericLock.addSource(ericLockSource, value -> LockViewModel.invokeEric(ericObserver, value));

        // A further flag would need every piece this last block and the members below use: a field
        // set to a new MediatorLiveData, a source key, an observer class, addSource, a static
        // helper, an isLocked method and a getter.
        LiveData emilyLockSource = repository.observeBool("key_emily_lock", false);
        final class EmilyObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public EmilyObserver() {
                super(1);
            }

            public void update(Boolean b) {
                getEmilyLock().setValue(b);
            }

            @Override
            public Unit invoke(Boolean o) {
                update(o);
                return Unit.INSTANCE;
            }
        }
        final Function1<Boolean, Unit> emilyObserver = new EmilyObserver();
        this.emilyLock.addSource(emilyLockSource, value -> LockViewModel.invokeEmily(emilyObserver, value));
    }

    /**
     * The helpers take raw Function1 and Object; the bridge method of each local class casts the
     * value to Boolean before its invoke runs.
     */
    public static final void invokeZhiqing(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeOlivia(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeXiaogang(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeAiJia(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeEric(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeEmily(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * areEqual is true only when the value equals Boolean.TRUE; null, before any source value
     * arrives, and false both give false.
     */
    public final boolean isZhiqingLocked() {
        Boolean value = this.zhiqingLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final boolean isOliviaLocked() {
        Boolean value = this.oliviaLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final boolean isXiaogangLocked() {
        Boolean value = this.xiaogangLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final boolean isAiJiaLocked() {
        Boolean value = this.aiJiaLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final boolean isEricLocked() {
        Boolean value = this.ericLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final boolean isEmilyLocked() {
        Boolean value = this.emilyLock.getValue();
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    /**
     * Getters return the mediators themselves; observing one is what makes it start following its
     * repository source.
     */
    @NotNull
    public final MediatorLiveData<Boolean> getAiJiaLock() {
        return this.aiJiaLock;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getEmilyLock() {
        return this.emilyLock;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getEricLock() {
        return this.ericLock;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getOliviaLock() {
        return this.oliviaLock;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getZhiqingLock() {
        return this.zhiqingLock;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getXiaogangLock() {
        return this.xiaogangLock;
    }
}
