/*
 * Holds a selection flag and a label behind plain getters and setters. It starts unselected with
 * an empty label, and the public fields can also be set directly.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SelectionViewModel extends AndroidViewModel {
    public boolean selected = false;
    public String label = "";

    public SelectionViewModel(Application application) {
        super(application);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public String getLabel(){
        return label;
    }

    public boolean isSelected(){
        return selected;
    }
}
