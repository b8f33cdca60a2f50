/*
 * Wraps the inflated activity_main layout. The private constructor looks up, once, the top bar,
 * the four lists and the four buttons that MainActivity wires in initViews and that the tests
 * click. inflate is the only factory, and AdActivity locates it by reflection.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final QMUITopBarLayout topBar;
    public final RecyclerView rvCity;
    public final RecyclerView rvMore;
    public final RecyclerView rvVideo;
    public final RecyclerView rvNote;
    public final Button btnAddNote;
    public final Button btnAddSth;
    public final Button btnRecord;
    public final Button btnYuLu;

    /**
     * Every view is found once here. A view the layout lacks leaves its field null, and that shows
     * only when MainActivity or a test first uses the field.
     */
    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        topBar = rootView.findViewById(R.id.topBar);
        rvCity = rootView.findViewById(R.id.rvCity);
        rvMore = rootView.findViewById(R.id.rvMore);
        rvVideo = rootView.findViewById(R.id.rvVideo);
        rvNote = rootView.findViewById(R.id.rvNote);
        btnAddNote = rootView.findViewById(R.id.btnAddNote);
        btnAddSth = rootView.findViewById(R.id.btnAddSth);
        btnRecord = rootView.findViewById(R.id.btnRecord);
        btnYuLu = rootView.findViewById(R.id.btnYuLu);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout attributes are ignored
        // until setContentView attaches it.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
