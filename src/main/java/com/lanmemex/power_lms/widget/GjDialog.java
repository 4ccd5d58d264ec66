/*
 * Shows one vehicle track point from a TravelItemBean as a centered dialog. The constructor stores
 * the context and the bean, and onCreate does all the work. It inflates the layout and sizes the
 * window to three quarters of the screen width. It then fills one text view with direction, ACC,
 * satellite count, mileage, speed, the two timestamps and the data type. A second view is handed
 * to BDMapUtils to resolve the coordinates into a location line. The close icon dismisses the
 * dialog.
 */
package com.lanmemex.power_lms.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

public class GjDialog extends Dialog {

    private Context mContext;
    private ImageView ivClose;
    private TravelItemBean travelItemBean;
    private TextView tv_carNumber, tv_other;


    /**
     * The bean must not be null, because onCreate reads it without a check.
     */
    public GjDialog(Context activity, TravelItemBean travelItemBean) {
        super(activity);
        this.mContext = activity;
        this.travelItemBean = travelItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.gj_dialog, null);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(layout);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division comes first, so a 1081 px screen gives 1081/4 = 270, then 270*3 = 810
        // px.
        lp.width = (DisplayUtil.getScreenWidth(getContext()) / 4) * 3; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // A transparent window background lets the rounded white drawable on the layout show its
        // corners.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        tv_carNumber = layout.findViewById(R.id.tv_carNumber);
        tv_other = layout.findViewById(R.id.tv_other);
        ivClose = layout.findViewById(R.id.iv_close);
        String type;
        // Only location type 1 is labelled as a re-uploaded point. Every other value, including 0,
        // is labelled real-time.
        if(travelItemBean.getLocationType() == 1){
            type = "补传";
        }else{
            type = "实时";
        }
        tv_carNumber.setText(  "方向：" + travelItemBean.getAngleFormat() + "        ACC：" + travelItemBean.getAccFormat() + "        \n卫星数量：" + travelItemBean.getSatellite() + "颗\n里程：" + travelItemBean.getTotal() + "公里      速度：" + travelItemBean.getSpeed() + "km/h\n定位时间：" + travelItemBean.getGpsTimeFormat() + "\n通讯时间：" + travelItemBean.getServiceTimeFormat() + "\n数据类型：" + type);

        // The view and the "位置：" prefix are passed on, so the address text is set by BDMapUtils
        // rather than here.
        BDMapUtils.LatToAddress2(travelItemBean.getLat(), travelItemBean.getLng(), tv_other, "位置：");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
