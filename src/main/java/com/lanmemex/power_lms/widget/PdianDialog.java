/*
 * Dialog that shows a vehicle's number and a description of a stop point taken from a TingCheBean.
 * onCreate sizes the window to three quarters of the screen width, fills the car-number label, and
 * then picks how to fill the second text view based on mtype: a formatted string resource, a
 * two-line label built here, or a call to BDMapUtils.LatToAddress3 with the bean's coordinates.
 * The close icon only dismisses. The bean and mtype are used without null checks, so both must be
 * non-null.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

public class PdianDialog extends Dialog {

    private Context mContext;
    private ImageView ivClose;

    private TextView tv_carNumber;
    private TextView tv_other;
    private TingCheBean TingCheBean;
    private String mtype;

    public PdianDialog(Context context, TingCheBean TingCheBean,String mtype) {
        super(context);
        this.mContext = context;
        this.TingCheBean = TingCheBean;
        this.mtype = mtype;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.p_dialog, null);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(layout);
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        // Divides before multiplying: on a 1080-wide screen this gives 810, and on a 1081-wide
        // screen it also gives 810.
        params.width = 3 * (screenWidth / 4);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        ivClose = (ImageView) layout.findViewById(R.id.iv_close);//关闭
        tv_carNumber = (TextView) layout.findViewById(R.id.tv_carNumber);
        tv_other = (TextView) layout.findViewById(R.id.tv_other);
        tv_carNumber.setText(TingCheBean.getCarNumber());
        // mtype is compared with equals on itself, so a null mtype throws here rather than falling
        // to the last branch.
        if (mtype.equals("OutLine")) {
            // The resource string takes four arguments in this order: current time, address, stop
            // time, address2.
            tv_other.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_olutline), TingCheBean.getCurTime(), TingCheBean.getAddress(), TingCheBean.getStopTime(), TingCheBean.getAddress2()));
        }else if(mtype.equals("订单点")){
            // address2 is the prefix of both labels: with address2 "A", curTime "10:00" and
            // address "B", this shows "A时间：10:00" on one line and "A地点：B" on the next.
            tv_other.setText(TingCheBean.getAddress2() + "时间：" + TingCheBean.getCurTime() + "\n" + TingCheBean.getAddress2() + "地点：" + TingCheBean.getAddress());
        }else {
            // Any other mtype passes the coordinates, the target view, mtype and the bean to
            // LatToAddress3, which fills tv_other; getLatlng must therefore be non-null.
            BDMapUtils.LatToAddress3(TingCheBean.getLatlng().latitude, TingCheBean.getLatlng().longitude, tv_other, mtype, TingCheBean);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
