/*
 * Runs a plate-number vehicle search: the user types a plate, can toggle the lin_isXiTongWai
 * option to add a plate type and a different IsExterior value, and the presenter runs the query.
 * Results return through searchVehicles, which swaps the history panel for the result list. When
 * exactly one vehicle matches, or the user taps a result, it is stored in responseBean and the
 * bottom buttons are enabled. responseBean is the state both bottom actions share: tv_left opens
 * track playback for it and tv_right returns it to the caller started through go2Page. History is
 * kept by HistoryManager and reloaded into historyAdapter after each change.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter.HistoryAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter.SearchAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.model.SearchModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.presenter.SearchPresenter;
import com.lanmemex.power_lms.utils.HistoryManager;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * 类/接口描述:搜索
 */
public class NewSearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchConstract.View,
        HistoryAdapter.OnClickListener, SearchAdapter.OnItemClickListener {
    @Bind(R.id.main_menu)
    RadioGroup mainMenu;
    @Bind(R.id.rb_1)
    CheckBox rb1;
    @Bind(R.id.rb_2)
    CheckBox rb2;
    @Bind(R.id.rb_3)
    CheckBox rb3;
    @Bind(R.id.cb_rember)
    CheckBox cbRember;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.lin_ssjg)
    LinearLayout lin_ssjg;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.recycler_history)
    RecyclerView recycler_history;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.lin_isXiTongWai)
    LinearLayout linIsXiTongWai;

    HistoryAdapter historyAdapter;
    SearchAdapter searchAdapter;
    /**
     * The vehicle the bottom buttons act on. It is null until a single search hit or a tapped
     * result sets it, and it is reset to null when a search returns several vehicles or none.
     */
    CompanyItemBean responseBean;
    /**
     * Text length captured in beforeTextChanged and compared in afterTextChanged to detect that
     * characters were added.
     */
    int beforeLength = 0;
    /**
     * Passed to searchVehicles as the third argument: 2 by default, and 1 while cbRember is
     * checked.
     */
    int IsExterior = 2;
    /**
     * A fresh ArrayList copy is built on every reload, so the cast to ArrayList before handing it
     * to historyAdapter always succeeds.
     */
    List<String> mlistStr = new ArrayList<>();
    /**
     * Set to true when the text comes from a tapped history or result item, and set back to false
     * once the text grows.
     */
    boolean isClick = false;

    /**
     * The caller gets the chosen vehicle in onActivityResult with result code 1 and the extra
     * "bean", which goToActivity2 sets.
     */
    public static void go2Page(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewSearchActivity.class), requestCode);
    }

    /**
     * 跳转详情
     */
    public void goToActivity(CompanyItemBean bean) {
        // The bean travels as a Gson JSON string; the other arguments are empty strings and nulls.
        PointPlayNewLocusActivity.goToPage(this, new Gson().toJson(bean), "", null, "", null);
    }

    /**
     * 选择车辆并返回
     */
    public void goToActivity2(CompanyItemBean bean) {
        // A null bean only shows a toast; no result is set and the screen stays open.
        if (bean == null) {
            ToastUtil.showToast("请选择车辆。");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // The result code is 1, not RESULT_OK, so the caller must test for 1.
        setResult(1, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // returnIsSearchPrivilege may change the visibility of this same view again once the
        // presenter answers getSearchPrivilege.
        PurviewUtil.moduleIsExist("车辆监控-系统外车辆", linIsXiTongWai);//判断按钮的权限
        title_bar_title.setText("车辆查询");
        // Both bottom buttons start disabled because no vehicle is selected yet.
        setBottomEnable(false);
        //获取系统外车辆权限
        mPresenter.getSearchPrivilege();

        title_bar_layout.setBackgroundResource(R.color.white);

        historyAdapter = new HistoryAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_history.setLayoutManager(linearLayoutManager);
        mlistStr = new ArrayList<>(HistoryManager.getHistory(this));
        historyAdapter.setStringList((ArrayList<String>) mlistStr);
        recycler_history.setAdapter(historyAdapter);
        historyAdapter.setOnClickListener(this);

        searchAdapter = new SearchAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager2);
        recyclerview.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);

        // The three listeners make rb1 to rb3 act like a radio group that also allows none to be
        // checked. Checking one unchecks the other two, whose own listeners then only set false
        // again, so no loop forms.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                } else {
                    rb1.setChecked(false);
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb2.setChecked(true);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                } else {
                    rb2.setChecked(false);
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb3.setChecked(true);
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                } else {
                    rb3.setChecked(false);
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Forces the last typed letter to upper case. For example, with text "AB1c",
                // spaces are removed and the last char 'c' (99) lies in the ASCII range 97 to 122.
                // replace turns every 'c' into 'C' (99 minus 32 is 67), giving "AB1C". If the text
                // was only spaces, it becomes empty and hasNext is false.
                if ((s.length()) >= 1) {
                    String fromPosition = s.toString().trim().replaceAll(" ", "");
                    Scanner scan = new Scanner(fromPosition.toString());
                    if (scan.hasNext()) {
                        // Once spaces are removed, the token normally spans the whole string, so
                        // index length minus 1 picks its last character.
                        char first = scan.next().charAt(fromPosition.toString().length() - 1);
                        if (first >= 97 && first <= 122) {//闭区间
                            String replaced = fromPosition.toString().replace(first, (char) (first - 32));
                            // setText re-enters this watcher. The second pass stops because the
                            // last character is now upper case and outside the range.
                            et_search.setText(replaced.toString());
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to let typing continue.
                            et_search.setSelection(replaced.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int afterLength = s.toString().length();
                // Only growth clears isClick; deleting characters keeps it.
                if (beforeLength < afterLength) {
                    isClick = false;
                }
            }
        });
    }

    @OnClick({R.id.title_bar_back, R.id.tv_search, R.id.img_close, R.id.tv_left, R.id.tv_right, R.id.lin_isXiTongWai, R.id.iv_clear})
    void onClick(View view) {
        // rb1 maps to 2, rb2 to 1 and rb3 to 3; 0 means no box is checked. The value is computed
        // on every click but read only by the tv_search case.
        int vehicleType = 0;//车牌颜色
        if (rb1.isChecked()) {
            vehicleType = 2;
        } else if (rb2.isChecked()) {
            vehicleType = 1;
        } else if (rb3.isChecked()) {
            vehicleType = 3;
        }
        switch (view.getId()) {
            case R.id.title_bar_back://返回
                finish();
                break;
            case R.id.lin_isXiTongWai:
                // Tapping the row toggles cbRember itself. Checked sets IsExterior to 1 and shows
                // mainMenu; unchecked sets it to 2 and hides mainMenu.
                cbRember.setChecked(!cbRember.isChecked());
                if (cbRember.isChecked()) {
                    IsExterior = 1;
                    mainMenu.setVisibility(View.VISIBLE);
                } else {
                    IsExterior = 2;
                    mainMenu.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_clear://清空搜索历史
                HistoryManager.getClearHistory(this);
                updateHistory();
                break;
            case R.id.img_close://顶部叉号
                // Closing the result panel returns to the history list and reloads it, but leaves
                // responseBean and the bottom button state as they were.
                lin_ssjg.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                updateHistory();
                break;
            case R.id.lin_gd://全部   更多
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_search://搜索按钮
                // With cbRember checked, the text must have at least 7 characters and a plate type
                // must be chosen before the empty-text check runs. For example, 6 characters shows
                // the full-plate toast and returns.
                if (cbRember.isChecked()) {
                    if (et_search.getText().toString().length() < 7) {
                        ToastUtil.showToast("请输入完整车牌号。");
                        return;
                    } else if (vehicleType == 0) {
                        ToastUtil.showToast("请选择车牌颜色。");
                        return;
                    }
                }
                if (et_search.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入车牌号。");
                    return;
                }
                hideKeyboard(this);
                // The progress dialog opened here is closed in searchVehicles when the result list
                // arrives.
                startProgressDialog();
                mPresenter.searchVehicles(et_search.getText().toString(), vehicleType, IsExterior);
                break;
            case R.id.tv_left://查看详情
                // responseBean is null before any search and after a search that returned several
                // vehicles or none.
                if (responseBean != null) {
                    goToActivity(responseBean);
                } else {
                    ToastUtil.showToast("请输入正确的车牌号。");
                }
                break;
            case R.id.tv_right://选择车辆
                if (responseBean != null) {
                    goToActivity2(responseBean);
                } else {
                    ToastUtil.showToast("请输入正确的车牌号。");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /*是否获取到系统外车辆权限*/
    @Override
    public void returnIsSearchPrivilege(boolean isSearchPrivilege) {
        if (isSearchPrivilege) {
            linIsXiTongWai.setVisibility(View.VISIBLE);
        } else {
            linIsXiTongWai.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchVehicles(List<CompanyItemBean> command_getInfoList) {
        stopProgressDialog();
        // One hit selects itself. Several hits clear the selection and need a tap on a list item,
        // which goes through onItemClick.
        if (command_getInfoList.size() > 0) {
            if (command_getInfoList.size() == 1) {
                responseBean = command_getInfoList.get(0);
                setBottomEnable(true);
            } else {
                responseBean = null;
                setBottomEnable(false);
            }
            ll_search.setVisibility(View.GONE);
            lin_ssjg.setVisibility(View.VISIBLE);
            searchAdapter.setBeanList(command_getInfoList, et_search.getText().toString().trim());
            searchAdapter.notifyDataSetChanged();
        } else {
            ToastUitl.showShort("没有可监控车辆");
            responseBean = null;
            updateHistory();
            ll_search.setVisibility(View.VISIBLE);
            lin_ssjg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(CompanyItemBean currentBean) {
        responseBean = currentBean;
        // isClick is set before setText, and setText runs the watcher synchronously. A plate
        // longer than the current text therefore sets isClick back to false.
        isClick = true;
        et_search.setText(currentBean.getCarNumber());
        et_search.setSelection(currentBean.getCarNumber().length());
        setBottomEnable(true);
        // History is saved only here, when a result is picked, not when a search is sent.
        if (!et_search.getText().toString().isEmpty()) {
            HistoryManager.saveHistory(this, et_search.getText().toString());
        }
    }

    public void updateHistory() {
        mlistStr = new ArrayList<>(HistoryManager.getHistory(this));
        historyAdapter.setStringList((ArrayList<String>) mlistStr);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter isClick shadows the field of the same name; this method changes only the two
     * buttons and the bar's alpha, never the field.
     */
    public void setBottomEnable(boolean isClick) {
        tv_left.setEnabled(isClick);
        tv_left.setClickable(isClick);
        tv_right.setEnabled(isClick);
        tv_right.setClickable(isClick);
        if (isClick) {
            bottom.setAlpha(1);
        } else {
            // A 0.4 alpha dims the whole bottom bar to show that the buttons are disabled.
            bottom.setAlpha((float) 0.4);
        }
    }

    @Override
    public void onHistory(String[] names) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    //点击历史记录
    @Override
    public void onClick(String item) {
        // A history tap only fills in the text; the search runs only when tv_search is pressed.
        et_search.setText(item);
        et_search.setSelection(item.length());
        isClick = true;

    }

    /**
     * Returns early when nothing has focus, because there is no window token to hide the keyboard
     * from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onDelClick(String item, final int position) {
        // The entry is deleted by its text, then the list is reloaded from HistoryManager so the
        // adapter matches the stored history.
        HistoryManager.getDeleteHistory(this, item);
        updateHistory();
    }
}
