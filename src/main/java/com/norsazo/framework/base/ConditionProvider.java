package com.norsazo.framework.base;

/**
 * Tags a fragment to be handled via ConditionProvider.
 *
 */
public interface ConditionProvider {

    /**
     * Returns true when proceeding is allowed, false otherwise.
     */
    public boolean canProceed();
}
