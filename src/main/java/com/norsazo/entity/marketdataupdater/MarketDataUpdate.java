package com.norsazo.entity.marketdataupdater;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the market data update check: the data files changed since the last load.
 */
public class MarketDataUpdate {
    @Expose
    @SerializedName("updated_files")
    public List<String> updatedFiles;

    public List<String> getUpdatedFiles() {
        return updatedFiles;
    }
}
