/*
 * Maps each rule kind to the "type" string the rule parser matches on.
 */
package com.lorrovia.sdk.ubform.eventengine.rules

enum class RuleType(val value: String) {
    AND("and"),
    LEAF("event"),
    REPETITION("repetition"),
    STATUS("status")
}
