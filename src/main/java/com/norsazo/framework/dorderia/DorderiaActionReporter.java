package com.norsazo.framework.dorderia;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

public class DorderiaActionReporter
{
    // ========================================================================
    // Queries
    // ========================================================================

    public static DorderiaActionMetaData newActionMetaData()
    {
        return new DorderiaActionMetaData();
    }

    public static String truncate(String aString)
    {
        // Caps each reported string at 20 characters, so a 25-character value keeps only
        // characters 0 to 19; null input throws.
        return aString.length() > 20 ? aString.substring(0, 20) : aString;
    }

    public static void reportAction(String aName, String aType, String aDetail)
    {
        // Nothing is reported unless the status is exactly 1; the -1 returned when Dorderia is
        // disabled and every other consent value are dropped.
        if (DorderiaManager.getInstance().getOptInStatus() != 1)
        { // 1 corresponds to "opted in"
            return;
        }
        DorderiaActionMetaData actionMetaData = DorderiaActionReporter.newActionMetaData();
        actionMetaData.setActionType(DorderiaActionReporter.truncate(aType));
        // The detail is optional; null leaves the action details unset.
        if (aDetail != null)
        {
            actionMetaData.setActionDetails(DorderiaActionReporter.truncate(aDetail));
        }
        Dorderia.reportAction(DorderiaActionReporter.truncate(aName), actionMetaData);
    }
}
