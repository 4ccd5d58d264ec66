/*
 * Lets the user pick the server address: a fixed preset host under rbV2, shown only when
 * AppConstant.isKaiFangV2 is true, or a custom address under rbV4, entered as IP and port or as a
 * domain. onCreate restores the last choice from the SaveLoginIPBean JSON stored under
 * "saveloginip", and newMoren swaps panels and refills fields from that entry whenever the choice
 * or mode changes. The IP/domain mode exists only as the text of vnTxtIp, compared with
 * R.string.str_ip and str_ym, so that text must be set before newMoren runs. Confirming validates
 * input, sets ApiConstants.NETEAST_HOST, HOST_CHANGE and LoginUtil.isConnet, then calls
 * onSelectListener.
 */
package com.lanmemex.power_lms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.security.LoginUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.AppConstant;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.SaveLoginIPBean;
import com.lanmemex.power_lms.widget.IpLinearlayout.IPEditText;

public class ServerDialog extends Dialog {

    /**
     * Kept from the constructor because onCreate and the click handlers use it for string
     * resources and for inflating the popup.
     */
    Context context;
    /**
     * May stay null; every call site checks it before notifying.
     */
    public onSelectListener mSelectListener;
    RadioGroup radioGroup;
    RadioButton rbV2;
    RadioButton rbV4;
    LinearLayout linV0;
    TextView v0_ipET;
    TextView v0_portET;
    LinearLayout linVn;
    LinearLayout lin_ipall;
    RelativeLayout vn_rel_dk;
    IPEditText ipET;
    EditText vn_portET;
    //域名的输入框
    EditText vn_ymET;
    TextView negativeBtn;
    TextView positiveBtn;
    TextView vnTxtIp;
    TextView txtIp;

    public ServerDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Checks rbV4 and disables vnTxtIp and strips its drawables so the IP/domain popup cannot be
     * used; each call in onCreate sits in a branch where AppConstant.isKaiFangV2 is false.
     */
    public void moRenV4(RadioButton rbV4, TextView vnTxtIp) {
        rbV4.setChecked(true);
        vnTxtIp.setEnabled(false);
        vnTxtIp.setClickable(false);
        vnTxtIp.setCompoundDrawables(null, null, null, null);
    }

    //切换ip或域名
    public void newMoren(int checkedId, LinearLayout linV0, LinearLayout linVn, TextView v0_ipET, TextView v0_portET, TextView vnTxtIp, RelativeLayout vn_rel_dk, IPEditText ipET, EditText vn_portET, EditText vn_ymET) {
        // Any checkedId other than R.id.rbV2 is handled as the custom panel. Inside it the
        // sub-mode comes from the current vnTxtIp text; if that text matches neither str_ip nor
        // str_ym, only the two panel visibilities change and no field is filled.
        String savelocation = SPDefaultHelper.getString("saveloginip");
        //应该取sp中的ip
        if (checkedId == R.id.rbV2) {
            linV0.setVisibility(View.VISIBLE);
            linVn.setVisibility(View.GONE);
            v0_ipET.setText(OtherUtil.setIp("wl.gtbds.com.cn"));
            v0_portET.setText(OtherUtil.setIp("7101"));

        } else {
            linV0.setVisibility(View.GONE);
            linVn.setVisibility(View.VISIBLE);
            // Callers set this label first (onCreate before its calls, the popup items before
            // theirs), so the branch chosen here follows the mode the user picked.
            String vnTxtIpString = vnTxtIp.getText().toString().trim();
            if (vnTxtIpString.equals(context.getResources().getString(R.string.str_ip))) {
                vnTxtIp.setText(context.getResources().getString(R.string.str_ip));
                vn_rel_dk.setVisibility(View.VISIBLE);
                ipET.setVisibility(View.VISIBLE);
                vn_ymET.setVisibility(View.GONE);
                // A missing or empty entry clears the IP and port fields instead of leaving
                // earlier text.
                if (savelocation != null && !savelocation.equals("")) {
                    Gson gson = new Gson();
                    SaveLoginIPBean saveLoginIPBean = gson.fromJson(savelocation, SaveLoginIPBean.class);
                    ipET.setText(saveLoginIPBean.getV4Ip(), true, 2);
                    vn_portET.setText(saveLoginIPBean.getV4Port());
                } else {
                    ipET.setText("", true, 2);
                    vn_portET.setText("");
                }
            } else if (vnTxtIpString.equals(context.getResources().getString(R.string.str_ym))) {
                vnTxtIp.setText(context.getResources().getString(R.string.str_ym));
                // INVISIBLE, unlike GONE, keeps the space of vn_rel_dk in the layout while it is
                // hidden in domain mode.
                vn_rel_dk.setVisibility(View.INVISIBLE);
                ipET.setVisibility(View.GONE);
                vn_ymET.setVisibility(View.VISIBLE);
                if (savelocation != null && !savelocation.equals("")) {
                    Gson gson = new Gson();
                    SaveLoginIPBean saveLoginIPBean = gson.fromJson(savelocation, SaveLoginIPBean.class);
                    vn_ymET.setText(saveLoginIPBean.getV4YuMing());
                } else {
                    vn_ymET.setText("");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent; the dialog content is set from this view on the next steps.
        View layout = inflater.inflate(R.layout.new_view_server_dialog, null);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));

        setContentView(layout);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is an absolute pixel value, so the dialog covers a different share of the
        // screen on different densities.
        layoutParams.width = 1000;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own white_12_bg drawable
        // visible.
        window.setBackgroundDrawableResource(R.color.transparent);

        radioGroup = layout.findViewById(R.id.radioGroup);
        rbV2 = layout.findViewById(R.id.rbV2);
        rbV4 = layout.findViewById(R.id.rbV4);

        linV0 = layout.findViewById(R.id.lin_V0);
        v0_ipET = layout.findViewById(R.id.v0_ipET);
        v0_portET = layout.findViewById(R.id.v0_portET);

        linVn = layout.findViewById(R.id.lin_Vn);
        lin_ipall = layout.findViewById(R.id.lin_ipall);
        vn_rel_dk = layout.findViewById(R.id.vn_rel_dk);
        //ip输入框
        ipET = layout.findViewById(R.id.ipET);

        vn_portET = layout.findViewById(R.id.vn_portET);
        //域名输入框
        vn_ymET = layout.findViewById(R.id.vn_ymET);

        negativeBtn = layout.findViewById(R.id.negativeBtn);
        positiveBtn = layout.findViewById(R.id.positiveBtn);

        vnTxtIp = layout.findViewById(R.id.vn_txt_ip);

        txtIp = layout.findViewById(R.id.txt_ip);

        // The same flag also decides, in the restore block below, whether a saved "v2" choice can
        // be shown.
        if (!AppConstant.isKaiFangV2) {
            rbV2.setVisibility(View.GONE);
        } else {
            rbV2.setVisibility(View.VISIBLE);
        }

        // Restore cases: type "" or "v2" selects rbV2 when isKaiFangV2 is true, otherwise rbV4
        // with vnTxtIp keeping its layout text; "v4IP" selects rbV4 in IP mode; any other type
        // selects rbV4 in domain mode. No saved entry follows the same split as type "v2".
        String savelocation = SPDefaultHelper.getString("saveloginip");
        if (savelocation != null && !savelocation.equals("")) {
            Gson gson = new Gson();
            SaveLoginIPBean saveLoginIPBean = gson.fromJson(savelocation, SaveLoginIPBean.class);
            String type = saveLoginIPBean.getType();
            //保存类型
            if (type.equals("") || type.equals("v2")) {
                if (!AppConstant.isKaiFangV2) {
                    moRenV4(rbV4, vnTxtIp);
                    //设置ip或域名
                    int checkedId = R.id.rbV4;
                    newMoren(checkedId, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
                } else {
                    rbV2.setChecked(true);
                    int checkedId = R.id.rbV2;
                    //设置ip或域名
                    newMoren(checkedId, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
                }
            } else {
                rbV4.setChecked(true);
                //ip输入框
                if (saveLoginIPBean.getType().equals("v4IP")) {
                    if (!AppConstant.isKaiFangV2) {
                        moRenV4(rbV4, vnTxtIp);
                    }
                    // The label must be written before the newMoren call below, because newMoren
                    // reads it to choose the IP or domain fields.
                    vnTxtIp.setText(context.getResources().getString(R.string.str_ip));
                } else {
                    vnTxtIp.setText(context.getResources().getString(R.string.str_ym));
                }
                int checkedId = R.id.rbV4;
                //ip或域名
                newMoren(checkedId, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
            }
        } else {
            //如果sp里面没数据,则显示新版本数据
            if (!AppConstant.isKaiFangV2) {
                moRenV4(rbV4, vnTxtIp);
                //设置ip或域名
                int checkedId = R.id.rbV4;
                newMoren(checkedId, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
            } else {
                rbV2.setChecked(true);
                int checkedId = R.id.rbV2;
                //设置ip或域名
                newMoren(checkedId, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
            }
        }

        // Attached only after the restore block, so the setChecked calls above do not reach
        // newMoren through this listener; each restore branch calls newMoren itself.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //设置ip或域名
                newMoren(i, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
            }
        });

        // Dismisses first, then tells the listener the choice was cancelled.
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mSelectListener != null) {
                    mSelectListener.onCancleSelect();
                }
            }
        });


        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preset branch: the fixed host and port go to AppPreferenceSetting and a full URL
                // with trailing slash goes to NETEAST_HOST. isConnet is set to 0 here and to 1
                // before the listener call.
                if (rbV2.isChecked()) {
                    AppPreferenceSetting.setSelectIP("v2");
                    AppPreferenceSetting.setLastServerIP("wl.gtbds.com.cn");
                    AppPreferenceSetting.setLastServerPort("7101");
                    ApiConstants.NETEAST_HOST = "http://wl.gtbds.com.cn:7101/";
                    ApiConstants.HOST_CHANGE = true;
                    LoginUtil.isConnet = 0;
                    //ip保存的地方
                    SaveLoginIPBean saveLoginIPBean = null;
                    String savelocation = SPDefaultHelper.getString("saveloginip");
                    // Only the type changes; the V4 setters write back the values just read, so
                    // the saved IP, port and domain remain for the next time the custom panel is
                    // restored.
                    if (savelocation != null && !savelocation.equals("")) {
                        Gson gson = new Gson();
                        saveLoginIPBean = gson.fromJson(savelocation, SaveLoginIPBean.class);
                        saveLoginIPBean.setType("v2");
                        saveLoginIPBean.setV4Ip(saveLoginIPBean.getV4Ip());
                        saveLoginIPBean.setV4Port(saveLoginIPBean.getV4Port());
                        saveLoginIPBean.setV4YuMing(saveLoginIPBean.getV4YuMing());
                        SPDefaultHelper.saveString("saveloginip", new Gson().toJson(saveLoginIPBean, SaveLoginIPBean.class));
                    } else {
                        // With nothing saved, the stored bean carries just the type, so a later
                        // restore in IP mode finds empty custom fields.
                        saveLoginIPBean = new SaveLoginIPBean();
                        saveLoginIPBean.setType("v2");
                        //只保存类型标记,表示选中的是v2
                        SPDefaultHelper.saveString("saveloginip", new Gson().toJson(saveLoginIPBean, SaveLoginIPBean.class));
                    }

                    LoginUtil.isConnet = 1;
                    if (mSelectListener != null) {
                        // Type 1 reports the preset choice; the dialog is not dismissed here,
                        // control passes to onSelect.
                        mSelectListener.onSelect(1,  "", "", "", "");
                    }
                } else {

                    // The mode is read from vnTxtIp. Any text other than str_ip is
                    // treated as domain mode.
                    String txtip = vnTxtIp.getText().toString().trim();
                    String ipString = null;
                    String portString = null;
                    String ymString = null;
                    // IP mode needs both an IP and a port before any parsing is tried.
                    if (txtip.equals(context.getResources().getString(R.string.str_ip))) {
                        ipString = ipET.getText(context);
                        portString = vn_portET.getText().toString();
                        if (TextUtils.isEmpty(ipString) || TextUtils.isEmpty(portString)) {
                            ToastUtil.showToast("请输入IP和端口");
                            return;
                        } else {
                            // Integer.valueOf throws NumberFormatException for text that is not an
                            // int, for example "99999999999". That is shown as a port error.
                            int port;
                            try {
                                port = Integer.valueOf(portString);
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("端口输入不正确");
                                return;
                            }
                            // The allowed port range is decided by DomainCheck.isNetPort; a port
                            // outside it stops here with the same toast as a non-numeric one.
                            if (!DomainCheck.isNetPort(port)) {
                                ToastUtil.showToast("端口输入不正确");
                                return;
                            }
                            ApiConstants.NETEAST_HOST = "http://" + ipString.trim() + ":" + portString.trim() + "/";
                        }
                    } else {
                        //域名
                        ymString = vn_ymET.getText().toString().trim();
                        if (TextUtils.isEmpty(ymString)) {
                            ToastUtil.showToast("请输入域名");
                            return;
                        } else {
                            // The legality check runs on the raw input, before any scheme prefix
                            // is added below.
                            if (!DomainCheck.domainCheckLegal(ymString)) {
                                ToastUtil.showToast("请输入合法的域名");
                                return;
                            }
                            if (ymString.contains("http://") || ymString.contains("https://")) {
                                ApiConstants.NETEAST_HOST = ymString;
                            } else {
                                ApiConstants.NETEAST_HOST = "http://" + ymString;
                            }
                        }
                    }

                    // Reached only after validation passed, since every failure above returns
                    // early and leaves NETEAST_HOST unchanged. This branch writes nothing to the
                    // "saveloginip" entry.
                    ApiConstants.HOST_CHANGE = true;
                    LoginUtil.isConnet = 0;
                    if (mSelectListener != null) {
                        // Type 2 with the mode label; in IP mode ipString and portString are set
                        // and ymString is null, in domain mode only ymString is set.
                        mSelectListener.onSelect(2,  vnTxtIp.getText().toString().trim(), ipString, portString, ymString);
                    }
                }
            }
        });


        // Each popup item sets the label and field visibility, then calls newMoren, which refills
        // the fields from the saved entry, so text typed but not confirmed is replaced on a mode
        // switch.
        vnTxtIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contentView = LinearLayout.inflate(context, R.layout.pop_login_ip, null);
                // A 100dp by 80dp focusable popup, so it takes touch focus while shown.
                PopupWindow popupWindow = new PopupWindow(contentView, DisplayUtil.dip2px(100), DisplayUtil.dip2px(80), true);
                TextView tv = contentView.findViewById(R.id.tv);
                TextView tv_1 = contentView.findViewById(R.id.tv_1);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vnTxtIp.setText(context.getResources().getString(R.string.str_ip));
                        vn_rel_dk.setVisibility(View.VISIBLE);
                        ipET.setVisibility(View.VISIBLE);
                        vn_ymET.setVisibility(View.GONE);
                        popupWindow.dismiss();
                        //设置ip
                        newMoren(R.id.rbV4, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
                    }
                });

                tv_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vnTxtIp.setText(context.getResources().getString(R.string.str_ym));
                        vn_rel_dk.setVisibility(View.INVISIBLE);
                        ipET.setVisibility(View.GONE);
                        vn_ymET.setVisibility(View.VISIBLE);
                        popupWindow.dismiss();
                        newMoren(R.id.rbV4, linV0, linVn, v0_ipET, v0_portET, vnTxtIp, vn_rel_dk, ipET, vn_portET, vn_ymET);
                    }
                });

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Drops below the label, moved 30 pixels to the left.
                popupWindow.showAsDropDown(vnTxtIp, -30, 0);
            }
        });
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * onSelect gets type 1 for the preset host and type 2 for a custom address; onCancleSelect
     * follows the cancel button.
     */
    public interface onSelectListener {
        public void onSelect(int type,  String txt, String ip, String port, String domain);

        public void onCancleSelect();
    }
}
