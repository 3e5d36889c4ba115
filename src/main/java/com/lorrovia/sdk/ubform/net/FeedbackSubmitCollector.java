package com.lorrovia.sdk.ubform.net;

import com.lorrovia.sdk.ubform.utils.Logger;

import kotlin.q;

public final class FeedbackSubmitCollector implements kotlinx.coroutines.flow.d {
    public final FeedbackSubmitManager parent;

    public FeedbackSubmitCollector(FeedbackSubmitManager manager) {
        this.parent = manager;
    }

    /**
     * Runs on every emitted value and ignores the value itself. Each call logs and schedules a
     * resubmission with the parent's current resubmissionData.
     */
    @Override
    public Object a(Object value, kotlin.coroutines.f continuation) {
        Logger.INSTANCE.logInfo("Submit feedback succeeded");
        FeedbackSubmitManager parent = this.parent;
        FeedbackResubmissionService.schedule(parent.context, parent.resubmissionData.get());
        return q.a;
    }
}
