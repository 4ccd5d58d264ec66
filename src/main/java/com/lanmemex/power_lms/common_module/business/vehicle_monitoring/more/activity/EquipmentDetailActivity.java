/*
 * Shows a device's detail together with its car's data, and lists the drivers bound to that car
 * with a way to unbind each one. goToPage passes the device and car ids as intent extras, and
 * initView reads them. initView then asks the presenter for the detail and for the bound-driver
 * list. The presenter answers through returnDatail, returnCarBindDriver_ByCarId_ListView,
 * returnCarUnBindDriverView or showErrorTip, and these fill in the views. Three section headers
 * expand and collapse their sections through isVisable. The driver section decides between the
 * list and an empty-state text from how many items the adapter holds.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.SelectDriverAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.EquipmentDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.EquipmentDetailContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.EquipmentDetailModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.EquipmentDetailPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailActivity extends BaseActivity<EquipmentDetailPresenter, EquipmentDetailModel> implements EquipmentDetailContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.tv_sbh)
    TextView tvSbh;
    @Bind(R.id.tv_yl)
    TextView tvYl;
    @Bind(R.id.tv_wd_loc)
    TextView tvWdLoc;
    @Bind(R.id.tv_zt)
    TextView tvZt;
    @Bind(R.id.tv_dwsj)
    TextView tvDwsj;
    @Bind(R.id.tv_txsj)
    TextView tvTxsj;
    @Bind(R.id.tv_ss)
    TextView tvSs;
    @Bind(R.id.tv_jd)
    TextView tvJd;
    @Bind(R.id.tv_wd)
    TextView tvWd;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.lin_sbxx_details)
    LinearLayout lin_sbxx_details;
    @Bind(R.id.tv_sbxx)
    TextView tv_sbxx;
    @Bind(R.id.lin_renzheng_all)
    LinearLayout lin_renzheng_all;
    @Bind(R.id.tv_rzxx)
    TextView tv_rzxx;
    @Bind(R.id.lin_sjxx_details)
    LinearLayout lin_sjxx_details;
    @Bind(R.id.tv_sjxx)
    TextView tv_sjxx;
    @Bind(R.id.tv_yl_sy)
    TextView tvYlSy;
    @Bind(R.id.tv_rwsj)
    TextView tvRwsj;
    @Bind(R.id.tv_fwqx)
    TextView tvFwqx;
    @Bind(R.id.tv_sel_clfz)
    TextView tv_sel_clfz;
    @Bind(R.id.img_car_icon)
    ImageView img_car_icon;
    @Bind(R.id.fra2_left)
    FrameLayout fra2Left;
    @Bind(R.id.tv_cldj)
    TextView tvCldj;
    @Bind(R.id.edt_czxm)
    TextView edtCzxm;
    @Bind(R.id.edt_hdzrs)
    EditText edt_hdzrs;
    @Bind(R.id.tv_sel_hbdj)
    TextView tv_sel_hbdj;
    @Bind(R.id.tv_zhnh_dw)
    EditText tv_zhnh_dw;
    @Bind(R.id.edt_lxdh)
    EditText edtLxdh;
    @Bind(R.id.edt_cxcd)
    EditText edtCxcd;
    @Bind(R.id.edt_hdzzl)
    EditText edtHdzzl;
    @Bind(R.id.tv_sel_yclgx)
    TextView tvSelYclgx;
    @Bind(R.id.tv_sel_dllx)
    TextView tvSelDllx;
    @Bind(R.id.tv_sel_cpys)
    TextView tvSelCpys;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
    @Bind(R.id.tv_sel_ssqy)
    TextView tv_sel_ssqy;
    /**
     * Set from the intent in initView. It is used only for the detail request.
     */
    private String DeviceId;
    /**
     * The car id is used both to fetch the bound-driver list and to unbind a driver.
     */
    String mCarId;
    /**
     * Holds the most recently received driver list. What the screen shows comes from the adapter,
     * not from this field.
     */
    List<SiJiGuanLiListBean> msiJiGuanLiListBeanList;
    SelectDriverAdapter mdriverAdapter;


    /**
     * The extra keys "DeviceId" and "mCarId" must match the keys initView reads. A null id is
     * passed along as it is.
     */
    public static void goToPage(Activity from, String DeviceId, String mCarId) {
        Intent intent = new Intent(from, EquipmentDetailActivity.class).putExtra("DeviceId", DeviceId).putExtra("mCarId", mCarId);
        from.startActivity(intent);
    }


    private void requestPermission(String number) {
        PermissionUtil.getTelPermission(this, number);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_detail2;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so the presenter's results come back
        // through the return* methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("车辆详情");
        // Both extras come back null if the activity was started without goToPage.
        DeviceId = getIntent().getStringExtra("DeviceId");
        mCarId = getIntent().getStringExtra("mCarId");
        // This progress dialog is closed by returnDatail on success or by showErrorTip on failure.
        startProgressDialog();
        mPresenter.getDatail(DeviceId);

        // The adapter starts out empty. Its addCar callback ignores the carId argument and unbinds
        // from mCarId instead.
        mdriverAdapter = new SelectDriverAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<>(), "删除", new SelectDriverAdapter.SelectCarListenter() {
            @Override
            public void addCar(String carId, String driverId) {
                startProgressDialog();
                // Opens another progress dialog, which returnCarUnBindDriverView or showErrorTip
                // closes.
                mPresenter.getCarUnBindDriverPresenter(mCarId, driverId);
            }

            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }
        });
        mdriverAdapter.setSelectMode(true);
        mdriverAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mdriverAdapter);


        // No progress dialog is shown for this request. The list arrives in
        // returnCarBindDriver_ByCarId_ListView.
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
    }

    /**
     * Toggles a section and swaps the header's right-hand arrow icon. isShown is true only when
     * the view and all its ancestors are visible. For example, tapping an expanded section hides
     * it and sets new_icon_top, and tapping it again shows it and sets new_icon_bottom.
     */
    public void isVisable(LinearLayout lin, TextView tv) {
        Drawable drawable = null;
        if (lin.isShown()) {
            lin.setVisibility(View.GONE);
            drawable = getResources().getDrawable(R.mipmap.new_icon_top);
            // setCompoundDrawables draws a drawable only within bounds that are already set.
            // Without this line the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            lin.setVisibility(View.VISIBLE);
            drawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            // Only the driver section recomputes its empty state when expanded. With 0 adapter
            // items, tv_nodata is shown and the list is hidden. With 3 items it is the other way
            // round.
            if (lin == lin_sjxx_details) {
                if (mdriverAdapter != null && mdriverAdapter.getAll().size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    ircl.setVisibility(View.VISIBLE);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    ircl.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tv_sbxx, R.id.tv_rzxx, R.id.tv_sjxx, R.id.title_bar_back})
    public void onViewClicked(View view) {
        // Ids not listed in the cases are ignored.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sbxx:
                isVisable(lin_sbxx_details, tv_sbxx);
                break;
            case R.id.tv_rzxx:
                isVisable(lin_renzheng_all, tv_rzxx);
                break;
            case R.id.tv_sjxx:
                isVisable(lin_sjxx_details, tv_sjxx);
                break;
        }
    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> data) {
        // The empty state is updated here only when the driver section is visible. If the section
        // is collapsed, isVisable decides the empty state the next time it is expanded.
        msiJiGuanLiListBeanList = data;
        mdriverAdapter.replaceAll(data);
        if (lin_sjxx_details.getVisibility() == View.VISIBLE) {
            boolean hasData = mdriverAdapter.getAll().size() > 0;
            tv_nodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
            ircl.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void returnCarUnBindDriverView(String data) {
        // After an unbind succeeds, this closes the dialog and shows a toast. It then posts a
        // SetBean on the default EventBus for any other subscriber. Finally it fetches the list
        // again, so the removed driver disappears from the screen.
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
    }

    @Override
    public void returnDatail(EquipmentDetailBean bean) {
        stopProgressDialog();
        tvRwsj.setText(bean.getCar().getNetworkAccessTimeFormat());
        // A server state of 10 shows the service start and end dates joined into one range. Any
        // other state shows its formatted state text.
        if (bean.getCar().getServerState() != 10) {
            tvFwqx.setText(bean.getCar().getServerStateFormat());
        } else {
            tvFwqx.setText(bean.getCar().getServiceStartFormat() + "至" + bean.getCar().getFuWuQiXianFormat());

        }

        tv_sel_clfz.setText(bean.getDepartMentName());
        tvCph.setText(bean.getPlateNumber());

        tv_sel_ssqy.setText(bean.getCompanyName());

        tvSbh.setText(bean.getDeviceNumber() + "");
        // A sensor flag of 0 writes the sensor's format text into both oil fields. Any other value
        // shows the oil quantity and the oil percentage.
        if (bean.getIsOilSensor() == 0) {
            tvYl.setText(bean.getIsOilSensorFormat());
            tvYlSy.setText(bean.getIsOilSensorFormat());
        } else {
            tvYl.setText(bean.getOilQuantity());
            tvYlSy.setText(bean.getOilPercent());
        }
        if (bean.getIsTemperatureSensor() == 0) {
            tvWd.setText(bean.getIsTemperatureSensorFormat());
        } else {
            tvWd.setText(bean.getTemperatureFormat());
        }
        tvZt.setText(bean.getCarStatusFormat());
        tvDwsj.setText(bean.getGpsTimeFormat());
        tvTxsj.setText(bean.getServiceTimeFormat());

        tvWdLoc.setText(bean.getLat() + "");
        tvJd.setText(bean.getLng() + "");
        // A speed of 60, for example, is shown as "60km/h".
        tvSs.setText(bean.getSpeed() + "km/h");
        // tvAddress is passed in so the helper can write the address it resolves from these
        // coordinates.
        BDMapUtils.LatToAddress2(bean.getLat(), bean.getLng(), tvAddress, "");
        // The car icon string is turned into a bitmap, scaled to half size and then rotated by -90
        // degrees, in that order.
        Bitmap dynamicsIcon = ImageUtil.stringToBitmap2(bean.getCar().getIconGreen());
        Bitmap bitmap = CarStateFactory.scaleBitmap(dynamicsIcon, 0.5f);
        bitmap = CarStateFactory.rotateBitmap(bitmap, -90);
        img_car_icon.setImageBitmap(bitmap);
        // This background stays in place until the third Glide load below replaces it.
        fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);

        tvCldj.setText(bean.getCar().getCarTypeName() + " " + bean.getCar().getCarStyleLevelName() + " | " + bean.getCar().getCarBrand() + " " + bean.getCar().getCheLiangXingHao());

        if (bean.getCar().getServerState() != 10) {
            tvFwqx.setText(bean.getCar().getServerStateFormat());
        } else {
            tvFwqx.setText(bean.getCar().getServiceStartFormat() + "至" + bean.getCar().getFuWuQiXianFormat());

        }
        tvRwsj.setText(bean.getCar().getNetworkAccessTimeFormat());
        tvCph.setText(bean.getPlateNumber());

        edtCzxm.setText(bean.getCar().getCarUser());
        tv_sel_clfz.setText(bean.getCar().getDepartmentName());
        edt_hdzrs.setText(bean.getCar().getSeatCount() + "");
        tv_sel_hbdj.setText(bean.getCar().getHuanBaoDengJiFormat());
        // A value of 0.0 leaves the field as it is. For example, 12.5 is shown as "12.5", while
        // 0.0 shows nothing new.
        if (bean.getCar().getConsumePower() != 0.0) {
            tv_zhnh_dw.setText(bean.getCar().getConsumePower() + "");
        }
        edtLxdh.setText(bean.getCar().getContactTel());
        if (bean.getCar().getCarriageLong() != 0.0) {
            edtCxcd.setText(bean.getCar().getCarriageLong() + "");
        }
        if (bean.getCar().getVehicularWeight() != 0.0) {
            edtHdzzl.setText(bean.getCar().getVehicularWeight() + "");
        }


        tvSelYclgx.setText(bean.getCar().getRelationShipFormat());
        tvSelDllx.setText(bean.getCar().getVehiclePowerTypeFormat());
        tvSelCpys.setText(bean.getCar().getCarNumberColorFormat());

        // Each of the three images loads asynchronously and becomes the background of its own
        // frame. View.setBackground exists only from API 16, so on older systems the frame keeps
        // the background it already had.
        Glide.with(this)
                .load(bean.getCar().getCarImg1())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = new BitmapDrawable(resource);

                        if (android.os.Build.VERSION.SDK_INT >= 16)
                            fra.setBackground(drawable);
                    }
                });
        Glide.with(this)
                .load(bean.getCar().getCarImg2())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = new BitmapDrawable(resource);
                        if (android.os.Build.VERSION.SDK_INT >= 16)
                            fra2.setBackground(drawable);
                    }
                });
        Glide.with(this)
                .load(bean.getCar().getCarImg3())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = new BitmapDrawable(resource);
                        if (android.os.Build.VERSION.SDK_INT >= 16)
                            fra2Left.setBackground(drawable);
                    }
                });
    }


    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }


    @Override
    public void stopLoading() {

    }
}
