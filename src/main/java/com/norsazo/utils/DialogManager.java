package com.norsazo.utils;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps track of {@link Dialog}s and {@link DialogFragment}s so that they can all be
 * dismissed together.
 *
 * {@link #addDialog(Dialog)} is called for all dialogs and {@link #removeDialog(Dialog)}
 * is called for all dismissed dialogs. {@link #addFragment(DialogFragment)} and
 * {@link #removeFragment(DialogFragment)} work in the same way.
 *
 */
public class DialogManager {

    /**
     * Created lazily on the first getInstance call. Every tracked dialog stays referenced until it
     * is removed or cleared.
     */
    public static DialogManager instance;
    public ArrayList<Dialog> dialogs = new ArrayList<>();
    public ArrayList<DialogFragment> fragments = new ArrayList<>();

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Clears all dialogs and fragments
     */
    public void clearAll() {
        // Forgets tracked items without dismissing them.
        if (fragments != null)
            fragments.clear();
        if (!dialogs.isEmpty())
            dialogs.clear();
    }

    /**
     * Null is ignored. Adding the same dialog twice tracks it twice.
     */
    public void addDialog(Dialog dialog) {
        if(dialog != null)
            this.dialogs.add(dialog);
    }

    public void addFragment(DialogFragment fragment) {
        if(fragment != null)
            this.fragments.add(fragment);
    }

    /**
     * Dismiss any open dialogs or fragments
     */
    public void dismissAll(){
        // Fragments are dismissed before plain dialogs.
        dismissFragments();
        dismissDialogs();
    }

    public void removeDialog(Dialog dialog) {
        if (dialogs != null && dialog != null) {
            this.dialogs.remove(dialog);
        }
    }

    public void removeFragment(DialogFragment fragment) {
        if (fragment != null) {
            this.fragments.remove(fragment);
        }
    }

    /**
     * Dismiss any open fragments
     */
    public void dismissFragments() {
        if (fragments != null) {
            Iterator<DialogFragment> iterator = fragments.iterator();
            while (iterator.hasNext()) {
                DialogFragment fragment = iterator.next();
                // Only visible fragments are dismissed and dropped. Hidden ones stay tracked for a
                // later call.
                if (fragment != null && fragment.isVisible()) {
                    fragment.dismiss();
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Dismiss any open dialogs
     */
    public void dismissDialogs() {
        if (!dialogs.isEmpty()) {
            Iterator<Dialog> iterator = dialogs.iterator();
            while (iterator.hasNext()) {
                Dialog dialog = iterator.next();
                // Dialogs that are not showing stay in the list.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    iterator.remove();
                }
            }
        }
    }
}
