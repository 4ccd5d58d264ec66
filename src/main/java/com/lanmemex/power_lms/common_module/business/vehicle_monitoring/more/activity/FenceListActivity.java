/*
 * Lists, creates, edits, deletes and binds electronic fences, in one of two modes chosen by
 * whether the intent carries a car. With a car, loadList asks AddFencePresenter for that device's
 * fences, and returnFenceList shows them. Without one, DeptPresenter's tree first fills cars, then
 * RailManagePresenter pages through the company's fences into getNewFenceList. The list and the
 * editor share the screen: edit hides the list and moves the map, save sends the map centre
 * through AddFencePresenter, and every success callback reloads the list. A fence added in car
 * mode takes an extra round: its name is looked up in the company's first page and its id is bound
 * to the car's device.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.RailManageContract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.RailManageModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.RailManagePresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.DeptModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.DeptPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AddFenceContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AddFenceModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AddFencePresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Electronic fences. Opened with a car (vehicle panel) it shows the fences bound to that car's
 * device, and a fence added here is bound to it; opened without one (我的应用-围栏管理) it manages
 * the company's fences, page by page, and binds cars' devices to them. A fence is placed by moving
 * the map under its centre mark; name, shape and colour are chosen below the map.
 */
public class FenceListActivity extends BaseActivity<AddFencePresenter, AddFenceModel> implements AddFenceContract.View,
        RailManageContract.View, DeptContract.View, OnLoadMoreListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @Bind(R.id.lin_edit)
    LinearLayout linEdit;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.tv_fence_address)
    TextView tvFenceAddress;
    @Bind(R.id.et_fence_name)
    EditText etFenceName;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.rg_color)
    RadioGroup rgColor;

    private CommonRecycleViewAdapter<FenceListBean> mAdapter;
    /** The car the fences belong to; null when the company's fences are managed. */
    private CompanyItemBean currentData;
    /**
     * Both extra presenters are wired up by hand in initPresenter and released in onDestroy.
     */
    private RailManagePresenter railPresenter = new RailManagePresenter();
    private DeptPresenter deptPresenter = new DeptPresenter();
    /**
     * Holds every type-0 node of the company tree, filled by buildDeptTree. Only company mode
     * fills this list, and bindDevices offers these cars.
     */
    private List<CompanyItemBean> cars = new ArrayList<>();
    /** The fence being edited; null while a new one is drawn. */
    private FenceListBean editing;
    /** Name of the fence just added to a car, bound to its device once its id is known. */
    private String addedName;
    /**
     * The map centre after the last finished map move. save sends it as the fence position, so the
     * map must have settled at least once before saving.
     */
    private LatLng center;
    /**
     * The page last requested from getNewFenceList in company mode; loadList resets it to 1 and
     * onLoadMore raises it.
     */
    private int mStartPage = 1;

    /**
     * currentData is the car as CompanyItemBean JSON.
     */
    public static void goToPage(Activity activity, String currentData) {
        Intent intent = new Intent(activity, FenceListActivity.class);
        // Without this extra, the screen opens in company mode.
        intent.putExtra("currentData", currentData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fence_list;
    }

    @Override
    public void initPresenter() {
        // All three presenters report to this activity, which implements each contract's View.
        mPresenter.setVM(this, mModel);
        // The two extra presenters get this activity as mContext, which their subscribers are
        // built with, and each gets its own model.
        railPresenter.mContext = this;
        railPresenter.setVM(this, new RailManageModel());
        deptPresenter.mContext = this;
        deptPresenter.setVM(this, new DeptModel());
    }

    @Override
    public void buildAlarmType(List<AlarmTypeBean> alarmTypeList) {
    }

    @Override
    public void buildDeptTree(List<CompanyItemBean> items) {
        // Clearing first keeps a second tree from doubling the cars. The fence list is requested
        // only after the cars exist, so the bind dialog has its choices.
        cars.clear();
        addCars(items);
        loadList();
    }

    @Override
    public void initView() {
        String car = getIntent().getStringExtra("currentData");
        // A missing extra selects company mode; otherwise the JSON is the CompanyItemBean that
        // goToPage was given.
        currentData = car == null ? null : new Gson().fromJson(car, CompanyItemBean.class);
        titleBarTitle.setText(currentData == null ? "围栏管理" : "电子围栏");
        mAdapter = new CommonRecycleViewAdapter<FenceListBean>(this, R.layout.adapter_fence_list, new ArrayList<FenceListBean>()) {
            @Override
            public void convert(ViewHolderHelper holder, final FenceListBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_type, item.getTypeFormat());
                holder.setText(R.id.tv_address, item.getAddress());
                // The bound plates are joined with 、, or 无 is shown when the fence has none.
                holder.setText(R.id.tv_cars, "绑定车辆：" + (item.getCarNumbers().isEmpty() ? "无" : TextUtils.join("、", item.getCarNumbers())));
                // Devices are bound here only while managing the company's fences.
                holder.setVisible(R.id.tv_bind, currentData == null);
                holder.setOnClickListener(R.id.tv_bind, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindDevices(item);
                    }
                });
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit(item);
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(item);
                    }
                });
            }
        };
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setAdapter(mAdapter);
        mMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // The fence lies under the mark in the middle of the map.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The target is the point under the centre mark. LatToAddress2 writes its address
                // into tvFenceAddress, and save later reads that text as the fence address and as
                // the source of the city.
                center = mapStatus.target;
                BDMapUtils.LatToAddress2(center.latitude, center.longitude, tvFenceAddress, "");
            }
        });
        // The company's fences come once its cars are known, to bind them.
        if (currentData == null) {
            // Only company mode pages; a car's fences come in a single response.
            irc.setOnLoadMoreListener(this);
            deptPresenter.getDeptData();
        } else {
            loadList();
        }
    }

    /**
     * Walks the tree depth first and keeps each node of type 0 as a car. The children of every
     * node are walked too, car nodes included, and a null list ends that branch.
     */
    private void addCars(List<CompanyItemBean> items) {
        if (items == null) {
            return;
        }
        for (CompanyItemBean item : items) {
            if (item.getType() == 0) {
                cars.add(item);
            }
            addCars(item.getChildren());
        }
    }

    private void loadList() {
        if (currentData != null) {
            // Car mode has no paging, and its answer arrives in returnFenceList.
            mPresenter.getFenceList(currentData.getDeviceId());
        } else {
            // Company mode restarts at page 1 and marks the request as a refresh, so
            // getNewFenceList replaces the rows instead of appending to them.
            mStartPage = 1;
            mAdapter.getPageBean().setRefresh(true);
            railPresenter.getNewFenceList(mStartPage);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The next page is requested with refresh off, so its rows are appended, and an empty page
        // ends the loading.
        mStartPage++;
        mAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        railPresenter.getNewFenceList(mStartPage);
    }

    /**
     * Opens the editor on the fence, or on a new one at the car (or where the map is).
     */
    private void edit(FenceListBean fence) {
        editing = fence;
        linEdit.setVisibility(View.VISIBLE);
        irc.setVisibility(View.GONE);
        tvNodata.setVisibility(View.GONE);
        titleBarRightText.setVisibility(View.GONE);
        etFenceName.setText(fence == null ? "" : fence.getName());
        // Type 20 opens as a polygon. Any other type, and a new fence, opens as a circle, so
        // saving a fence unchanged turns a type other than 10 or 20 into 10.
        rgType.check(fence != null && fence.getType() == 20 ? R.id.rb_polygon : R.id.rb_circle);
        String colour = fence == null ? "" : fence.getRangeColor();
        // A colour not found in COLOURS, or a new fence, selects red, COLOURS[0].
        rgColor.check(colour.equals(COLOURS[1]) ? R.id.rb_blue : colour.equals(COLOURS[2]) ? R.id.rb_green : R.id.rb_red);
        // The position is the fence's point, else the car's, else wherever the map already is; the
        // zoom is 15 in each case.
        LatLng at = fence != null ? new LatLng(fence.getLatitude(), fence.getLongitude())
                : currentData != null ? new LatLng(currentData.getLat(), currentData.getLng()) : mMapView.getMap().getMapStatus().target;
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(at, 15.0f));
    }

    /**
     * Index 0 is red, 1 blue and 2 green. edit and save both map the radio buttons to these
     * indices, so the order of the entries must match them.
     */
    private static final String[] COLOURS = {"#FF4D4F", "#1890FF", "#52C41A"};

    private void closeEditor() {
        linEdit.setVisibility(View.GONE);
        irc.setVisibility(View.VISIBLE);
        // The empty hint follows the adapter as it is now, since the list may not have reloaded
        // yet.
        tvNodata.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        titleBarRightText.setVisibility(View.VISIBLE);
    }

    private void save() {
        String name = etFenceName.getText().toString().trim();
        // A polygon sends 20 and a circle 10, the same codes edit reads back.
        int type = rgType.getCheckedRadioButtonId() == R.id.rb_polygon ? 20 : 10;
        int checked = rgColor.getCheckedRadioButtonId();
        String colour = COLOURS[checked == R.id.rb_blue ? 1 : checked == R.id.rb_green ? 2 : 0];
        String address = tvFenceAddress.getText().toString();
        // The city is the address up to its "市".
        String city = address.contains("市") ? address.substring(0, address.indexOf("市") + 1) : "";
        if (editing == null) {
            // addedName is set only for a new fence in car mode, and onFenceAdded uses it to
            // decide whether the bind round runs.
            addedName = currentData == null ? null : name;
            mPresenter.addFence(name, type, center.longitude, center.latitude, address, city, colour);
        } else {
            // An edit keeps the fence id and resends every field.
            mPresenter.updateFence(editing.getId(), name, type, center.longitude, center.latitude, address, city, colour);
        }
    }

    private void delete(final FenceListBean fence) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除围栏“" + fence.getName() + "”？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delRail callback then reloads the list.
                        railPresenter.delRail(fence.getId());
                    }
                }).show();
    }

    /**
     * Picks, among the company's cars whose devices the fence does not hold yet, those to bind.
     */
    private void bindDevices(final FenceListBean fence) {
        // Only cars whose device id the fence does not list yet are offered, so this dialog never
        // offers an already bound device.
        final List<CompanyItemBean> free = new ArrayList<>();
        for (CompanyItemBean car : cars) {
            if (!fence.getDevices().contains(car.getDeviceId())) {
                free.add(car);
            }
        }
        String[] plates = new String[free.size()];
        for (int i = 0; i < free.size(); i++) {
            plates[i] = free.get(i).getCarNumber();
        }
        // checked records the dialog's ticks by index into free, so plates, checked and free must
        // keep the same order.
        final boolean[] checked = new boolean[free.size()];
        new AlertDialog.Builder(this)
                .setTitle("绑定设备")
                .setMultiChoiceItems(plates, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> devices = new ArrayList<>();
                        for (int i = 0; i < free.size(); i++) {
                            if (checked[i]) {
                                devices.add(free.get(i).getDeviceId());
                            }
                        }
                        // The picked device ids go as one comma-separated string: two picks give
                        // "a,b". With nothing ticked, the string is empty.
                        railPresenter.addDevice(fence.getId(), TextUtils.join(",", devices));
                    }
                }).show();
    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text, R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The right title text opens the editor on a new fence, and cancel returns to the list
        // without saving.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                edit(null);
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_cancel:
                closeEditor();
                break;
        }
    }

    @Override
    public void returnFenceList(List<FenceListBean> list) {
        mAdapter.replaceAll(list);
        // Used in car mode only, where the whole list is replaced each time.
        tvNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * After a fence is added or changed the list is loaded again; a fence added to a car is first
     * found among the company's newest and bound to the car's device.
     */
    @Override
    public void onFenceAdded(Boolean flag) {
        closeEditor();
        if (addedName != null) {
            // Page 1 of the company's fences is requested so getNewFenceList can find the new
            // fence by its name. The adapter's refresh flag is left alone, because that branch
            // returns before reading it.
            railPresenter.getNewFenceList(1);
        } else {
            loadList();
        }
    }

    @Override
    public void onFenceUpdate(Boolean flag) {
        closeEditor();
        loadList();
    }

    @Override
    public void getNewFenceList(List<FenceListBean> data) {
        // While addedName is set, this response answers the bind lookup and is not shown as the
        // list.
        if (addedName != null) {
            String name = addedName;
            // addedName is cleared before the search, so a later response is shown as a list
            // again. If page 1 holds fences A and B and B was just added in car mode, B's id is
            // bound to the car's device, and addDevice then reloads the car's list. The first
            // fence with the same name wins, and if none matches the list is simply reloaded.
            addedName = null;
            for (FenceListBean fence : data) {
                if (fence.getName().equals(name)) {
                    railPresenter.addDevice(fence.getId(), currentData.getDeviceId());
                    return;
                }
            }
            loadList();
            return;
        }
        // In company mode a refresh replaces the rows and updates the empty hint, a non-empty next
        // page is appended, and an empty page shows the end footer.
        if (mAdapter.getPageBean().isRefresh()) {
            mAdapter.replaceAll(data);
            tvNodata.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        } else if (data.size() > 0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mAdapter.addAll(data);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void addDevice(String deviceId, Boolean flag) {
        // Binding, whether from the dialog or after a car-mode add, ends in a reload; the flag is
        // not checked.
        loadList();
    }

    @Override
    public void delRail(String deviceId, Boolean flag) {
        loadList();
    }

    /**
     * Loading callbacks from all three presenters land here and do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onPause() {
        // The Baidu MapView needs the activity's pause, resume and destroy passed on to it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        // The two hand-made presenters are released here, alongside the map.
        railPresenter.onDestroy();
        deptPresenter.onDestroy();
        super.onDestroy();
    }
}
