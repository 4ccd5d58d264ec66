/*
 * Connects the views of the record screen's layout to the fields and click handler of a
 * RecordActivity, in the binder form that ButterKnife uses. bind runs first. It looks up each view
 * by resource id in the given source, casts it to the field's declared widget type and stores it
 * on the target. For the tappable views it also installs a debouncing click listener that forwards
 * to target.onViewClicked. unbind later sets the thirty stored fields back to null, so bind must
 * run after the layout exists, because every lookup is required.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;

import net.babelstar.common.play.VideoView;

/**
 * Generic over T, so one binder serves RecordActivity and any subclass. Because bind writes the
 * activity's fields directly, those fields cannot be private.
 */
public class RecordActivity$$ViewBinder<T extends RecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Resolves 30 fields and 22 click targets from source in a fixed order. findRequiredView
     * throws on the first id missing from the layout, with the description string in its message,
     * so every field after that point stays unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each plain field binding is a lookup and a cast in one expression. The id and
        // description are passed again to castView, so a type mismatch reports the same field name
        // as a missing view would.
        target.recycler_view = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc1, "field 'recycler_view'"), R.id.irc1, "field 'recycler_view'");
        // mVideoView takes the view whose id is imageView1, and castView succeeds only if that
        // layout entry is a VideoView or a subclass of it.
        target.mVideoView = (VideoView) finder.castView((View) finder.findRequiredView(source, R.id.imageView1, "field 'mVideoView'"), R.id.imageView1, "field 'mVideoView'");
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'titleBarTitle'"), R.id.tv_title, "field 'titleBarTitle'");
        // One local is reused for every view that needs both a field and a listener, so each such
        // view is looked up once and the same instance is both stored and wired.
        View view;
        // The description names both the field and the method because this single lookup serves
        // both bindings, so an error here reports both.
        view = finder.findRequiredView(source, R.id.tv_wjwz, "field 'tv_wjwz' and method 'onViewClicked'");
        target.tv_wjwz = (TextView) finder.castView(view, R.id.tv_wjwz, "field 'tv_wjwz'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            // ButterKnife's DebouncingOnClickListener keeps its enabled flag shared across
            // instances. A second tap on any bound view before the main thread re-enables it is
            // dropped before doClick runs.
            @Override
            public void doClick(View v) {
                // Every listener in bind calls the same handler with the clicked view as its only
                // argument, so onViewClicked has to tell the 22 sources apart by that view, for
                // example by its id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_td, "field 'tv_td' and method 'onViewClicked'");
        target.tv_td = (TextView) finder.castView(view, R.id.tv_td, "field 'tv_td'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two tv_bjlx_one views get separate fields, but their clicks reach the same handler
        // as all the others.
        view = finder.findRequiredView(source, R.id.tv_bjlx_one1, "field 'tv_bjlx_one1' and method 'onViewClicked'");
        target.tv_bjlx_one1 = (TextView) finder.castView(view, R.id.tv_bjlx_one1, "field 'tv_bjlx_one1'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bjlx_one2, "field 'tv_bjlx_one2' and method 'onViewClicked'");
        target.tv_bjlx_one2 = (TextView) finder.castView(view, R.id.tv_bjlx_one2, "field 'tv_bjlx_one2'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mtlx, "field 'tv_mtlx' and method 'onViewClicked'");
        target.tv_mtlx = (TextView) finder.castView(view, R.id.tv_mtlx, "field 'tv_mtlx'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mllx, "field 'tv_mllx' and method 'onViewClicked'");
        target.tv_mllx = (TextView) finder.castView(view, R.id.tv_mllx, "field 'tv_mllx'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ccqlx, "field 'tv_ccqlx' and method 'onViewClicked'");
        target.tv_ccqlx = (TextView) finder.castView(view, R.id.tv_ccqlx, "field 'tv_ccqlx'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lin_no_data is bound without a listener; only views whose description mentions
        // 'onViewClicked' receive one.
        target.lin_no_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'"), R.id.lin_no_data, "field 'lin_no_data'");
        view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tv_select_date' and method 'onViewClicked'");
        target.tv_select_date = (TextView) finder.castView(view, R.id.tv_select_date, "field 'tv_select_date'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_starttime and tv_stoptime are wired the same way as tv_select_date, each keeping its
        // own field while sharing the single handler.
        view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
        target.tv_starttime = (TextView) finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_stoptime, "field 'tv_stoptime' and method 'onViewClicked'");
        target.tv_stoptime = (TextView) finder.castView(view, R.id.tv_stoptime, "field 'tv_stoptime'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fra_list and fra_search are containers bound without listeners, and their casts require
        // FrameLayout or a subclass in the layout.
        target.fra_list = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_list, "field 'fra_list'"), R.id.fra_list, "field 'fra_list'");
        target.fra_search = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_search, "field 'fra_search'"), R.id.fra_search, "field 'fra_search'");
        target.hor_irc1 = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.hor_irc1, "field 'hor_irc1'"), R.id.hor_irc1, "field 'hor_irc1'");
        target.tv_title2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'"), R.id.tv_title2, "field 'tv_title2'");
        target.tv_isnorecord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_isnorecord, "field 'tv_isnorecord'"), R.id.tv_isnorecord, "field 'tv_isnorecord'");
        target.rel_videobuttom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_videobuttom, "field 'rel_videobuttom'"), R.id.rel_videobuttom, "field 'rel_videobuttom'");
        target.fra_mapview = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_mapview, "field 'fra_mapview'"), R.id.fra_mapview, "field 'fra_mapview'");
        // mMapView is cast to the Baidu map library's TextureMapView, so the layout entry with id
        // mapview must be that class or a subclass.
        target.mMapView = (TextureMapView) finder.castView((View) finder.findRequiredView(source, R.id.mapview, "field 'mMapView'"), R.id.mapview, "field 'mMapView'");
        // img_video and img_pause are cast to ImageView, and each also routes its clicks to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.img_video, "field 'img_video' and method 'onViewClicked'");
        target.img_video = (ImageView) finder.castView(view, R.id.img_video, "field 'img_video'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_pause, "field 'img_pause' and method 'onViewClicked'");
        target.img_pause = (ImageView) finder.castView(view, R.id.img_pause, "field 'img_pause'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rel_video = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_video, "field 'rel_video'"), R.id.rel_video, "field 'rel_video'");
        target.fra_bg = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_bg, "field 'fra_bg'"), R.id.fra_bg, "field 'fra_bg'");
        target.rel_title = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_title, "field 'rel_title'"), R.id.rel_title, "field 'rel_title'");
        target.tv_times = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_times, "field 'tv_times'"), R.id.tv_times, "field 'tv_times'");
        target.tv_bs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bs, "field 'tv_bs'"), R.id.tv_bs, "field 'tv_bs'");
        // seekbar is stored, but this binder attaches no listener of any kind to it.
        target.seekbar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'");
        // From here on the views are looked up only to attach a click listener. No field receives
        // them, so the activity cannot reach them through this binder and unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.img_bs1, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_bs2, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_next, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_full, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_traval, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // reset, tv_sousuo, tv_cancel and tv_sure follow the same listener-only pattern as the
        // image buttons above.
        view = finder.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sousuo, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // img_back is the last lookup, so reaching it means every required id above was present
        // and cast successfully.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the 30 fields set by bind so the activity no longer holds the view objects. Listeners
     * installed in bind stay on the views, and the ten listener-only views were never stored.
     * After this call any read of these fields yields null.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigns them, which makes it easy to check
        // that every bound field has a matching reset.
        target.recycler_view = null;
        target.mVideoView = null;
        target.titleBarTitle = null;
        target.tv_wjwz = null;
        target.tv_td = null;
        target.tv_bjlx_one1 = null;
        target.tv_bjlx_one2 = null;
        target.tv_mtlx = null;
        target.tv_mllx = null;
        target.tv_ccqlx = null;
        target.lin_no_data = null;
        target.tv_select_date = null;
        target.tv_starttime = null;
        target.tv_stoptime = null;
        target.fra_list = null;
        target.fra_search = null;
        target.hor_irc1 = null;
        target.tv_title2 = null;
        target.tv_isnorecord = null;
        target.rel_videobuttom = null;
        target.fra_mapview = null;
        target.mMapView = null;
        target.img_video = null;
        target.img_pause = null;
        target.rel_video = null;
        target.fra_bg = null;
        target.rel_title = null;
        target.tv_times = null;
        target.tv_bs = null;
        // seekbar is the last field bind stores. A field added to bind needs a matching line here,
        // or the activity keeps that view referenced after unbinding.
        target.seekbar = null;
    }
}
