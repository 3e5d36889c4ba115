/*
 * An AndroidViewModel with no state or behaviour beyond the application it holds.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SimpleViewModel extends AndroidViewModel {

    public SimpleViewModel(Application application) {
        super(application);
    }
}
