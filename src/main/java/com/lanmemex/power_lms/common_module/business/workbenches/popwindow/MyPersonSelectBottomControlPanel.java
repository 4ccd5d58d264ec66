package com.lanmemex.power_lms.common_module.business.workbenches.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.PersonDepartOrDictDetailsAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;

import java.util.List;

/**
 * Bottom list picker of the staff review screens (user type, roles, department, post). It shows
 * the JSON list it is given as MessageBean rows, marks the row whose value is the current id, and
 * hands the tapped row back with the panel title.
 */
public class MyPersonSelectBottomControlPanel {

    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * Panel title, set by the caller before newInstance; it comes back as the second argument of
     * onwc(MessageBean, String).
     */
    public static String mtype;
    private Activity mcontext;
    private PopupWindow mPopupWindow;
    private ControlPanelListener mControlPanelListener;
    private String mjson;
    private String mselectId;

    private MyPersonSelectBottomControlPanel(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_person_select, null);
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        my_layout.getBackground().setAlpha(40);
    }

    /**
     * json is the list to pick from, selectId the value chosen so far ("" for none).
     */
    public static MyPersonSelectBottomControlPanel newInstance(Activity context, ControlPanelListener listener, String json, String selectId) {
        MyPersonSelectBottomControlPanel panel = new MyPersonSelectBottomControlPanel(context);
        panel.mcontext = context;
        panel.mControlPanelListener = listener;
        panel.mjson = json;
        panel.mselectId = selectId;
        return panel;
    }

    //显示
    public void show(View parent) {
        tv_title.setText(mtype);
        List<MessageBean> list = new Gson().fromJson(mjson, new TypeToken<List<MessageBean>>() {
        }.getType());
        int selectPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(mselectId)) {
                selectPosition = i;
            }
        }
        PersonDepartOrDictDetailsAdapter adapter = new PersonDepartOrDictDetailsAdapter(mcontext, list, mtype, selectPosition);
        adapter.setOnItemClickListener(new PersonDepartOrDictDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageBean bean) {
                mControlPanelListener.onwc(bean, mtype);
                dissmiss();
            }
        });
        listview.setAdapter(adapter);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    //消失
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @OnClick({R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                break;
        }
    }

    public interface ControlPanelListener {
        void onwc(String type, String text);

        void onwc(MessageBean bean, String text);
    }
}
