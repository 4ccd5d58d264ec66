/*
 * For HomePageFragment, binds twenty fields from the view passed as source and wires fourteen
 * state tiles plus img_left to onViewClicked, each through its own DebouncingOnClickListener. The
 * fragment's onViewClicked switches on the view id to tell them apart. unbind nulls all twenty
 * fields, so the fragment keeps no references to the bound views once its view is gone.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds HomePageFragment's fields from fragment_home_page; the drawer button and every state tile
 * go to onViewClicked.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, quoting the given description, when the id is missing, so
    // every id listed here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.fra_title, "field 'fra_title'");
    target.fra_title = finder.castView(view, R.id.fra_title, "field 'fra_title'");
    view = finder.findRequiredView(source, R.id.tv_qymc, "field 'tv_qymc'");
    target.tv_qymc = finder.castView(view, R.id.tv_qymc, "field 'tv_qymc'");
    view = finder.findRequiredView(source, R.id.lin_car_status, "field 'lin_car_status'");
    target.lin_car_status = finder.castView(view, R.id.lin_car_status, "field 'lin_car_status'");
    // A tile is both a field and a click target: the same found view is cast into the field and
    // then given a listener.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    // Each tile gets a new listener, and all of them call the same onViewClicked, which picks the
    // category from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zaixian, "field 'tv_zaixian' and method 'onViewClicked'");
    target.tv_zaixian = finder.castView(view, R.id.tv_zaixian, "field 'tv_zaixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xingshi, "field 'tv_xingshi' and method 'onViewClicked'");
    target.tv_xingshi = finder.castView(view, R.id.tv_xingshi, "field 'tv_xingshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lixian, "field 'tv_lixian' and method 'onViewClicked'");
    target.tv_lixian = finder.castView(view, R.id.tv_lixian, "field 'tv_lixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baojing, "field 'tv_baojing' and method 'onViewClicked'");
    target.tv_baojing = finder.castView(view, R.id.tv_baojing, "field 'tv_baojing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weidingwei, "field 'tv_weidingwei' and method 'onViewClicked'");
    target.tv_weidingwei = finder.castView(view, R.id.tv_weidingwei, "field 'tv_weidingwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yichang, "field 'tv_yichang' and method 'onViewClicked'");
    target.tv_yichang = finder.castView(view, R.id.tv_yichang, "field 'tv_yichang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weijihuo, "field 'tv_weijihuo' and method 'onViewClicked'");
    target.tv_weijihuo = finder.castView(view, R.id.tv_weijihuo, "field 'tv_weijihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daisuzhong, "field 'tv_daisuzhong' and method 'onViewClicked'");
    target.tv_daisuzhong = finder.castView(view, R.id.tv_daisuzhong, "field 'tv_daisuzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_guoqi, "field 'tv_guoqi' and method 'onViewClicked'");
    target.tv_guoqi = finder.castView(view, R.id.tv_guoqi, "field 'tv_guoqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three section containers lin_car_status, lin_zyzt and lin_ddzt are fields only, with no
    // click handling; the fragment shows or hides them by permission in initView.
    view = finder.findRequiredView(source, R.id.lin_zyzt, "field 'lin_zyzt'");
    target.lin_zyzt = finder.castView(view, R.id.lin_zyzt, "field 'lin_zyzt'");
    // The four work-state tiles are bound exactly like the ten vehicle-state tiles above.
    view = finder.findRequiredView(source, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong' and method 'onViewClicked'");
    target.tv_zuoyezhong = finder.castView(view, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daizuoye, "field 'tv_daizuoye' and method 'onViewClicked'");
    target.tv_daizuoye = finder.castView(view, R.id.tv_daizuoye, "field 'tv_daizuoye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zantingzhong, "field 'tv_zantingzhong' and method 'onViewClicked'");
    target.tv_zantingzhong = finder.castView(view, R.id.tv_zantingzhong, "field 'tv_zantingzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong' and method 'onViewClicked'");
    target.tv_kongxianzhong = finder.castView(view, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_ddzt, "field 'lin_ddzt'");
    target.lin_ddzt = finder.castView(view, R.id.lin_ddzt, "field 'lin_ddzt'");
    // recycler_view is only bound here; its layout manager and adapter are set later, in initView.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    // img_left has no field because only its click is needed, to open the drawer.
    view = finder.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Exactly the twenty fields from bind are cleared; the views keep their listeners.
   */
  @Override public void unbind(T target) {
    target.fra_title = null;
    target.tv_qymc = null;
    target.lin_car_status = null;
    target.tv_all = null;
    target.tv_zaixian = null;
    target.tv_xingshi = null;
    target.tv_lixian = null;
    target.tv_baojing = null;
    target.tv_weidingwei = null;
    target.tv_yichang = null;
    target.tv_weijihuo = null;
    target.tv_daisuzhong = null;
    target.tv_guoqi = null;
    target.lin_zyzt = null;
    target.tv_zuoyezhong = null;
    target.tv_daizuoye = null;
    target.tv_zantingzhong = null;
    target.tv_kongxianzhong = null;
    target.lin_ddzt = null;
    target.recycler_view = null;
  }
}
