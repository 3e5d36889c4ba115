/*
 * Builds the calculator keypad's buttons from an ordered key list and forwards each tap to a
 * KeypadListener. Every key gets a quarter of the container height passed in. The key at index 11
 * is styled as the calculate action.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.norsazo.uk.dulux.R;

import java.util.ArrayList;

public class KeypadAdapter extends BaseAdapter {

    public KeypadListener listener;

    public ArrayList<String> keys;

    public int keyHeight;

    public KeypadAdapter(KeypadListener listener, ArrayList<String> keys, int keyHeight) {
        this.listener = listener;
        this.keys = keys;
        this.keyHeight = keyHeight;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_keypad, null);
        // A quarter of the measured container height per key matches four rows for the twelve
        // keys; for example, 800 pixels gives 200-pixel keys.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight / 4));
        Button keyLabel = view.findViewById(R.id.keypad_button);
        keyLabel.setText(String.valueOf(keys.get(i)));

        // Index 11 is the last key in the list CalculatorFragment builds. It shows a green tick
        // above its label and sends the fixed string "calculate", so the observer does not depend
        // on the localized label.
        if (i == 11) {
            Drawable topDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_green_tick_mark);
            keyLabel.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGreenProductDetails));
            keyLabel.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable,
                    null, null);
            keyLabel.setTextSize(view.getContext().getResources().getDimension(R.dimen.sp_5));
            keyLabel.setOnClickListener((v) -> listener.onKeyPressed("calculate"));
        } else {
            keyLabel.setOnClickListener((v) -> listener.onKeyPressed(keys.get(i)));
        }

        return view;
    }

}
