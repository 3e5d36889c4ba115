package com.lorrovia.sdk.ubform.db.dao.telemetry;

import java.util.List;

public interface TelemetryDao {

    kotlinx.coroutines.flow.c<Integer> countTelemetry();

    /**
     * A single insert yields a Long, while a list insert yields an Integer.
     */
    kotlinx.coroutines.flow.c<Long> insertTelemetry(TelemetryLog telemetryLog);

    kotlinx.coroutines.flow.c<Integer> insertTelemetryList(List<TelemetryLog> list);

    kotlinx.coroutines.flow.c<List<String>> getTelemetryData();
}
