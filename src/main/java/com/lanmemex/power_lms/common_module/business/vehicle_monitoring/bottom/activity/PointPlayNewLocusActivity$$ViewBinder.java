/*
 * Binds the layout views of a track-playback activity to that activity's fields and routes its
 * clicks to one handler, using the ButterKnife view-binder contract. bind looks up each view in
 * the source by resource id, casts it to the field's declared type, and assigns it. It attaches a
 * debouncing click listener to every clickable view, and each listener forwards the clicked View
 * to target.onViewClicked. unbind later sets the bound fields back to null, so bind must run
 * before the activity touches any of these fields. Fields are valid only between the two calls.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Generic over T so one binder also serves subclasses of the activity. ButterKnife pairs this
 * binder with the activity's type when binding is requested, and calls bind and unbind on the same
 * target instance.
 */
public class PointPlayNewLocusActivity$$ViewBinder<T extends PointPlayNewLocusActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * finder abstracts where views are looked up, such as an activity or a view root, and source
     * is the object it searches. Every lookup uses findRequiredView, so one absent id aborts the
     * whole bind with an exception naming the description string. Fields assigned before that
     * point stay set. target is final because each anonymous listener below captures it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that needs both a field assignment and a listener, so
        // the lookup is done once per id rather than twice.
        View view;
        // castView casts to the type of the field being assigned, inferred from the assignment. A
        // layout element of the wrong type fails here with the quoted description rather than
        // later at first use.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source,R.id.title_bar_title,"field 'titleBarTitle'"),R.id.title_bar_title,"field 'titleBarTitle'");
        // The map view is only stored here. Any lifecycle forwarding the map needs is left to the
        // activity.
        target.mMapView = finder.castView(finder.findRequiredView(source,R.id.mapview,"field 'mMapView'"),R.id.mapview,"field 'mMapView'");
        // The description names both the field and the handler, so a missing tv_today reports both
        // bindings that could not be made.
        view = finder.findRequiredView(source, R.id.tv_today, "field 'todayTV' and method 'onViewClicked'");
        target.todayTV = finder.castView(view, R.id.tv_today, "field 'todayTV'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a double tap triggers onViewClicked once. Every interactive view in this
        // method uses it, so the whole screen shares that behaviour.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked View through unchanged, so onViewClicked can
                // tell the sources apart only by that argument, typically by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_last_day, "field 'lastDayTV' and method 'onViewClicked'");
        target.lastDayTV= finder.castView(view, R.id.tv_last_day, "field 'lastDayTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_this_weeek, "field 'thisWeekTV' and method 'onViewClicked'");
        target.thisWeekTV= finder.castView(view, R.id.tv_this_weeek, "field 'thisWeekTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_last_weeek, "field 'lastWeekTV' and method 'onViewClicked'");
        target.lastWeekTV= finder.castView(view, R.id.tv_last_weeek, "field 'lastWeekTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTV' and method 'onViewClicked'");
        target.startTimeTV = finder.castView(view, R.id.tv_start_time, "field 'startTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTV' and method 'onViewClicked'");
        target.endTimeTV = finder.castView(view, R.id.tv_end_time, "field 'endTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // startTimeTV2 and endTimeTV2 are looked up and assigned but get no listener. Taps on them
        // do not reach onViewClicked, unlike tv_start_time and tv_end_time above.
        target.startTimeTV2 = finder.castView(finder.findRequiredView(source,R.id.tv_start_time1,"field 'startTimeTV2'"),R.id.tv_start_time1,"field 'startTimeTV2'");
        target.endTimeTV2 = finder.castView(finder.findRequiredView(source,R.id.tv_end_time1,"field 'endTimeTV2'"),R.id.tv_end_time1,"field 'endTimeTV2'");
        view = finder.findRequiredView(source, R.id.tv_device_number, "field 'deviceNumberTV' and method 'onViewClicked'");
        target.deviceNumberTV = finder.castView(view, R.id.tv_device_number, "field 'deviceNumberTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'cancelTV' and method 'onViewClicked'");
        target.cancelTV = finder.castView(view, R.id.tv_cancel, "field 'cancelTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'confirmTV' and method 'onViewClicked'");
        target.confirmTV = finder.castView(view, R.id.tv_confirm, "field 'confirmTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers and lists from here through speedTV are display-only bindings with no
        // click routing. Their required lookups still make their ids mandatory in the layout.
        target.myLayout = finder.castView(finder.findRequiredView(source,R.id.my_layout,"field 'myLayout'"),R.id.my_layout,"field 'myLayout'");
        target.myLayout2 = finder.castView(finder.findRequiredView(source,R.id.my_layout2,"field 'myLayout2'"),R.id.my_layout2,"field 'myLayout2'");
        target.maxRecyclerView = finder.castView(finder.findRequiredView(source,R.id.max_recyclerview,"field 'maxRecyclerView'"),R.id.max_recyclerview,"field 'maxRecyclerView'");
        target.max_RecyclerView2 = finder.castView(finder.findRequiredView(source,R.id.max_recyclerview2,"field 'max_RecyclerView2'"),R.id.max_recyclerview2,"field 'max_RecyclerView2'");
        // togglePanelIV and playIV are image-style controls that are both kept as fields and wired
        // to the shared handler, so the activity can change their state and react to taps.
        view = finder.findRequiredView(source, R.id.togglePanelIV, "field 'togglePanelIV' and method 'onViewClicked'");
        target.togglePanelIV = finder.castView(view, R.id.togglePanelIV, "field 'togglePanelIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.playIV, "field 'playIV' and method 'onViewClicked'");
        target.playIV = finder.castView(view, R.id.playIV, "field 'playIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // detailDeviceNOTV is only displayed, while editTV just below is also clickable.
        target.detailDeviceNOTV = finder.castView(finder.findRequiredView(source,R.id.detailDeviceNOTV,"field 'detailDeviceNOTV'"),R.id.detailDeviceNOTV,"field 'detailDeviceNOTV'");
        view = finder.findRequiredView(source, R.id.editTV, "field 'editTV' and method 'onViewClicked'");
        target.editTV = finder.castView(view, R.id.editTV, "field 'editTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.speedTV = finder.castView(finder.findRequiredView(source,R.id.speedTV,"field 'speedTV'"),R.id.speedTV,"field 'speedTV'");

        // The bottom strip and its start and end labels are plain field bindings. Whatever fills
        // them runs elsewhere in the activity after bind.
        target.bottomAdsLL =finder.castView(finder.findRequiredView(source,R.id.bottomAdsLL,"field 'bottomAdsLL'"),R.id.bottomAdsLL,"field 'bottomAdsLL'");
        target.startAdsTV = finder.castView(finder.findRequiredView(source,R.id.startAdsTV,"field 'startAdsTV'"),R.id.startAdsTV,"field 'startAdsTV'");
        target.startTimeAdsTV = finder.castView(finder.findRequiredView(source,R.id.startTimeAdsTV,"field 'startTimeAdsTV'"),R.id.startTimeAdsTV,"field 'startTimeAdsTV'");
        target.endAdsTV = finder.castView(finder.findRequiredView(source,R.id.endAdsTV,"field 'endAdsTV'"),R.id.endAdsTV,"field 'endAdsTV'");
        target.endTimeAdsTV = finder.castView(finder.findRequiredView(source,R.id.endTimeAdsTV,"field 'endTimeAdsTV'"),R.id.endTimeAdsTV,"field 'endTimeAdsTV'");
        target.myDetailLayout = finder.castView(finder.findRequiredView(source,R.id.my_detail_layout,"field 'myDetailLayout'"),R.id.my_detail_layout,"field 'myDetailLayout'");
        target.lin_bottom3 =finder.castView(finder.findRequiredView(source,R.id.lin_bottom3,"field 'lin_bottom3'"),R.id.lin_bottom3,"field 'lin_bottom3'");
        target.lin_txt_bottom =finder.castView(finder.findRequiredView(source,R.id.lin_txt_bottom,"field 'lin_txt_bottom'"),R.id.lin_txt_bottom,"field 'lin_txt_bottom'");
        target.fra_sd =finder.castView(finder.findRequiredView(source,R.id.fra_sd,"field 'fra_sd'"),R.id.fra_sd,"field 'fra_sd'");
        target.thisDay =finder.castView(finder.findRequiredView(source,R.id.this_day,"field 'thisDay'"),R.id.this_day,"field 'thisDay'");
        // calendarView is bound with the same required lookup as the plain views. The year and
        // month arrows that drive it are bound further down as click-only views.
        target.calendarView = finder.castView(finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'");
        // tv_2_day, tv_qian_2, tvLast3Days and tvqian3days extend the range shortcuts above. Each
        // one is stored and routed to the same handler, so adding another shortcut means adding
        // another branch there.
        view = finder.findRequiredView(source, R.id.tv_2_day, "field 'tv_2_day' and method 'onViewClicked'");
        target.tv_2_day = finder.castView(view, R.id.tv_2_day, "field 'tv_2_day'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_qian_2, "field 'tv_qian_2' and method 'onViewClicked'");
        target.tv_qian_2 = finder.castView(view, R.id.tv_qian_2, "field 'tv_qian_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Last_3_days, "field 'tvLast3Days' and method 'onViewClicked'");
        target.tvLast3Days = finder.castView(view, R.id.tv_Last_3_days, "field 'tvLast3Days'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_qian_3_days, "field 'tvqian3days' and method 'onViewClicked'");
        target.tvqian3days = finder.castView(view, R.id.tv_qian_3_days, "field 'tvqian3days'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_beishu and tv_times_licheng get no listener, so they only show values the activity
        // writes.
        target.tv_beishu= finder.castView(finder.findRequiredView(source,R.id.tv_beishu,"field 'tv_beishu'"),R.id.tv_beishu,"field 'tv_beishu'");
        target.tv_times_licheng =finder.castView(finder.findRequiredView(source,R.id.tv_times_licheng,"field 'tv_times_licheng'"),R.id.tv_times_licheng,"field 'tv_times_licheng'");
        view = finder.findRequiredView(source, R.id.tv_gjd, "field 'tv_gjd' and method 'onViewClicked'");
        target.tv_gjd= finder.castView(view, R.id.tv_gjd, "field 'tv_gjd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
        target.tv_xc=finder.castView(view, R.id.tv_xc, "field 'tv_xc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tcjl, "field 'tv_tcjl' and method 'onViewClicked'");
        target.tv_tcjl=finder.castView(view, R.id.tv_tcjl, "field 'tv_tcjl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cb_gj and cb_dzwl are bound without any listener here. Any reaction to their checked
        // state has to be registered by the activity itself.
        target.cb_gj=finder.castView(finder.findRequiredView(source,R.id.cb_gj,"field 'cb_gj'"),R.id.cb_gj,"field 'cb_gj'");
        target.cb_dzwl=finder.castView(finder.findRequiredView(source,R.id.cb_dzwl,"field 'cb_dzwl'"),R.id.cb_dzwl,"field 'cb_dzwl'");
        // seekBar is bound as a field only. Progress callbacks, if used, are attached outside this
        // binder.
        target.seekBar=finder.castView(finder.findRequiredView(source,R.id.seekBar,"field 'seekBar'"),R.id.seekBar,"field 'seekBar'");
        // tv_dzwl is the last view that is both stored and clickable. Everything below gets a
        // listener but no field.
        view = finder.findRequiredView(source, R.id.tv_dzwl, "field 'tv_dzwl' and method 'onViewClicked'");
        target.tv_dzwl=finder.castView(view, R.id.tv_dzwl, "field 'tv_dzwl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only binding: the description names just the method, and no field receives the
        // view. The activity therefore has no reference to tv_qx and cannot change it through this
        // binder.
        view = finder.findRequiredView(source,R.id.tv_qx,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_sure follows the same click-only pattern as tv_qx, so the pair is handled only
        // through onViewClicked.
        view = finder.findRequiredView(source,R.id.tv_sure,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view=finder.findRequiredView(source,R.id.tv_set,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // In this and the next two listeners the parameter is named view, which shadows the
        // enclosing local of the same name inside doClick. That is legal for an anonymous class
        // method, and the clicked view, not the local, is what is forwarded.
        view = finder.findRequiredView(source,R.id.toggleLocusTV2,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // rel_jia and rel_jian are separate ids, so the handler receives a different View for each
        // and can act on either one.
        view = finder.findRequiredView(source,R.id.rel_jia,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source,R.id.rel_jian,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The four year and month arrows from here down are click-only. Paging the calendar is
        // left to the handler, which can use the calendarView field bound earlier.
        view = finder.findRequiredView(source,R.id.img_before_year,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source,R.id.img_before_month,"method 'onViewClicked'") ;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source,R.id.img_after_year,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source,R.id.img_after_month,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // title_bar_back is routed to the same onViewClicked as every other control. Leaving the
        // screen happens only if that handler acts on this id.
        view = finder.findRequiredView(source,R.id.title_bar_back,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // toggleLocusTV is bound separately from toggleLocusTV2 above. Both reach the same handler
        // under their own ids.
        view = finder.findRequiredView(source,R.id.toggleLocusTV,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tv_replace is the last binding, so a missing tv_replace id throws only after every
        // earlier field has already been assigned.
        view = finder.findRequiredView(source,R.id.tv_replace,"method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });



    }

    /**
     * Undoes the field side of bind. Listeners attached in bind remain on the views, and views
     * bound only for clicks have no field to clear.
     */
    @Override
    public void unbind(T target) {
        // Clearing follows roughly the order of bind, and each field set in bind is cleared
        // exactly once. A field added to bind needs a matching line here, or the activity keeps a
        // reference to it after unbind.
        target.titleBarTitle = null;
        target.mMapView = null;
        target.todayTV = null;
        target.lastDayTV = null;
        target.thisWeekTV = null;
        target.lastWeekTV = null;
        target.startTimeTV = null;
        target.endTimeTV = null;
        target.startTimeTV2 = null;
        target.endTimeTV2=null;
        target.deviceNumberTV = null;
        target.cancelTV = null;
        target.confirmTV = null;
        target.myLayout = null;
        target.myLayout2 = null;
        target.maxRecyclerView = null;
        target.max_RecyclerView2 = null;
        target.togglePanelIV = null;
        target.playIV = null;
        target.detailDeviceNOTV = null;
        target.editTV = null;
        target.speedTV = null;

        // Nulling these releases the activity's references to the bottom strip and labels. Code in
        // the activity that runs after unbind must check for null before using them.
        target.bottomAdsLL =null;
        target.startAdsTV = null;
        target.startTimeAdsTV = null;
        target.endAdsTV = null;
        target.endTimeAdsTV = null;
        target.myDetailLayout = null;
        target.lin_bottom3 =null;
        target.lin_txt_bottom =null;
        target.fra_sd =null;
        target.thisDay =null;
        target.calendarView = null;
        target.tv_2_day = null;
        target.tv_qian_2 = null;
        target.tvLast3Days = null;
        target.tvqian3days = null;
        target.tv_beishu= null;
        target.tv_times_licheng =null;
        target.tv_gjd= null;
        target.tv_xc=null;
        target.tv_tcjl=null;
        target.cb_gj=null;
        target.cb_dzwl=null;
        target.seekBar=null;
        // tv_dzwl is the final field. The click-only views below it in bind have nothing to clear.
        target.tv_dzwl=null;

    }
}
