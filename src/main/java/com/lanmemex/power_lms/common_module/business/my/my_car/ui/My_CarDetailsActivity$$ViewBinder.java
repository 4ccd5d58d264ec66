/*
 * Looks up the views of a layout by id, stores them in fields of the target activity, and sends
 * their clicks to it. bind resolves each id through the given Finder, casts the view to the type
 * of the field that receives it, and assigns it. For each clickable view it then attaches a
 * debouncing listener that passes the clicked view to the one method target.onViewClicked. unbind
 * sets back to null every field that bind assigned; the two views that are only clicked are never
 * stored, so unbind has nothing to clear for them.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The bound T extends My_CarDetailsActivity, so every field written below must exist on that class
 * and be reachable from this package, or this class does not compile.
 */
public class My_CarDetailsActivity$$ViewBinder<T extends My_CarDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides how an id is resolved against source, so the same code serves any source the
   * Finder supports. Every lookup is required: findRequiredView throws when source has no view
   * with that id, and the quoted text appears in the error. Steps run strictly in order, so a
   * failure partway leaves the earlier fields set and listeners attached while the later fields
   * stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // before the next lookup overwrites it. The listeners capture the final target, not this
    // variable.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    // castView converts the found view to the field's declared type, which is inferred from the
    // assignment. If the layout element has another type, it throws here and names the field from
    // the description.
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
    target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks, so an error names the two uses it breaks.
    view = finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
    target.fra = finder.castView(view, R.id.fra, "field 'fra'");
    // DebouncingOnClickListener keeps one static enabled flag shared by all its instances and
    // turns it back on through a post to the view. Two taps on, say, fra and then fra2 before that
    // post runs deliver only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // Every listener in bind calls this same method with the view that was clicked, so
        // onViewClicked must tell the sources apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The wiring matches fra's: stored under its own field, with clicks routed to the shared
    // handler.
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
    target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fra2_left, "field 'fra2Left' and method 'onViewClicked'");
    target.fra2Left = finder.castView(view, R.id.fra2_left, "field 'fra2Left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvCldj is only stored; no listener is attached to it here, so taps on it never reach
    // onViewClicked through this class.
    view = finder.findRequiredView(source, R.id.tv_cldj, "field 'tvCldj'");
    target.tvCldj = finder.castView(view, R.id.tv_cldj, "field 'tvCldj'");
    view = finder.findRequiredView(source, R.id.tv_sel_cpys, "field 'tvSelCpys' and method 'onViewClicked'");
    target.tvSelCpys = finder.castView(view, R.id.tv_sel_cpys, "field 'tvSelCpys'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_cllx, "field 'tvSelCllx' and method 'onViewClicked'");
    target.tvSelCllx = finder.castView(view, R.id.tv_sel_cllx, "field 'tvSelCllx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is given the cast view, whatever concrete type the field declares. Reading or
    // writing its contents is up to the target.
    view = finder.findRequiredView(source, R.id.edt_czxm, "field 'edtCzxm'");
    target.edtCzxm = finder.castView(view, R.id.edt_czxm, "field 'edtCzxm'");
    view = finder.findRequiredView(source, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    target.tv_zhnh_dw = finder.castView(view, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    view = finder.findRequiredView(source, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj' and method 'onViewClicked'");
    target.tv_sel_hbdj = finder.castView(view, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cd2, "field 'tv_cd2'");
    target.tv_cd2 = finder.castView(view, R.id.tv_cd2, "field 'tv_cd2'");
    view = finder.findRequiredView(source, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    target.edt_hdzrs = finder.castView(view, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edtLxdh'");
    target.edtLxdh = finder.castView(view, R.id.edt_lxdh, "field 'edtLxdh'");
    view = finder.findRequiredView(source, R.id.tv_sel_yclgx, "field 'tvSelYclgx' and method 'onViewClicked'");
    target.tvSelYclgx = finder.castView(view, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_dllx, "field 'tvSelDllx' and method 'onViewClicked'");
    target.tvSelDllx = finder.castView(view, R.id.tv_sel_dllx, "field 'tvSelDllx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_cxcd, "field 'edtCxcd'");
    target.edtCxcd = finder.castView(view, R.id.edt_cxcd, "field 'edtCxcd'");
    view = finder.findRequiredView(source, R.id.edt_hdzzl, "field 'edtHdzzl'");
    target.edtHdzzl = finder.castView(view, R.id.edt_hdzzl, "field 'edtHdzzl'");
    // The cancel and confirm views use the same shared handler as every other clickable view. The
    // debounce flag is shared, so a tap on one followed quickly by the other delivers only the
    // first.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view_yzm is declared as a plain View, so it is assigned without castView and no type check
    // applies to this id.
    view = finder.findRequiredView(source, R.id.view_yzm, "field 'view_yzm'");
    target.view_yzm = view;
    view = finder.findRequiredView(source, R.id.lin_yzm, "field 'lin_yzm'");
    target.lin_yzm = finder.castView(view, R.id.lin_yzm, "field 'lin_yzm'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // Each close image gets its own listener instance, but all of them share the debounce state
    // described above.
    view = finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
    target.img_close1 = finder.castView(view, R.id.img_close1, "field 'img_close1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_2, "field 'img_close1_2' and method 'onViewClicked'");
    target.img_close1_2 = finder.castView(view, R.id.img_close1_2, "field 'img_close1_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
    target.img_close2 = finder.castView(view, R.id.img_close2, "field 'img_close2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    target.lin_renzheng_all = finder.castView(view, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    // Like the other clickable views, this view is both stored and wired; removing the field from
    // the target would also require removing this lookup.
    view = finder.findRequiredView(source, R.id.tv_clxtxx, "field 'tv_clxtxx' and method 'onViewClicked'");
    target.tv_clxtxx = finder.castView(view, R.id.tv_clxtxx, "field 'tv_clxtxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sjxx, "field 'tv_sjxx' and method 'onViewClicked'");
    target.tv_sjxx = finder.castView(view, R.id.tv_sjxx, "field 'tv_sjxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_clrz, "field 'lin_clrz'");
    target.lin_clrz = finder.castView(view, R.id.lin_clrz, "field 'lin_clrz'");
    view = finder.findRequiredView(source, R.id.lin_jxclrz, "field 'lin_jxclrz'");
    target.lin_jxclrz = finder.castView(view, R.id.lin_jxclrz, "field 'lin_jxclrz'");
    // The remaining views up to rel_cltb are plain lookups into fields unless a listener follows
    // them directly.
    view = finder.findRequiredView(source, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    target.tv_wtgyy = finder.castView(view, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    view = finder.findRequiredView(source, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    target.lin_adddriver_bg = finder.castView(view, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    view = finder.findRequiredView(source, R.id.lin_driver_details, "field 'lin_driver_details'");
    target.lin_driver_details = finder.castView(view, R.id.lin_driver_details, "field 'lin_driver_details'");
    view = finder.findRequiredView(source, R.id.tv_fwqx, "field 'tvFwqx'");
    target.tvFwqx = finder.castView(view, R.id.tv_fwqx, "field 'tvFwqx'");
    view = finder.findRequiredView(source, R.id.tv_rwsj, "field 'tvRwsj'");
    target.tvRwsj = finder.castView(view, R.id.tv_rwsj, "field 'tvRwsj'");
    // The field tvCph receives the view with id txt_cp; the lookup uses only the id, so the field
    // name need not match it.
    view = finder.findRequiredView(source, R.id.txt_cp, "field 'tvCph'");
    target.tvCph = finder.castView(view, R.id.txt_cp, "field 'tvCph'");
    // Likewise, ircl receives the view with id irc1.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.rel_jbxx_cphm, "field 'rel_jbxx_cphm'");
    target.rel_jbxx_cphm = finder.castView(view, R.id.rel_jbxx_cphm, "field 'rel_jbxx_cphm'");
    view = finder.findRequiredView(source, R.id.edt_cphm, "field 'edt_cphm'");
    target.edt_cphm = finder.castView(view, R.id.edt_cphm, "field 'edt_cphm'");
    view = finder.findRequiredView(source, R.id.tv_sheng, "field 'tv_sheng'");
    target.tv_sheng = finder.castView(view, R.id.tv_sheng, "field 'tv_sheng'");
    view = finder.findRequiredView(source, R.id.rel_ppxh, "field 'rel_ppxh'");
    target.rel_ppxh = finder.castView(view, R.id.rel_ppxh, "field 'rel_ppxh'");
    view = finder.findRequiredView(source, R.id.lin_cllx, "field 'lin_cllx'");
    target.lin_cllx = finder.castView(view, R.id.lin_cllx, "field 'lin_cllx'");
    view = finder.findRequiredView(source, R.id.edt_pp, "field 'edt_pp'");
    target.edt_pp = finder.castView(view, R.id.edt_pp, "field 'edt_pp'");
    view = finder.findRequiredView(source, R.id.edt_xh, "field 'edt_xh'");
    target.edt_xh = finder.castView(view, R.id.edt_xh, "field 'edt_xh'");
    view = finder.findRequiredView(source, R.id.tv_pz1, "field 'tv_pz1' and method 'onViewClicked'");
    target.tv_pz1 = finder.castView(view, R.id.tv_pz1, "field 'tv_pz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz2, "field 'tv_pz2' and method 'onViewClicked'");
    target.tv_pz2 = finder.castView(view, R.id.tv_pz2, "field 'tv_pz2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz1_2, "field 'tv_pz1_2' and method 'onViewClicked'");
    target.tv_pz1_2 = finder.castView(view, R.id.tv_pz1_2, "field 'tv_pz1_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
    target.rel_all = finder.castView(view, R.id.rel_all, "field 'rel_all'");
    // view_cphm, view_cllx and view_clpp are plain View fields, so like view_yzm they are assigned
    // without a cast.
    view = finder.findRequiredView(source, R.id.view_cphm, "field 'view_cphm'");
    target.view_cphm = view;
    view = finder.findRequiredView(source, R.id.view_cllx, "field 'view_cllx'");
    target.view_cllx = view;
    view = finder.findRequiredView(source, R.id.view_clpp, "field 'view_clpp'");
    target.view_clpp = view;
    // tv_sel_clfz is both stored and routed to onViewClicked with the clicked view.
    view = finder.findRequiredView(source, R.id.tv_sel_clfz, "field 'tv_sel_clfz' and method 'onViewClicked'");
    target.tv_sel_clfz = finder.castView(view, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_car_icon, "field 'img_car_icon'");
    target.img_car_icon = finder.castView(view, R.id.img_car_icon, "field 'img_car_icon'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    // rel_cltb is the last view that is both stored and clickable; the two lookups after it only
    // attach listeners.
    view = finder.findRequiredView(source, R.id.rel_cltb, "field 'rel_cltb' and method 'onViewClicked'");
    target.rel_cltb = finder.castView(view, R.id.rel_cltb, "field 'rel_cltb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lin_add_driver is required and gets a listener but is never stored. The target holds no
    // field for it, and unbind leaves it untouched.
    view = finder.findRequiredView(source, R.id.lin_add_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title_bar_back is handled the same way: looked up only to receive a click listener that
    // calls onViewClicked.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, in the same order, so the target stops referring
   * to these views. The listeners attached in bind stay on the views; only the fields are reset.
   * Target code that runs after this sees null in all of these fields.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.titleBarLayout = null;
    target.fra = null;
    target.fra2 = null;
    target.fra2Left = null;
    target.iv_right = null;
    target.tvCldj = null;
    target.tvSelCpys = null;
    target.tvSelCllx = null;
    target.edtCzxm = null;
    target.tv_zhnh_dw = null;
    target.tv_sel_hbdj = null;
    target.tv_cd2 = null;
    target.edt_hdzrs = null;
    target.edtLxdh = null;
    target.tvSelYclgx = null;
    target.tvSelDllx = null;
    target.edtCxcd = null;
    target.edtHdzzl = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.view_yzm = null;
    target.lin_yzm = null;
    target.bottom = null;
    target.img_close1 = null;
    target.img_close1_2 = null;
    target.img_close2 = null;
    target.lin_renzheng_all = null;
    target.tv_clxtxx = null;
    target.tv_sjxx = null;
    target.lin_clrz = null;
    target.lin_jxclrz = null;
    target.tv_wtgyy = null;
    target.lin_adddriver_bg = null;
    target.lin_driver_details = null;
    target.tvFwqx = null;
    target.tvRwsj = null;
    // tvCph is cleared here even though bind filled it from the id txt_cp; clearing goes by field,
    // not by id.
    target.tvCph = null;
    target.ircl = null;
    target.rel_jbxx_cphm = null;
    target.edt_cphm = null;
    target.tv_sheng = null;
    target.rel_ppxh = null;
    target.lin_cllx = null;
    target.edt_pp = null;
    target.edt_xh = null;
    target.tv_pz1 = null;
    target.tv_pz2 = null;
    target.tv_pz1_2 = null;
    target.rel_all = null;
    // The plain View fields are cleared like the cast ones; whether a field was cast makes no
    // difference here.
    target.view_cphm = null;
    target.view_cllx = null;
    target.view_clpp = null;
    target.tv_sel_clfz = null;
    target.img_car_icon = null;
    target.img_right = null;
    // rel_cltb is the last field bind assigns; the click-only views lin_add_driver and
    // title_bar_back have no field, so nothing follows for them.
    target.rel_cltb = null;
  }
}
