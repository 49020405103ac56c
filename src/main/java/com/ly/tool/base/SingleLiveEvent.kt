package com.ly.tool.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A LiveData that hands each value set to one observer once, not again on re-subscription. */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag serves all observers. With several observers, only the first to run receives a
     * value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue dispatches, so the wrapped observers see it as
        // pending.
        pending.set(true)
        super.setValue(value)
    }
}
