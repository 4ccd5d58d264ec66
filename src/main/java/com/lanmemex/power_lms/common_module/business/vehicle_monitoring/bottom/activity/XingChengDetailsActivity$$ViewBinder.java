/*
 * Connects the views of a XingChengDetailsActivity layout to the activity's fields, and sends
 * their clicks to its one onViewClicked handler. bind looks up each id through the Finder, casts
 * the view to the field's type and stores it on the target. Ids that also need clicks get a
 * debouncing listener on the same view. Seven ids take clicks only and are never stored. unbind
 * later nulls every field that bind set, so bind has to run first, and the activity must not use
 * these fields after unbind.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.TextureMapView;
import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MyLayout;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

/**
 * The binder works for any subtype T and writes the activity's fields directly, so those fields
 * must not be private.
 */
public class XingChengDetailsActivity$$ViewBinder<T extends XingChengDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per target. findRequiredView fails with an error that quotes the description string
   * when the id is missing from source, and castView fails the same way when the view's class does
   * not fit the field. A layout change that drops or retypes an id therefore breaks here, not
   * later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target and takes the clicked
    // view as its argument, so reassigning view afterwards does not change what any listener does.
    View view;
    // Each entry is a lookup followed by a cast. The string only feeds the error message, so it
    // should name the field being filled.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // Fails at bind time if the class found at mapview does not fit the type of mMapView.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    // The description names both a field and a method because this id is stored and also wired for
    // clicks. The field is assigned before the listener is attached.
    view = finder.findRequiredView(source, R.id.togglePanelIV, "field 'togglePanelIV' and method 'onViewClicked'");
    target.togglePanelIV = finder.castView(view, R.id.togglePanelIV, "field 'togglePanelIV'");
    // DebouncingOnClickListener drops further clicks until it is re-enabled on a later main-thread
    // message, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the shared handler has to branch on its id to tell this view
        // from the other wired ones.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as togglePanelIV: the view is stored and wired, with its own listener instance.
    view = finder.findRequiredView(source, R.id.playIV, "field 'playIV' and method 'onViewClicked'");
    target.playIV = finder.castView(view, R.id.playIV, "field 'playIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    target.detailDeviceNOTV = finder.castView(view, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    view = finder.findRequiredView(source, R.id.speedTV, "field 'speedTV'");
    target.speedTV = finder.castView(view, R.id.speedTV, "field 'speedTV'");
    view = finder.findRequiredView(source, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    target.bottomAdsLL = finder.castView(view, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    view = finder.findRequiredView(source, R.id.startAdsTV, "field 'startAdsTV'");
    target.startAdsTV = finder.castView(view, R.id.startAdsTV, "field 'startAdsTV'");
    view = finder.findRequiredView(source, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    target.startTimeAdsTV = finder.castView(view, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.endAdsTV, "field 'endAdsTV'");
    target.endAdsTV = finder.castView(view, R.id.endAdsTV, "field 'endAdsTV'");
    view = finder.findRequiredView(source, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    target.endTimeAdsTV = finder.castView(view, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.my_detail_layout, "field 'myDetailLayout'");
    target.myDetailLayout = finder.castView(view, R.id.my_detail_layout, "field 'myDetailLayout'");
    view = finder.findRequiredView(source, R.id.lin_bottom3, "field 'lin_bottom3'");
    target.lin_bottom3 = finder.castView(view, R.id.lin_bottom3, "field 'lin_bottom3'");
    view = finder.findRequiredView(source, R.id.fra_sd, "field 'fra_sd'");
    target.fra_sd = finder.castView(view, R.id.fra_sd, "field 'fra_sd'");
    view = finder.findRequiredView(source, R.id.this_day, "field 'thisDay'");
    target.thisDay = finder.castView(view, R.id.this_day, "field 'thisDay'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_beishu, "field 'tv_beishu'");
    target.tv_beishu = finder.castView(view, R.id.tv_beishu, "field 'tv_beishu'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'linbottom'");
    target.linbottom = finder.castView(view, R.id.lin_bottom, "field 'linbottom'");
    view = finder.findRequiredView(source, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    target.tv_times_licheng = finder.castView(view, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    view = finder.findRequiredView(source, R.id.tv_gjd, "field 'tv_gjd' and method 'onViewClicked'");
    target.tv_gjd = finder.castView(view, R.id.tv_gjd, "field 'tv_gjd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tcjl, "field 'tv_tcjl' and method 'onViewClicked'");
    target.tv_tcjl = finder.castView(view, R.id.tv_tcjl, "field 'tv_tcjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_gj, "field 'cb_gj'");
    target.cb_gj = finder.castView(view, R.id.cb_gj, "field 'cb_gj'");
    view = finder.findRequiredView(source, R.id.cb_dzwl, "field 'cb_dzwl'");
    target.cb_dzwl = finder.castView(view, R.id.cb_dzwl, "field 'cb_dzwl'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.tv_dzwl, "field 'tv_dzwl' and method 'onViewClicked'");
    target.tv_dzwl = finder.castView(view, R.id.tv_dzwl, "field 'tv_dzwl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
    target.tv_xc = finder.castView(view, R.id.tv_xc, "field 'tv_xc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored without castView because view_xc holds a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_xc, "field 'view_xc'");
    target.view_xc = view;
    view = finder.findRequiredView(source, R.id.editTV, "field 'editTV'");
    target.editTV = finder.castView(view, R.id.editTV, "field 'editTV'");
    view = finder.findRequiredView(source, R.id.view_wl, "field 'view_wl'");
    // Stored uncast for the same reason as view_xc.
    target.view_wl = view;
    view = finder.findRequiredView(source, R.id.img_qi, "field 'img_qi'");
    target.img_qi = finder.castView(view, R.id.img_qi, "field 'img_qi'");
    view = finder.findRequiredView(source, R.id.img_zhong, "field 'img_zhong'");
    target.img_zhong = finder.castView(view, R.id.img_zhong, "field 'img_zhong'");
    // Click-only id. No field keeps this view, so unbind has nothing to clear for it, and the
    // listener stays attached.
    view = finder.findRequiredView(source, R.id.rel_jian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_jia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toggleLocusTV2 and toggleLocusTV further down are separate ids, each with its own listener,
    // and both feed the same handler.
    view = finder.findRequiredView(source, R.id.toggleLocusTV2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is wired here like any other id. What a back tap does is decided in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toggleLocusTV, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the 32 fields that bind assigned, so the activity stops holding its views. The
   * listeners from bind are not removed and still reference target, so onViewClicked must cope
   * with null fields if a click arrives after unbind.
   */
  @Override
  public void unbind(T target) {
    // This list must match the fields that bind assigns. A field added to bind but left out here
    // stays referenced after unbind.
    target.titleBarTitle = null;
    target.mMapView = null;
    target.togglePanelIV = null;
    target.playIV = null;
    target.detailDeviceNOTV = null;
    target.speedTV = null;
    target.bottomAdsLL = null;
    target.startAdsTV = null;
    target.startTimeAdsTV = null;
    target.endAdsTV = null;
    target.endTimeAdsTV = null;
    target.myDetailLayout = null;
    target.lin_bottom3 = null;
    target.fra_sd = null;
    target.thisDay = null;
    target.calendarView = null;
    target.tv_beishu = null;
    target.linbottom = null;
    target.tv_times_licheng = null;
    target.tv_gjd = null;
    target.tv_tcjl = null;
    target.cb_gj = null;
    target.cb_dzwl = null;
    target.seekBar = null;
    target.tv_dzwl = null;
    target.myLayout = null;
    target.tv_xc = null;
    target.view_xc = null;
    target.editTV = null;
    target.view_wl = null;
    target.img_qi = null;
    target.img_zhong = null;
  }
}
