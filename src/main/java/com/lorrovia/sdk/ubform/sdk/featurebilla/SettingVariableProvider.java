package com.lorrovia.sdk.ubform.sdk.featurebilla;

import java.util.Map;

import com.lorrovia.sdk.ubform.sdk.form.model.TelemetryLevel;

import kotlin.collections.z;
import kotlin.coroutines.Continuation;
import kotlin.m;

/**
 * Supplies a setting variable for a telemetry level as a suspend call, so the result arrives
 * through the continuation. The tags map goes with the request.
 */
public interface SettingVariableProvider {
    public abstract <T> Object getSettingVariable(TelemetryLevel telemetryLevel, T variable, Map<String, String> logMetaDataTags,
                                                  Continuation<? super T> continuation);



    /**
     * Bridge used when callers leave out default arguments of getSettingVariable.
     */
    public final class DefaultImpls {
        public static Object getSettingVariable$default(SettingVariableProvider settingVariableProvider,
                                                        TelemetryLevel telemetryLevel,
                                                        Object variable,
                                                        Map map,
                                                        Continuation continuation,
                                                        int mask,
                                                        Object marker) {
            // A non-null marker means a super call with defaults, which this bridge cannot serve.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSettingVariable");
            }
            // Bit 4 of mask marks the tags map as omitted. It is then rebuilt from the
            // platform/android pair.
            if ((mask & 4) != 0) {
                map = z.a(m.a("platform", "android"));
            }
            return settingVariableProvider.getSettingVariable(telemetryLevel, variable, map, continuation);
        }
    }
}
