package com.lorrovia.sdk.ubform.eventengine.statuses;

/**
 * Checks whether a given status applies.
 */
public interface StatusChecker {

    /**
     * @param status The status to be checked
     * @return Whether the status applies
     */
    boolean isStatus(String status);

}
