/*
 * Bottom popup for rating an order: the star bar picks a level, that level's phrases fill a
 * two-column selectable grid, and submit reports the stars, the level's percentage, the chosen
 * phrases joined by commas, the trimmed feedback text and the level description to a
 * ControlPanelListener. newInstance keeps one shared panel per activity and stores the level list
 * as JSON in the static mstr. show must run after it, because show parses that JSON, builds the
 * adapter and wires the star listener. The submit button stays disabled until the adapter's
 * callback reports at least one selected phrase.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.utils.MaxLengthWatcher;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class EvaluateOrderBottomControlPanel {


    private PopupWindow mPopupWindow;
    /**
     * Single shared panel; together with mcontext, it decides in newInstance whether the inflated
     * view can be reused.
     */
    private static EvaluateOrderBottomControlPanel instance;
    public  String mtype;
    public static Activity mcontext;
    /**
     * JSON array of levels read by show; when it is empty, show only displays the window and
     * builds no list.
     */
    public static String mstr="";
    private ControlPanelListener mControlPanelListener;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView maxRecyclerView;
    List<WorkBeanchBean> workBeanchBeans;
    WorkBeanchAdapter workBeanchAdapter;
    EvaluateListBean cart;
    @Bind(R.id.edt_yjfk)
    EditText edt_yjfk;
    @Bind(R.id.shadowLayout_sm_bottom)
    ShadowLayout shadowLayout_sm_bottom;
    @Bind(R.id.star)
    StarRatingBar star;
    @Bind(R.id.tv_start)
    TextView tv_start;
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.tv_sm_sub)
    TextView tv_sm_sub;
    List<EvaluateListBean> mlist;
    /**
     * Private so that panels come only from newInstance; the views are bound before any of them is
     * touched, and submit starts greyed out and disabled.
     */
    private EvaluateOrderBottomControlPanel(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_evaluate_order, null);
        ButterKnife.bind(this, view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // An alpha of 40 out of 255 leaves the root background mostly transparent.
        my_layout.getBackground().setAlpha(40);
        shadowLayout_sm_bottom.bgColor=context.getResources().getColor(R.color.color_93);//未选中--灰色
        tv_sm_sub.setClickable(false);
        tv_sm_sub.setEnabled(false);
        edt_yjfk.addTextChangedListener(new MaxLengthWatcher(50, edt_yjfk));//输入框最大输入为50个字符；

    }
    /**
     * The popup is inflated again whenever the activity changes, otherwise that instance is reused.
     * Every call replaces the static mcontext, the level JSON in mstr and the listener.
     */
    public static EvaluateOrderBottomControlPanel newInstance(Activity context, String type, ControlPanelListener listener) {
        // Activities are compared by reference, so a different activity always gets a freshly
        // inflated popup.
        if (instance == null || mcontext != context) {
            instance = new EvaluateOrderBottomControlPanel(context);
        }
        mcontext = context;
        mstr=type;
        instance.setmControlPanelListener(listener);
        return instance;
    }

    /**
     * 消失
     */
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        return mPopupWindow.isShowing();
    }


    @OnClick({ R.id.img_close, R.id.tv_sm_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                break;
            case R.id.tv_sm_sub:

                // Guards a submit with nothing selected; normally the button is already disabled
                // in that case by the adapter callback in show.
                if(workBeanchAdapter.getSelectedItems().size()==0){
                    ToastUtil.showToast("请选择评价后提交。");
                    return;
                }
                // Each title is prefixed with a comma and the first comma is cut off below; for
                // example, titles A and B give ",A,B" and then "A,B".
                String str="";
                for (WorkBeanchBean workBeanchBean : workBeanchAdapter.getSelectedItems()) {
                    str=str+","+workBeanchBean.getTitle();
                }

                // cart is the level last matched in show or by the star listener, and the int cast
                // drops any fractional part of its percentage.
                mControlPanelListener.onPhotoSelectWc(star.getStar(),(int)cart.getPercentage(), str.substring(1, str.length()), edt_yjfk.getText().toString().trim(),cart.getLevelDesc());
                // After reporting, submit is greyed out and disabled again; the adapter's
                // selection is not cleared here, only when the rating changes.
                shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.color_93);
                tv_sm_sub.setClickable(false);
                tv_sm_sub.setEnabled(false);
                break;
        }
    }

    public interface ControlPanelListener {
        void onPhotoSelectWc(int star_num,int float_num, String rbtn, String edt_yjfk, String levelDesc);
    }
    public void setmControlPanelListener(ControlPanelListener listener){
        mControlPanelListener=listener;
    }

    public void show(View view) {

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    // The window is shown before the JSON is parsed, so an empty mstr still displays the popup
    // with whatever list and adapter it had before.
    if(!mstr.equals("")){
        Gson gson = new Gson();
        List<EvaluateListBean> evaluateListBeans = gson.fromJson(mstr, new TypeToken<List<EvaluateListBean>>(){}.getType());
        //赋值默认级别给显示文字
        Optional<EvaluateListBean> levelFirst = evaluateListBeans.stream().filter(d -> d.getLevel() == star.getStar()).findFirst();
        if(levelFirst.isPresent()){
            workBeanchBeans=new ArrayList<>();
            cart = levelFirst.get();
            tv_start.setText(cart.getLevelDesc());
            for (String s : cart.getContent()) {
                workBeanchBeans.add(new WorkBeanchBean(s));
            }
        }
            //设置星星点击监听；选择不同的星级显示不同的文字
            star.setOnRatingChangeListener(new StarRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    if(workBeanchAdapter!=null){
                        workBeanchAdapter.getSelectedItems().clear();
                    }
                    Optional<EvaluateListBean> leveFirst = evaluateListBeans.stream().filter(d -> d.getLevel() == (int)RatingCount).findFirst();
                    if(leveFirst.isPresent()){
                        workBeanchBeans.clear();
                        cart = leveFirst.get();
                        tv_start.setText(cart.getLevelDesc());
                        for (String s : cart.getContent()) {
                            workBeanchBeans.add(new WorkBeanchBean(s));
                        }
                        workBeanchAdapter.notifyDataSetChanged();
                    }
                }
            });


           // A new adapter over workBeanchBeans is built on every show; its callback turns submit
           // on in the main colour while at least one phrase is selected and greys it out
           // otherwise.
           workBeanchAdapter = new WorkBeanchAdapter(mcontext, R.layout.evaluate_order_message,  workBeanchBeans, "",new WorkBeanchAdapter.DelListener() {
                @Override
                public void del(String type, int position) {
                    if(workBeanchAdapter.getSelectedItems().size()>0){
                        shadowLayout_sm_bottom.bgColor=mcontext.getResources().getColor(R.color.app_main_colors);
                        tv_sm_sub.setClickable(true);
                        tv_sm_sub.setEnabled(true);
                    }else{
                        shadowLayout_sm_bottom.bgColor=mcontext.getResources().getColor(R.color.color_93);
                        tv_sm_sub.setClickable(false);
                        tv_sm_sub.setEnabled(false);
                    }

                }
            });
        workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
        // Phrases are laid out in two columns.
        maxRecyclerView.setLayoutManager(new GridLayoutManager(mcontext,2));
            maxRecyclerView.setAdapter(workBeanchAdapter);
        // The feedback text is cleared each time the popup is shown with level data.
        edt_yjfk.setText("");
        edt_yjfk.setHint("意见反馈");
    }
    }
}
