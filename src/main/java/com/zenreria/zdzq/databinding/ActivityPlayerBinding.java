/*
 * Wraps the inflated activity_player layout, holding the top bar and the VideoView that
 * SimplePlayer titles and plays into.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

/** View binding of activity_player.xml. */
public final class ActivityPlayerBinding implements ViewBinding {
    private final View rootView;
    public final QMUITopBarLayout topBar;
    public final VideoView videoView;

    private ActivityPlayerBinding(View rootView) {
        this.rootView = rootView;
        topBar = rootView.findViewById(R.id.topBar);
        videoView = rootView.findViewById(R.id.videoView);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // The name inflate and the single LayoutInflater parameter are the exact signature
        // AdActivity looks up, so both must stay as they are.
        return new ActivityPlayerBinding(inflater.inflate(R.layout.activity_player, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
