/*
 * Dialog that asks the user to pick one company from a list. onCreate builds the window at three
 * quarters of the screen width and fills a RecyclerView with an adapter over the list. Tapping an
 * item records it in selectBrand. The confirm button reports that choice through
 * SelectCompanyListener.selectCompany, and the cancel button reports noselectCompany. Views and
 * click handlers exist only after the dialog is shown, so no callback fires before then.
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.NoCompanySelectAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

public class NoCompanyDialog extends Dialog {


    private Context mContext;
    private TextView ivClose;
    private TextView tv_sure;
    private RecyclerView rel;
    /**
     * Called by both buttons without a null check, so a non-null listener must be passed to the
     * constructor.
     */
    private SelectCompanyListener selectCompanyListener;
    private List<ChangeCompanyBean> businessBeanList;

    public NoCompanyDialog(Context context, List<ChangeCompanyBean> businessBeanList, SelectCompanyListener selectCompanyListener) {
        super(context);
        this.mContext = context;
        this.selectCompanyListener = selectCompanyListener;
        this.businessBeanList = businessBeanList;
    }
    /**
     * Holds the last tapped item; each tap overwrites it. It stays null until the first tap, which
     * blocks confirming.
     */
    ChangeCompanyBean selectBrand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.no_company_dialog, null);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(layout);
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        // Divides before multiplying, so the remainder is dropped first: width 1080 gives 270 * 3
        // = 810, and width 1081 also gives 810.
        params.width = 3 * (screenWidth / 4);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets only the inflated layout's own drawable show behind
        // the content.
        window.setBackgroundDrawableResource(R.color.transparent);
        ivClose = (TextView) layout.findViewById(R.id.tv_cancel);//关闭
        tv_sure = (TextView) layout.findViewById(R.id.tv_sure);//确定

        rel = (RecyclerView) layout.findViewById(R.id.rel);


        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理
        rel.setLayoutManager(layoutManager);
        // The context is cast to Activity, so this dialog must be built with an Activity context
        // or the cast throws.
        NoCompanySelectAdapter noreadAdapter = new NoCompanySelectAdapter((Activity) mContext, R.layout.nocompany_select_item, businessBeanList,-1);

        rel.setAdapter(noreadAdapter);
        noreadAdapter.setOnItemClickListener(new NoCompanySelectAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(ChangeCompanyBean businessBean,int position) {
                selectBrand=businessBean;

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons dismiss first and only then notify the listener, so the listener
                // sees a closed dialog.
                dismiss();
                selectCompanyListener.noselectCompany();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming before any item is tapped shows a toast and leaves the dialog open
                // without calling the listener.
                if (selectBrand == null) {
                    ToastUtil.showToast("选择后在提交。");
                    return;
                }
                dismiss();
                selectCompanyListener.selectCompany(selectBrand);
            }
        });

    }

    public interface SelectCompanyListener {
        void selectCompany(ChangeCompanyBean businessBeans);
        void noselectCompany();
    }

}
