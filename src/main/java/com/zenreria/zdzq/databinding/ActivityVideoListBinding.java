/*
 * Wraps the inflated activity_video_list layout, holding its top bar and the list rv1.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_video_list.xml. */
public final class ActivityVideoListBinding implements ViewBinding {
    private final View rootView;
    public final QMUITopBarLayout topBar;
    public final RecyclerView rv1;

    private ActivityVideoListBinding(View rootView) {
        this.rootView = rootView;
        topBar = rootView.findViewById(R.id.topBar);
        rv1 = rootView.findViewById(R.id.rv1);
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater) {
        // The root is created with no parent view, and its layout attributes apply once it becomes
        // the activity's content.
        return new ActivityVideoListBinding(inflater.inflate(R.layout.activity_video_list, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
