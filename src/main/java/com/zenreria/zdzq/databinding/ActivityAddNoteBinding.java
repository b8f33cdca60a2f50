/*
 * Wraps the inflated activity_add_note layout. The private constructor looks up the top bar, both
 * text fields and the save button once. inflate is the only way to build the wrapper, and
 * AdActivity calls it by reflection on the binding type.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_add_note.xml. */
public final class ActivityAddNoteBinding implements ViewBinding {
    private final View rootView;
    public final QMUITopBarLayout topBar;
    public final EditText et1;
    public final EditText et2;
    public final Button btnSave;

    private ActivityAddNoteBinding(View rootView) {
        this.rootView = rootView;
        topBar = rootView.findViewById(R.id.topBar);
        et1 = rootView.findViewById(R.id.et1);
        et2 = rootView.findViewById(R.id.et2);
        // Each field is fixed at construction and holds null if its id is absent from the layout.
        btnSave = rootView.findViewById(R.id.btnSave);
    }

    public static ActivityAddNoteBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root tag's layout attributes are not
        // applied until setContentView attaches it.
        return new ActivityAddNoteBinding(inflater.inflate(R.layout.activity_add_note, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
