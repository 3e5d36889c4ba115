/*
 * Keeps each telemetry log in two places: an in-memory pending list and a database row written in
 * a background coroutine. takeTelemetryData drains only the in-memory list and leaves the database
 * rows alone.
 */
package com.lorrovia.sdk.ubform.telemetry

import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDao
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.UUID

/**
 * Keeps telemetry logs in the SDK's database until the next request to the server carries them.
 */
class TelemetryTrackerImpl(private val dao: TelemetryDao, private val scope: CoroutineScope) : TelemetryManager {
    /**
     * Guarded by its own monitor because store and takeTelemetryData may run on different threads.
     */
    private val pending = mutableListOf<String>()

    override fun recorder(action: String) = TelemetryRecorder(action, this)

    override fun store(action: String, log: String) {
        synchronized(pending) { pending.add(log) }
        // The DAO call returns a flow, so collect() is what actually performs the insert. Each row
        // gets a random UUID as its key.
        scope.launch { dao.insertTelemetry(TelemetryLog(UUID.randomUUID().toString(), log)).collect() }
    }

    override fun takeTelemetryData(): String? = synchronized(pending) {
        // When nothing is pending, the result is null and not an empty JSON array.
        if (pending.isEmpty()) return null
        // Each log is added as a string element, so it ends up quoted and escaped; two logs give
        // ["{...}","{...}"] and not nested objects.
        val data = JSONArray(pending).toString()
        pending.clear()
        data
    }
}
