/*
 * Wraps the inflated activity_privacy layout, holding the top bar and the text view into which
 * PrivacyActivity sets the agreement or policy text.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_privacy.xml. */
public final class ActivityPrivacyBinding implements ViewBinding {
    private final View rootView;
    public final QMUITopBarLayout topBar;
    public final TextView tvContent;

    private ActivityPrivacyBinding(View rootView) {
        this.rootView = rootView;
        topBar = rootView.findViewById(R.id.topBar);
        tvContent = rootView.findViewById(R.id.tvContent);
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        // AdActivity reaches this method by reflection on the binding type and takes the returned
        // root as the screen's content view.
        return new ActivityPrivacyBinding(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
