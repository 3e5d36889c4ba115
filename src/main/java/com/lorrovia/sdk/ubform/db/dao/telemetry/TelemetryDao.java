/*
 * Telemetry log storage contract: count, insert one or a list, and read data as strings, each
 * result wrapped in a Flow.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry;

import java.util.List;

public interface TelemetryDao {

    kotlinx.coroutines.flow.Flow<Integer> countTelemetry();

    kotlinx.coroutines.flow.Flow<Long> insertTelemetry(TelemetryLog telemetryLog);

    kotlinx.coroutines.flow.Flow<Integer> insertTelemetryList(List<TelemetryLog> list);

    kotlinx.coroutines.flow.Flow<List<String>> getTelemetryData();
}
