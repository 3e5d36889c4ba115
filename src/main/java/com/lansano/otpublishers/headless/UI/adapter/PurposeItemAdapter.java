/*
 * Fills a RecyclerView with one row per element of a JSONArray, showing each element's "name"
 * string in a TextView. Binding colours the text and tints its compound drawables with the
 * textColor string, then, when a PreferenceCenterProperty is present, applies its description font
 * size, alignment and font. A failure while binding one row is caught and logged, so that row
 * keeps whatever styling was applied before the failure.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.PreferenceCenterProperty;

import org.json.JSONArray;

public class PurposeItemAdapter extends RecyclerView.Adapter<PurposeItemAdapter.PurposeViewHolder> {

    public JSONArray purposes;
    public String textColor;
    public PreferenceCenterProperty uiProperty;
    public final OTConfiguration otConfig;

    public PurposeItemAdapter(final JSONArray purposes,
                              final String textColor,
                              final PreferenceCenterProperty uiProperty,
                              final OTConfiguration otConfig) {
        this.purposes = purposes;
        this.textColor = textColor;
        this.uiProperty = uiProperty;
        this.otConfig = otConfig;
    }

    @Override
    public PurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View purposeItemView = inflater.inflate(R.layout.ot_vendor_details_purpose_item, parent, false);
        return new PurposeViewHolder(purposeItemView);
    }

    @Override
    public void onBindViewHolder(PurposeViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        try {
            // Reads by getAdapterPosition rather than the position argument; if that gives
            // NO_POSITION (-1), or the element lacks "name", getJSONObject or getString throws and
            // the catch below logs it.
            holder.textView.setText(purposes.getJSONObject(holder.getAdapterPosition()).getString("name"));
            // An unparseable textColor throws here, leaving the row with its name but the layout's
            // default colour and no tint.
            holder.textView.setTextColor(Color.parseColor(textColor));
            tintDrawables(holder.textView, textColor);

            if (uiProperty != null) {
                // The size is stored as text and parsed to a float; setTextSize(float) reads it as
                // scaled pixels, so "14" gives 14sp.
                if (!StringUtils.isNullOrEmpty(uiProperty.getDescriptionProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperty.getDescriptionProperty().getFontProperty().getFontSize());
                    holder.textView.setTextSize(textSize);
                }

                if (!StringUtils.isNullOrEmpty(uiProperty.getDescriptionProperty().getTextAlignment())) {
                    // Alignment is stored as the integer constant that setTextAlignment takes; a
                    // non-numeric value throws before the font is applied, and on API levels below
                    // 17 the parsed value is not used.
                    int textAlignment = Integer.parseInt(uiProperty.getDescriptionProperty().getTextAlignment());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        holder.textView.setTextAlignment(textAlignment);
                    }
                }
                final FontProperties purposeText = uiProperty.getDescriptionProperty().getFontProperty();
                LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();
                layoutInflaterHelper.applyFont(holder.textView, purposeText, otConfig);
            }
        } catch (Exception e) {
            OTLogger.error("OneTrust", "error while rendering purpose items in Vendor detail screen " + e.getMessage());
        }
    }

    /**
     * Recolours each non-null compound drawable in all four relative slots with SRC_IN, which
     * keeps each drawable's shape and alpha but replaces its colour; below API 17 nothing is
     * tinted.
     */
    public final void tintDrawables(TextView textView, String colorString) {
        // Tint the drawables start/end
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final Drawable[] drawables =  textView.getCompoundDrawablesRelative();
            for (Drawable drawable : drawables) {
                if(drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return purposes.length();
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;

        public PurposeViewHolder(final View view) {
            super(view);
            view.setOnClickListener(this);

            // The row's TextView is found by id in the inflated ot_vendor_details_purpose_item
            // layout, and onBindViewHolder writes only to this view.
            textView = view.findViewById(R.id.vd_purpose_item);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
