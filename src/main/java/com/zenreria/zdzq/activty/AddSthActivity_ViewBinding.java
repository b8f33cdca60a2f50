/*
 * A Butter Knife binder for AddSthActivity. The constructor looks up each view by ID in the source
 * view and assigns it to the matching field, and unbind() clears those fields again.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and its message
 * names the field.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

public class AddSthActivity_ViewBinding implements Unbinder {

    private AddSthActivity target;

    @UiThread
    public AddSthActivity_ViewBinding(AddSthActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'", EditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.et_count = Utils.findRequiredViewAsType(source,R.id.count,"field 'et_count'",EditText.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AddSthActivity target = this.target;
        // A second unbind() throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.topbar = null;
        target.et_title = null;
        target.et_content = null;
        target.time = null;
        target.et_count = null;
        target.add = null;
        target.img = null;
        target.bannerView = null;
    }
}
