/*
 * Wraps the inflated activity_sth layout and exposes only its root view, with no child views
 * bound.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_sth.xml. */
public final class ActivitySthBinding implements ViewBinding {
    private final View rootView;

    private ActivitySthBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActivitySthBinding inflate(LayoutInflater inflater) {
        // This is the static inflate(LayoutInflater) that AdActivity invokes by reflection,
        // passing null as the receiver.
        return new ActivitySthBinding(inflater.inflate(R.layout.activity_sth, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
