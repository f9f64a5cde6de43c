/*
 * Supplies the RxJava schedulers for computation, I/O and UI work, plus a transformer that applies
 * them to an Observable chain.
 */
package com.quaberex.meiye.HttpTools.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> ObservableTransformer<T, T> applySchedulers();
}
