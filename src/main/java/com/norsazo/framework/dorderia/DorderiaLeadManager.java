/*
 * Builds one shared lead record for the Dorderia SDK from static state, and sends it with
 * associateLead after each group of changes. DorderiaManager.initializeSdk calls initialize and
 * then setDefaultCustomFields. Before initialize runs, the dorderia and lead fields are null, and
 * reportLastPurchase, setMobileOptIn and setDefaultCustomFields skip their work.
 * reportLastPurchase folds a cart's line items into comma-separated custom fields, and
 * setCustomFieldTrimmed strips the final comma from each.
 */
package com.norsazo.framework.dorderia;

import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DorderiaLeadManager {
    // ========================================================================
    // Queries
    // ========================================================================

    public static String getCurrentDate() {
        // Formats the current time in the default time zone as two-digit day, two-digit month and
        // four-digit year joined by hyphens. A new formatter is made per call, so no formatter
        // instance is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        return formatter.format(calendar.getTime());
    }

    // ========================================================================
    // Commands
    // ========================================================================

    public static void reportLastPurchase(ShoppingCart shoppingCartData) {
        // A null cart reports nothing, and the SDK guard that follows also makes the call a no-op
        // before initialize.
        if (shoppingCartData != null) {
            if (dorderia != null && lead != null) {
                StringBuffer colorHexCode = new StringBuffer();
                StringBuffer productType = new StringBuffer();
                StringBuffer colorIdOfLastPurchase = new StringBuffer();
                StringBuffer colorCollectionIdOfLastPurchase = new StringBuffer();
                StringBuffer colorNamesOfLastPurchase = new StringBuffer();

                // Each line item appends to the buffers with a trailing comma. For two variants
                // with hex values A and B, the hex buffer ends as "A,B,".
                for (LineItem lineItem : shoppingCartData.getLine_items()) {
                    for (OptionValue optionValue : lineItem.getProductVariant().getOptionValues()) {
                        // Only option values whose presentation equals Color, ignoring case, feed
                        // the collection and id lists; the option's name goes to the collection
                        // list.
                        if (optionValue.getOptionTypePresentation().equalsIgnoreCase("Color")) {
                            if (optionValue.getName() != null) {
                                colorCollectionIdOfLastPurchase.append(optionValue.getName() + ",");
                            }
                            if (optionValue.getId() != null) {
                                colorIdOfLastPurchase.append(optionValue.getId() + ",");
                            }
                        }
                    }

                    if (lineItem.getProductVariant().getColor_hex() != null) {
                        colorHexCode.append(lineItem.getProductVariant().getColor_hex() + ",");
                    }

                    if (lineItem.getProductVariant().getColor() != null) {
                        colorNamesOfLastPurchase.append(lineItem.getProductVariant().getColor() + ",");
                    }

                    if (lineItem.getProductVariant().getName() != null) {
                        productType.append(lineItem.getProductVariant().getName() + ",");
                    }
                }

                // Each buffer loses its final comma here, so "A,B," is stored as "A,B". An empty
                // buffer leaves that field with whatever value the lead already had.
                DorderiaLeadManager.setCustomFieldTrimmed("colorCodesOfLastPurchase", colorHexCode.toString());
                DorderiaLeadManager.setCustomFieldTrimmed("colorNamesOfLastPurchase", colorNamesOfLastPurchase.toString());
                // The date carries no separator, so it is set directly without trimming.
                lead.setCustomField("lastPurchaseDate", getCurrentDate());
                DorderiaLeadManager.setCustomFieldTrimmed("productType", productType.toString());
                DorderiaLeadManager.setCustomFieldTrimmed("lastPurchaseSalesChannel", shoppingCartData.getChannel());
                DorderiaLeadManager.setCustomFieldTrimmed("colorIdOfLastPurchase", colorIdOfLastPurchase.toString());
                DorderiaLeadManager.setCustomFieldTrimmed("colorCollectionIdOfLastPurchase", colorCollectionIdOfLastPurchase.toString());
                // All fields set above reach the SDK together in this one associateLead call.
                dorderia.associateLead(lead);
            }
        }
    }

    // ========================================================================
    // Implementation
    // ========================================================================

    public static String originName = "VisualizerApp";
    public static String secondaryIdPrefix = "santamaria_";
    public static String appStoreName = "Google Play";
    /**
     * Shared by every static method here and assigned only by initialize.
     */
    public static Dorderia dorderia;
    public static DorderiaLead lead;

    /**
     * Must run before any other command; until then dorderia and lead are null and every command
     * returns without effect.
     */
    public static void initialize(Dorderia dorderia) {
        // Each call replaces the lead with a fresh one, so custom fields set earlier are not on
        // the lead that later calls send.
        DorderiaLeadManager.dorderia = dorderia;
        lead = new DorderiaLead();
    }

    public static void setMobileOptIn(String optIn) {
        if (dorderia != null && lead != null) {
            // DorderiaManager.syncPushState passes "true" or "false" here.
            lead.setCustomField("mobileOptIn", optIn);
            dorderia.associateLead(lead);
        }
    }

    // Stores the value without its trailing separator
    public static void setCustomFieldTrimmed(String key, String value) {
        // The value must end with one separator character. An empty value is skipped, so substring
        // never gets an end of -1.
        if (!value.isEmpty()) {
            lead.setCustomField(key, value.substring(0, value.length() - 1));
        }
    }

    public static void setDefaultCustomFields() {
        if (dorderia != null && lead != null) {
            // Defaults are sent once after initialize; mobileOptIn starts as "false" until
            // syncPushState overwrites it.
            lead.setCustomField("gDPROptIn", "true");

            lead.setCustomField("origin", originName);
            // secondaryID joins the prefix with the same site code that is stored in sitecode.
            lead.setCustomField("secondaryID", secondaryIdPrefix + "eukdlx");
            lead.setCustomField("sitecode", "eukdlx");

            String language = "en";
            lead.setCustomField("mobileDeviceLanguages", language);

            lead.setCustomField("mobileAppStore", appStoreName);

            // The store country is the two characters at positions 1 and 2 of the site code.
            lead.setCustomField("mobileAppStoreCountry", "eukdlx".substring(1, 3));

            lead.setCustomField("mobileOptIn", "false");

            dorderia.associateLead(lead);
        }
    }

}
