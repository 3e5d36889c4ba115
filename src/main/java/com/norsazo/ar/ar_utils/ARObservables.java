package com.norsazo.ar.ar_utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler the live frames are recoloured on, and the live debug settings. */
public class ARObservables {
    public static final Scheduler mComputationScheduler = Schedulers.computation();
    public static final ARDebugParams currentARDebugParams = new ARDebugParams();
}
