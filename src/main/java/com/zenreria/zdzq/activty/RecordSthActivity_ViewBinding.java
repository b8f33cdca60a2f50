/*
 * Binds the views of RecordSthActivity ButterKnife-style. The constructor looks up each required
 * view in source and assigns it to a field of target, and unbind sets those fields back to null
 * and drops target.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

public class RecordSthActivity_ViewBinding implements Unbinder {

    private RecordSthActivity target;

    @UiThread
    public RecordSthActivity_ViewBinding(RecordSthActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails the whole bind if the view is missing or of another type.
        // The quoted field name is what appears in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The field list1 takes the view whose id is list, not one named after the field.
        // EventTest finds the same RecyclerView by that id.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list, "field 'list1'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RecordSthActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.list1 = null;
        target.bannerView = null;
    }
}
