/*
 * Builds flat SDK lists from the nested purpose-group JSON of the consent data. filterGroups walks
 * the groups and their SubGroups recursively, copies each SDK entry of a selected group and adds
 * that group's consent from OTPublishersHeadlessSDK; parseGroups flattens the groups that have
 * SDKs into one list. A group whose JSON cannot be read is logged and skipped, and the walk
 * carries on with the next.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the SDK lists of the purpose groups: each group's SDKs are in its "FirstPartyCookies".
 */
public class JsonHelper {

    public final Context context;

    public JsonHelper(Context context) {
        this.context = context;
    }

    public JSONObject getPreferenceCenterJson() throws JSONException {
        return new OTPublishersHeadlessSDK(context).getPreferenceCenterData();
    }

    /**
     * The SDKs of the groups (and subgroups) whose id is listed, or of all groups when none is
     * listed, each with the "Status" of its group (1 consented, 0 not).
     */
    public JSONArray filterGroups(List<String> groupIds, JSONArray groups) {
        JSONArray sdks = new JSONArray();
        // A fresh instance has no unsaved choices, so each Status is the saved consent or, failing
        // that, the group's default.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        addSdks(groupIds, groups, sdks, sdk);
        return sdks;
    }

    private void addSdks(List<String> groupIds, JSONArray groups, JSONArray sdks, OTPublishersHeadlessSDK sdk) {
        for (int i = 0; i < groups.length(); i++) {
            try {
                JSONObject group = groups.getJSONObject(i);
                String id = group.getString("CustomGroupId");
                // Subgroups are visited whether or not their parent is listed, so a listed
                // subgroup of an unlisted group still contributes its SDKs.
                if (groupIds == null || groupIds.isEmpty() || listed(groupIds, id)) {
                    JSONArray cookies = group.optJSONArray("FirstPartyCookies");
                    for (int j = 0; cookies != null && j < cookies.length(); j++) {
                        // The entry is copied through its text, so adding Description and Status
                        // leaves the consent data's own entry unchanged.
                        JSONObject entry = new JSONObject(cookies.getJSONObject(j).toString());
                        entry.put("Description", entry.optString("Description", "null"));
                        entry.put("Status", sdk.getPurposeConsentLocal(id));
                        sdks.put(entry);
                    }
                }
                if (group.has("SubGroups")) {
                    addSdks(groupIds, group.getJSONArray("SubGroups"), sdks, sdk);
                }
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while filtering SDKs " + e.getMessage());
            }
        }
    }

    private static boolean listed(List<String> groupIds, String id) {
        for (String groupId : groupIds) {
            // Listed ids are trimmed before comparing, so a listed " 7 " matches group id "7"; the
            // group's own id is not trimmed.
            if (groupId.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The groups and subgroups that hold SDKs, the SDK list's filter choices.
     */
    public JSONArray parseGroups(JSONArray groups) {
        JSONArray withSdks = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            try {
                JSONObject group = groups.getJSONObject(i);
                JSONArray cookies = group.optJSONArray("FirstPartyCookies");
                if (cookies != null && cookies.length() > 0) {
                    // A group is added before its subgroups, so parents come before children; a
                    // group without SDKs is left out, but its subgroups are still searched.
                    withSdks.put(group);
                }
                if (group.has("SubGroups")) {
                    JSONArray sub = parseGroups(group.getJSONArray("SubGroups"));
                    for (int j = 0; j < sub.length(); j++) {
                        withSdks.put(sub.get(j));
                    }
                }
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while reading groups " + e.getMessage());
            }
        }
        return withSdks;
    }
}
