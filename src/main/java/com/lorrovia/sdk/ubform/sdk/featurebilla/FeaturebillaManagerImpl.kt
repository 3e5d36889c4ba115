/*
 * Resolves setting values for the current user from the form stream and caches them by key. On a
 * miss it collects the whole flow and stores each item's value when the item's conditions match
 * the params and the user's bucket, or null otherwise. It then reads the key again. Numeric values
 * come back as Int and other values as the raw string; absent ones fall back to the default.
 */
package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.lorrovia.sdk.ubform.sdk.form.model.Form
import com.lorrovia.sdk.ubform.sdk.form.model.FormItem
import com.lorrovia.sdk.ubform.sdk.form.model.TelemetryLevel
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

internal class FeaturebillaManagerImpl(
    private val store: FormFlowSource,
    private val userId: String
) : SettingVariableProvider {

    private val settings: MutableMap<TelemetryLevel, String?> = mutableMapOf()
    private val bucketKey = "percentage"
    private val bucketCount = 99.0

    override suspend fun <T> getSettingVariable(key: TelemetryLevel, defaultValue: T, params: Map<String, String>): T {
        // A null entry, whether never fetched or stored as unmatched, triggers another full fetch;
        // fetch errors are only logged, so the lookup then yields null.
        val value = settings[key] ?: run {
            fetchFeatureModel(params).collect()
            settings[key]
        }
        // For example "5" is returned as 5, while "on" stays a String.
        return value?.let { it.toIntOrNull() as T? ?: it as T? } ?: defaultValue
    }


    private fun fetchFeatureModel(params: Map<String, String>): Flow<Form> {
        return store.getFormFlow()
            .onEach { form ->
                form.items.forEach { featureModel ->
                    settings[featureModel.key] =
                        if (featureModel.matches(params)) featureModel.value else null
                }
            }.catch { e ->
                Logger.logError("Error getting FeatureModel. Caused by: ${e.message}")
            }
    }

    private fun FormItem.matches(params: Map<String, String>): Boolean {
        // Every condition must pass, so an item with no conditions matches; a missing param never
        // equals a set value.
        for (condition in conditions) {
            if (condition.key == bucketKey) {
                if (!isInBucket(key.toString(), condition.value.toDouble())) return false
            } else {
                if (condition.value != params[condition.key]) return false
            }
        }
        return true
    }

    private fun isInBucket(featureKey: String, percentage: Double): Boolean {
        // The same key and user always hash to the same bucket; 0 excludes everyone and 100
        // includes everyone without hashing.
        return with(percentage) {
            // The bucket is 1..99. For example, abs(hash) of 250 gives 250 % 99 = 52, then
            // 52 + 1 = 53, which must be ≤ percentage.
            this != 0.0 && (this == 100.0 || ((abs((featureKey + userId).hashCode()) % bucketCount) + 1.0) <= this)
        }
    }
}
