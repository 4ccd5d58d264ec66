/*
 * Connects the alarm-detail activity's annotated fields and click handler to its views. bind finds
 * each view by resource id inside source, casts it to the field's declared type and stores it on
 * the target. Clicks on eight views are routed to the single onViewClicked method. unbind clears
 * the same view fields. bind must run after the layout is inflated, because every lookup is
 * required and fails when the id is absent. The description string passed with each id names the
 * field or method that the failure message reports.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Typed on T so the binder also serves subclasses of the activity. It reads and writes the
 * activity's package-visible fields directly, which is why those fields cannot be private.
 */
public class ActiveSafetyAlarmDetailActivity$$ViewBinder<T extends ActiveSafetyAlarmDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how source is searched, so the same calls work whatever source is. Views are
     * assigned in the order listed, and a missing required id stops binding at that point.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.txt_alarm_video = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_alarm_video, "field 'txt_alarm_video'"), R.id.txt_alarm_video, "field 'txt_alarm_video'");
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.txt_alarm_img = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_alarm_img, "field 'txt_alarm_img'"), R.id.txt_alarm_img, "field 'txt_alarm_img'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        // The field name differs from its id here. The description names the field, so a failed
        // lookup reports mMapView rather than bmapView.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        target.tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
        target.tv_alarm_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_alarm_type, "field 'tv_alarm_type'"), R.id.tv_alarm_type, "field 'tv_alarm_type'");
        target.tv_speed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'"), R.id.tv_speed, "field 'tv_speed'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_location = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'"), R.id.tv_location, "field 'tv_location'");
        target.tv_satellite = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_satellite, "field 'tv_satellite'"), R.id.tv_satellite, "field 'tv_satellite'");
        target.tv_latlng = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_latlng, "field 'tv_latlng'"), R.id.tv_latlng, "field 'tv_latlng'");
        target.tv_driver_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_name, "field 'tv_driver_name'"), R.id.tv_driver_name, "field 'tv_driver_name'");
        target.tv_driver_tel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_tel, "field 'tv_driver_tel'"), R.id.tv_driver_tel, "field 'tv_driver_tel'");
        target.tv_driver_idnumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_idnumber, "field 'tv_driver_idnumber'"), R.id.tv_driver_idnumber, "field 'tv_driver_idnumber'");
        // This local is reused for every view that also gets a click listener, so the field cast
        // and the listener apply to the same looked-up view.
        View view;
        // The description names both the field and the method because this single lookup serves
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        // DebouncingOnClickListener suppresses a second click that arrives before the first has
        // been processed, so one tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the one onViewClicked method, which tells the views
                // apart by switching on the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.videoView = (VideoView) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'");
        target.rel_video = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_video, "field 'rel_video'"), R.id.rel_video, "field 'rel_video'");
        // The pause button gets both a field and a listener, because the activity swaps its image
        // between the play and pause icons.
        view = (View) finder.findRequiredView(source, R.id.img_pause, "field 'img_pause' and method 'onViewClicked'");
        target.img_pause = (ImageView) finder.castView(view, R.id.img_pause, "field 'img_pause'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekBar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
        target.lin_mapview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_mapview, "field 'lin_mapview'"), R.id.lin_mapview, "field 'lin_mapview'");
        target.cardetails = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cardetails, "field 'cardetails'"), R.id.cardetails, "field 'cardetails'");
        // img_video is bound as a field and also as a click source; onViewClicked has no case for
        // its id, so its clicks fall to the default branch.
        view = (View) finder.findRequiredView(source, R.id.img_video, "field 'img_video' and method 'onViewClicked'");
        target.img_video = (ImageView) finder.castView(view, R.id.img_video, "field 'img_video'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // top is the custom ShadowLayout; the cast uses the field's declared type, so the layout
        // element must be that class or a subclass of it.
        target.top = (ShadowLayout) finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
        target.rel_bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_bottom, "field 'rel_bottom'"), R.id.rel_bottom, "field 'rel_bottom'");
        // img_full and the four views after it get only a click handler and no field, so their
        // descriptions name just the method and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.img_full, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_traval, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar's back view is wired here, and onViewClicked finishes the activity for it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_alarm_video, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_alarm_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each view field that bind assigned so the activity stops referencing its views. The
     * click listeners set in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.txt_alarm_video = null;
        target.view1 = null;
        target.txt_alarm_img = null;
        target.view2 = null;
        target.mMapView = null;
        target.tv_number = null;
        target.tv_alarm_type = null;
        target.tv_speed = null;
        target.tv_time = null;
        target.tv_location = null;
        target.tv_satellite = null;
        target.tv_latlng = null;
        target.tv_driver_name = null;
        target.tv_driver_tel = null;
        target.tv_driver_idnumber = null;
        target.tv_sure = null;
        target.banner = null;
        target.videoView = null;
        target.rel_video = null;
        target.img_pause = null;
        target.seekBar = null;
        target.lin_mapview = null;
        target.cardetails = null;
        target.img_video = null;
        target.top = null;
        target.title_bar_layout = null;
        target.scrollview = null;
        target.rel_bottom = null;
    }
}
