/*
 * Connects the vehicle-monitoring fragment to its inflated layout using ButterKnife's
 * generated-binder pattern. bind resolves each layout id through the supplied Finder, casts the
 * result to the field's declared widget type and stores it on the fragment. For clickable ids it
 * also attaches a debouncing listener that forwards to the fragment's single onViewClicked(View).
 * unbind later clears every field bind assigned, so the fragment stops holding the old view
 * hierarchy. bind must run before the fragment touches any of these fields, and after unbind they
 * stay null until the next bind.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;

/**
 * 车辆监控
 */
public class VehicleMonitoringFragment$$ViewBinder<T extends VehicleMonitoringFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom and stops at the first failure. findRequiredView throws when an id is
   * absent from source, and castView throws when the found view has a different class. So a layout
   * missing any one of these ids makes binding fail rather than leaving a field null. The quoted
   * strings are only the text ButterKnife puts in that error, naming the field or method that
   * needed the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The map view is bound without a click listener. The cast to TextureMapView means the
    // bmapView element in the layout must be that widget or a subclass.
    target.mMapView = (TextureMapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
    // Reused scratch variable. Each clickable id is looked up once, and the same View object gets
    // both the field assignment and the listener, so the two never refer to different views.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'onViewClicked'");
    target.iv_car = (ImageView) finder.castView(view, R.id.iv_car, "field 'iv_car'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for its reset on the main thread, so a quick double tap calls onViewClicked
    // only once. Every clickable view here routes to the same target method with the tapped view
    // as its argument, so the fragment must tell them apart, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener captures target, so the view keeps a reference to the fragment for as long
        // as the listener stays set.
        target.onViewClicked(v);
      }
    });
    // The right panel container is both stored and made clickable, and taps on it reach
    // onViewClicked just like taps on the individual text views.
    view = (View) finder.findRequiredView(source, R.id.ll_right_panel, "field 'll_right_panel' and method 'onViewClicked'");
    target.ll_right_panel = (LinearLayout) finder.castView(view, R.id.ll_right_panel, "field 'll_right_panel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The labels from here through tv_task follow one pattern: store the TextView and forward its
    // clicks. Adding another label means adding the id to the layout, a matching field on the
    // fragment, a block here and a null-out line in unbind.
    view = (View) finder.findRequiredView(source, R.id.tv_car_status, "field 'tv_car_status' and method 'onViewClicked'");
    target.tv_car_status = (TextView) finder.castView(view, R.id.tv_car_status, "field 'tv_car_status'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = (TextView) finder.castView(view, R.id.tv_all, "field 'tv_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_online, "field 'tv_online' and method 'onViewClicked'");
    target.tv_online = (TextView) finder.castView(view, R.id.tv_online, "field 'tv_online'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_outline, "field 'tv_outline' and method 'onViewClicked'");
    target.tv_outline = (TextView) finder.castView(view, R.id.tv_outline, "field 'tv_outline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_drive, "field 'tv_drive' and method 'onViewClicked'");
    target.tv_drive = (TextView) finder.castView(view, R.id.tv_drive, "field 'tv_drive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_baojing2, "field 'tv_baojing2' and method 'onViewClicked'");
    target.tv_baojing2 = (TextView) finder.castView(view, R.id.tv_baojing2, "field 'tv_baojing2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_weiidngwei, "field 'tv_weiidngwei' and method 'onViewClicked'");
    target.tv_weiidngwei = (TextView) finder.castView(view, R.id.tv_weiidngwei, "field 'tv_weiidngwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_weijihuo, "field 'tv_weijihuo' and method 'onViewClicked'");
    target.tv_weijihuo = (TextView) finder.castView(view, R.id.tv_weijihuo, "field 'tv_weijihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yichang, "field 'tv_yichang' and method 'onViewClicked'");
    target.tv_yichang = (TextView) finder.castView(view, R.id.tv_yichang, "field 'tv_yichang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_task, "field 'tv_task' and method 'onViewClicked'");
    target.tv_task = (TextView) finder.castView(view, R.id.tv_task, "field 'tv_task'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_status is typed as a ScrollView despite its prefix. The cast follows the field's declared
    // type, so the layout element must be a ScrollView.
    target.ll_status = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.ll_status, "field 'll_status'"), R.id.ll_status, "field 'll_status'");
    target.linDitu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ditu, "field 'linDitu'"), R.id.lin_ditu, "field 'linDitu'");
    target.linCar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_car, "field 'linCar'"), R.id.lin_car, "field 'linCar'");
    target.linCarStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_car_status, "field 'linCarStatus'"), R.id.lin_car_status, "field 'linCarStatus'");
    // id_tree is bound as a plain ListView with no listener here, so any item clicks have to be
    // set up by the fragment itself.
    target.id_tree = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.id_tree, "field 'id_tree'"), R.id.id_tree, "field 'id_tree'");
    // The expand image is clickable, so unlike the containers bound just above, its taps reach
    // onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.iv_car_expand, "field 'iv_car_expand' and method 'onViewClicked'");
    target.iv_car_expand = (ImageView) finder.castView(view, R.id.iv_car_expand, "field 'iv_car_expand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels are bound for display only and get no click listener. They differ from the
    // similarly named tv_weiidngwei and tv_baojing2 above, which are clickable and point at
    // different ids.
    target.tvWeiDingWei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weidingwei, "field 'tvWeiDingWei'"), R.id.tv_weidingwei, "field 'tvWeiDingWei'");
    target.tvDaiSu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daisu, "field 'tvDaiSu'"), R.id.tv_daisu, "field 'tvDaiSu'");
    target.tvBaoJing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baojing, "field 'tvBaoJing'"), R.id.tv_baojing, "field 'tvBaoJing'");
    target.tvTingChe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tingche, "field 'tvTingChe'"), R.id.tv_tingche, "field 'tvTingChe'");
    target.tvXingShi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xingshi, "field 'tvXingShi'"), R.id.tv_xingshi, "field 'tvXingShi'");
    target.tvLiXian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lixian, "field 'tvLiXian'"), R.id.tv_lixian, "field 'tvLiXian'");
    target.tvZaiXian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zaixian, "field 'tvZaiXian'"), R.id.tv_zaixian, "field 'tvZaiXian'");
    // The collapse controls from here to ivCarStatusShou are clickable and stored. The fragment
    // can therefore both react to taps on them and change their text or image.
    view = (View) finder.findRequiredView(source, R.id.tv_ditu_shou, "field 'tvDituShou' and method 'onViewClicked'");
    target.tvDituShou = (TextView) finder.castView(view, R.id.tv_ditu_shou, "field 'tvDituShou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yuan_zaixian, "field 'tvYuanZaixian' and method 'onViewClicked'");
    target.tvYuanZaixian = (TextView) finder.castView(view, R.id.tv_yuan_zaixian, "field 'tvYuanZaixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_car_status_shou, "field 'ivCarStatusShou' and method 'onViewClicked'");
    target.ivCarStatusShou = (ImageView) finder.castView(view, R.id.iv_car_status_shou, "field 'ivCarStatusShou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field view is a TextView bound to the layout id txt. The field name and the id differ, so
    // search by either one when changing it.
    target.linDituController = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ditu_controller, "field 'linDituController'"), R.id.lin_ditu_controller, "field 'linDituController'");
    target.view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt, "field 'view'"), R.id.txt, "field 'view'");
    target.tv_weijinghuo1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weijinghuo1, "field 'tv_weijinghuo1'"), R.id.tv_weijinghuo1, "field 'tv_weijinghuo1'");
    // There is no castView here because the field's type is plain View, so a view of any class
    // with this id is accepted.
    target.view_weijinghuo2 = (View) finder.findRequiredView(source, R.id.view_weijinghuo2, "field 'view_weijinghuo2'");
    // The labels from here through tv_kongxianzhong are clickable and stored, the same as the
    // status labels earlier.
    view = (View) finder.findRequiredView(source, R.id.tv_daisuzhong, "field 'tv_daisuzhong' and method 'onViewClicked'");
    target.tv_daisuzhong = (TextView) finder.castView(view, R.id.tv_daisuzhong, "field 'tv_daisuzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_guoqi, "field 'tv_guoqi' and method 'onViewClicked'");
    target.tv_guoqi = (TextView) finder.castView(view, R.id.tv_guoqi, "field 'tv_guoqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_daizuoye, "field 'tv_daizuoye' and method 'onViewClicked'");
    target.tv_daizuoye = (TextView) finder.castView(view, R.id.tv_daizuoye, "field 'tv_daizuoye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong' and method 'onViewClicked'");
    target.tv_zuoyezhong = (TextView) finder.castView(view, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_zantingzhong, "field 'tv_zantingzhong' and method 'onViewClicked'");
    target.tv_zantingzhong = (TextView) finder.castView(view, R.id.tv_zantingzhong, "field 'tv_zantingzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong' and method 'onViewClicked'");
    target.tv_kongxianzhong = (TextView) finder.castView(view, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, ids are bound for clicks only. No field on the fragment receives them, so
    // unbind has nothing to clear for them, and each description names only the method.
    view = (View) finder.findRequiredView(source, R.id.rel_car_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Left and right car controls both feed the same handler. Whatever distinguishes them has to
    // come from the id of the v passed in.
    view = (View) finder.findRequiredView(source, R.id.rel_car_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jing, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_left is only a click target. As with the other ids in this block, the fragment sees it
    // only through the v argument of onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the fragment can outlive its views
   * without keeping them. Listeners are not removed here; they stay on the old views and still
   * point at target.
   */
  @Override
  public void unbind(T target) {
    // Clearing mMapView only drops the reference. It does not call any lifecycle method on the map
    // view, so any pause or destroy calls belong to the fragment.
    target.mMapView = null;
    target.iv_car = null;
    target.ll_right_panel = null;
    target.tv_car_status = null;
    target.tv_all = null;
    target.tv_online = null;
    target.tv_outline = null;
    target.tv_drive = null;
    target.tv_baojing2 = null;
    target.tv_weiidngwei = null;
    target.tv_weijihuo = null;
    target.tv_yichang = null;
    target.tv_task = null;
    target.ll_status = null;
    target.linDitu = null;
    target.linCar = null;
    target.linCarStatus = null;
    target.id_tree = null;
    target.iv_car_expand = null;
    target.tvWeiDingWei = null;
    target.tvDaiSu = null;
    target.tvBaoJing = null;
    target.tvTingChe = null;
    target.tvXingShi = null;
    target.tvLiXian = null;
    target.tvZaiXian = null;
    target.tvDituShou = null;
    target.tvYuanZaixian = null;
    target.ivCarStatusShou = null;
    target.linDituController = null;
    // This is the TextView bound from the txt id, not a view object of the binder itself.
    target.view = null;
    target.tv_weijinghuo1 = null;
    target.view_weijinghuo2 = null;
    target.tv_daisuzhong = null;
    target.tv_guoqi = null;
    target.tv_daizuoye = null;
    target.tv_zuoyezhong = null;
    target.tv_zantingzhong = null;
    // Keep this list in step with bind. A field added there but not here would keep its view alive
    // after unbind.
    target.tv_kongxianzhong = null;
  }
}
