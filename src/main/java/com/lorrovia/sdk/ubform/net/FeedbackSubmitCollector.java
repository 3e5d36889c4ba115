package com.lorrovia.sdk.ubform.net;

import com.lorrovia.sdk.ubform.utils.Logger;

import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedbackSubmitCollector implements FlowCollector<Object> {
    public final PassiveSubmissionManager parent;

    public FeedbackSubmitCollector(PassiveSubmissionManager manager) {
        this.parent = manager;
    }

    /**
     * Runs on every emitted value and ignores the value itself. Each call logs and schedules a
     * resubmission of what the parent left queued.
     */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Logger.INSTANCE.logInfo("Submit feedback succeeded");
        PassiveSubmissionManager parent = this.parent;
        parent.getResubmissionService().scheduleResubmission(parent.getContext());
        return Unit.INSTANCE;
    }
}
