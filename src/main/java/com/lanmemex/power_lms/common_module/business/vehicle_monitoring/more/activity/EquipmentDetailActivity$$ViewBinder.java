/*
 * Binds the detail screen's views into EquipmentDetailActivity fields and attaches its click
 * handlers. bind runs once against the inflated layout. It looks up each view by resource id,
 * casts it to the field's type and stores it on the target. Four of the views also get a click
 * listener, and every listener forwards to the target's single onViewClicked. unbind clears the
 * same fields again. Every view id used here must exist in the target's layout, or binding fails
 * before the screen can use any field.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class EquipmentDetailActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.EquipmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The target only sees the views once this whole method has finished. It reuses one local view
   * variable for each lookup-and-cast pair. Each description string, such as "field 'tvCph'",
   * names the field or method involved and is used only in the failure message. The single
   * onViewClicked method receives all four click handlers, so it must tell them apart by the
   * clicked view's id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws as soon as an id is absent from the layout, and castView throws if
    // the view is not of the requested class. Either way, no field after the failing one gets
    // assigned.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.<TextView>castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'");
    target.tvCph = finder.<TextView>castView(view, R.id.tv_cph, "field 'tvCph'");
    view = finder.findRequiredView(source, R.id.tv_sbh, "field 'tvSbh'");
    target.tvSbh = finder.<TextView>castView(view, R.id.tv_sbh, "field 'tvSbh'");
    view = finder.findRequiredView(source, R.id.tv_yl, "field 'tvYl'");
    target.tvYl = finder.<TextView>castView(view, R.id.tv_yl, "field 'tvYl'");
    view = finder.findRequiredView(source, R.id.tv_wd_loc, "field 'tvWdLoc'");
    target.tvWdLoc = finder.<TextView>castView(view, R.id.tv_wd_loc, "field 'tvWdLoc'");
    view = finder.findRequiredView(source, R.id.tv_zt, "field 'tvZt'");
    target.tvZt = finder.<TextView>castView(view, R.id.tv_zt, "field 'tvZt'");
    view = finder.findRequiredView(source, R.id.tv_dwsj, "field 'tvDwsj'");
    target.tvDwsj = finder.<TextView>castView(view, R.id.tv_dwsj, "field 'tvDwsj'");
    view = finder.findRequiredView(source, R.id.tv_txsj, "field 'tvTxsj'");
    target.tvTxsj = finder.<TextView>castView(view, R.id.tv_txsj, "field 'tvTxsj'");
    view = finder.findRequiredView(source, R.id.tv_ss, "field 'tvSs'");
    target.tvSs = finder.<TextView>castView(view, R.id.tv_ss, "field 'tvSs'");
    view = finder.findRequiredView(source, R.id.tv_jd, "field 'tvJd'");
    target.tvJd = finder.<TextView>castView(view, R.id.tv_jd, "field 'tvJd'");
    view = finder.findRequiredView(source, R.id.tv_wd, "field 'tvWd'");
    target.tvWd = finder.<TextView>castView(view, R.id.tv_wd, "field 'tvWd'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lin_sbxx_details, "field 'lin_sbxx_details'");
    target.lin_sbxx_details = finder.<LinearLayout>castView(view, R.id.lin_sbxx_details, "field 'lin_sbxx_details'");
    // This id backs both a field and a click handler, which is why its description names both. The
    // listener is attached right after the field is assigned.
    view = finder.findRequiredView(source, R.id.tv_sbxx, "field 'tv_sbxx' and method 'onViewClicked'");
    target.tv_sbxx = finder.<TextView>castView(view, R.id.tv_sbxx, "field 'tv_sbxx'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so onViewClicked can pick the section by
          // view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    target.lin_renzheng_all = finder.<LinearLayout>castView(view, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    // Same pattern as tv_sbxx: one field plus one click handler on the same view.
    view = finder.findRequiredView(source, R.id.tv_rzxx, "field 'tv_rzxx' and method 'onViewClicked'");
    target.tv_rzxx = finder.<TextView>castView(view, R.id.tv_rzxx, "field 'tv_rzxx'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lin_sjxx_details, "field 'lin_sjxx_details'");
    target.lin_sjxx_details = finder.<LinearLayout>castView(view, R.id.lin_sjxx_details, "field 'lin_sjxx_details'");
    // This is the third section header. It follows the same field-plus-listener pattern.
    view = finder.findRequiredView(source, R.id.tv_sjxx, "field 'tv_sjxx' and method 'onViewClicked'");
    target.tv_sjxx = finder.<TextView>castView(view, R.id.tv_sjxx, "field 'tv_sjxx'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yl_sy, "field 'tvYlSy'");
    target.tvYlSy = finder.<TextView>castView(view, R.id.tv_yl_sy, "field 'tvYlSy'");
    view = finder.findRequiredView(source, R.id.tv_rwsj, "field 'tvRwsj'");
    target.tvRwsj = finder.<TextView>castView(view, R.id.tv_rwsj, "field 'tvRwsj'");
    view = finder.findRequiredView(source, R.id.tv_fwqx, "field 'tvFwqx'");
    target.tvFwqx = finder.<TextView>castView(view, R.id.tv_fwqx, "field 'tvFwqx'");
    view = finder.findRequiredView(source, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
    target.tv_sel_clfz = finder.<TextView>castView(view, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
    view = finder.findRequiredView(source, R.id.img_car_icon, "field 'img_car_icon'");
    target.img_car_icon = finder.<ImageView>castView(view, R.id.img_car_icon, "field 'img_car_icon'");
    view = finder.findRequiredView(source, R.id.fra2_left, "field 'fra2Left'");
    target.fra2Left = finder.<FrameLayout>castView(view, R.id.fra2_left, "field 'fra2Left'");
    view = finder.findRequiredView(source, R.id.tv_cldj, "field 'tvCldj'");
    target.tvCldj = finder.<TextView>castView(view, R.id.tv_cldj, "field 'tvCldj'");
    view = finder.findRequiredView(source, R.id.edt_czxm, "field 'edtCzxm'");
    target.edtCzxm = finder.<TextView>castView(view, R.id.edt_czxm, "field 'edtCzxm'");
    view = finder.findRequiredView(source, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    target.edt_hdzrs = finder.<EditText>castView(view, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    view = finder.findRequiredView(source, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
    target.tv_sel_hbdj = finder.<TextView>castView(view, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
    view = finder.findRequiredView(source, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    // The cast type here must match the field's declared type in the activity. If the field's type
    // changes there, this cast has to change with it.
    target.tv_zhnh_dw = finder.<EditText>castView(view, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edtLxdh'");
    target.edtLxdh = finder.<EditText>castView(view, R.id.edt_lxdh, "field 'edtLxdh'");
    view = finder.findRequiredView(source, R.id.edt_cxcd, "field 'edtCxcd'");
    target.edtCxcd = finder.<EditText>castView(view, R.id.edt_cxcd, "field 'edtCxcd'");
    view = finder.findRequiredView(source, R.id.edt_hdzzl, "field 'edtHdzzl'");
    target.edtHdzzl = finder.<EditText>castView(view, R.id.edt_hdzzl, "field 'edtHdzzl'");
    view = finder.findRequiredView(source, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
    target.tvSelYclgx = finder.<TextView>castView(view, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
    view = finder.findRequiredView(source, R.id.tv_sel_dllx, "field 'tvSelDllx'");
    target.tvSelDllx = finder.<TextView>castView(view, R.id.tv_sel_dllx, "field 'tvSelDllx'");
    view = finder.findRequiredView(source, R.id.tv_sel_cpys, "field 'tvSelCpys'");
    target.tvSelCpys = finder.<TextView>castView(view, R.id.tv_sel_cpys, "field 'tvSelCpys'");
    view = finder.findRequiredView(source, R.id.fra, "field 'fra'");
    target.fra = finder.<FrameLayout>castView(view, R.id.fra, "field 'fra'");
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2'");
    target.fra2 = finder.<FrameLayout>castView(view, R.id.fra2, "field 'fra2'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    // The stored view is the recycler list that shows the bound drivers. The activity sets its
    // adapter and layout manager later, in initView.
    target.ircl = finder.<IRecyclerView>castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata = finder.<TextView>castView(view, R.id.tv_nodata, "field 'tv_nodata'");
    view = finder.findRequiredView(source, R.id.tv_sel_ssqy, "field 'tv_sel_ssqy'");
    target.tv_sel_ssqy = finder.<TextView>castView(view, R.id.tv_sel_ssqy, "field 'tv_sel_ssqy'");
    // This view gets a listener but no field, so unbind has nothing to clear for it. Its click
    // reaches onViewClicked, which finishes the activity.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tvCph = null;
    target.tvSbh = null;
    target.tvYl = null;
    target.tvWdLoc = null;
    target.tvZt = null;
    target.tvDwsj = null;
    target.tvTxsj = null;
    target.tvSs = null;
    target.tvJd = null;
    target.tvWd = null;
    target.tvAddress = null;
    target.lin_sbxx_details = null;
    target.tv_sbxx = null;
    target.lin_renzheng_all = null;
    target.tv_rzxx = null;
    target.lin_sjxx_details = null;
    target.tv_sjxx = null;
    target.tvYlSy = null;
    target.tvRwsj = null;
    target.tvFwqx = null;
    target.tv_sel_clfz = null;
    target.img_car_icon = null;
    target.fra2Left = null;
    target.tvCldj = null;
    target.edtCzxm = null;
    target.edt_hdzrs = null;
    target.tv_sel_hbdj = null;
    target.tv_zhnh_dw = null;
    target.edtLxdh = null;
    target.edtCxcd = null;
    target.edtHdzzl = null;
    target.tvSelYclgx = null;
    target.tvSelDllx = null;
    target.tvSelCpys = null;
    target.fra = null;
    target.fra2 = null;
    target.ircl = null;
    target.tv_nodata = null;
    target.tv_sel_ssqy = null;
  }
}
