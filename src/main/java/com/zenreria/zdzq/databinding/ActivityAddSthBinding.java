/*
 * Wraps the inflated activity_add_sth layout and exposes only its root. Views inside it are
 * reached by id from the activity, as EventTest does with findViewById.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_add_sth.xml. */
public final class ActivityAddSthBinding implements ViewBinding {
    private final View rootView;

    private ActivityAddSthBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActivityAddSthBinding inflate(LayoutInflater inflater) {
        // AdActivity finds this method by its name and its single LayoutInflater parameter, so
        // renaming it or changing its signature breaks every screen bound to this type.
        return new ActivityAddSthBinding(inflater.inflate(R.layout.activity_add_sth, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
