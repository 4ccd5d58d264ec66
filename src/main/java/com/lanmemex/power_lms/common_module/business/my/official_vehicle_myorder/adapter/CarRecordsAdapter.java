/*
 * Binds each CarRecordsBean to a row of the gwc_order_details_car_records_item layout: the status
 * text and time, a state icon, one or two contact lines, optional reason and delegate lines, and a
 * mileage block. Tapping a contact line passes that phone number to SendTelListenter. Inside the
 * mileage block, rows whose link text reads "编辑" (tv_bianji) open OrderMileageEditActivity with
 * the item as JSON, and rows showing lctp open an image pager of the non-empty mileage photos. In
 * type4 mode the choice between those two links depends on order states across the whole mDatass
 * list, so that list must be the one the adapter displays.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.OrderMileageEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆记录Adapter
 */

public class CarRecordsAdapter extends CommonRecycleViewAdapter<CarRecordsBean> {

    /**
     * Receives the phone number from either contact line; it is called without a null check, so it
     * must be non-null before any tap.
     */
    private SendTelListenter sendTelListenter;
    /**
     * Holds the list passed to the constructor. setItemValues reads it to spot the last row and to
     * scan every record's order state, so changes to the shown data must reach this same
     * reference.
     */
    private List<CarRecordsBean> mDatass;
    /**
     * Compared against R.string.type4 to decide whether the edit-versus-photo link choice runs at
     * all.
     */
    private String mtype;

    public CarRecordsAdapter(Context context, String type, int layoutResId, List<CarRecordsBean> data, SendTelListenter sendTelListenter) {
        super(context, layoutResId, data);
        this.sendTelListenter = sendTelListenter;
        this.mDatass = data;
        this.mtype = type;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper viewHolder, final CarRecordsBean item) {
        int itemLayoutId = viewHolder.getLayoutId();
        int position = getPosition(viewHolder);
        // Only rows inflated from this layout are filled; a row with any other layout id is left
        // as it is.
        if (itemLayoutId == R.layout.gwc_order_details_car_records_item) {
            setItemValues(viewHolder, item, position);
        }
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final CarRecordsBean item, final int position) {

        //车辆列表订单状态
        holder.setText(R.id.tv_zt, item.getEscapeOrderStateFormat());
        //车辆列表时间
        holder.setText(R.id.tv_time, item.getCreateTimeFormat());


        ImageView iv_state = holder.getView(R.id.iv_state);
        // Icon codes other than 10, 20 and 30 set no image, so a recycled view keeps the icon of
        // the row it showed before.
        switch (item.getIcon()) {
            case 10:
                iv_state.setImageResource(R.mipmap.icon_gray);
                break;
            case 20:
                iv_state.setImageResource(R.mipmap.icon_blue_sel);
                break;
            case 30:
                iv_state.setImageResource(R.mipmap.icon_red_close);
                break;
        }

        //车辆列表子item
        final TextView txtry = holder.getView(R.id.txtry);
        TextView txtzw2 = holder.getView(R.id.txtzw2);
        TextView txtry2 = holder.getView(R.id.txtry2);

        View view = holder.getView(R.id.view);

        // Hides the divider under the last row only; with three records, only position 2 hides it.
        if (position == mDatass.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The second contact line needs at least two jsonContent entries; it reads index 1 and
        // ignores any later entries.
        if (item.getJsonContent() != null && item.getJsonContent().size() >= 2) {
            txtzw2.setVisibility(View.VISIBLE);
            txtry2.setVisibility(View.VISIBLE);
            txtzw2.setText(item.getJsonContent().get(1).getLabelTitle());
            txtry2.setText(item.getJsonContent().get(1).getRealName() + "  " + item.getJsonContent().get(1).getPhone());

            txtry2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendTelListenter.sendTel(item.getJsonContent().get(1).getPhone());
                }
            });

        } else {
            txtzw2.setVisibility(View.GONE);
            txtry2.setVisibility(View.GONE);
        }
        // The primary contact line comes from the item's own fields, not from jsonContent.
        holder.setText(R.id.txtzw, item.getLabelTitle());
        txtry.setText(item.getRealName() + "  " + item.getPhone());

        txtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTelListenter.sendTel(item.getPhone());
            }
        });

        TextView bhly = holder.getView(R.id.bhly);
        // checkReason must be non-null; an empty string hides bhly.
        if (!item.getCheckReason().equals("")) {
            bhly.setVisibility(View.VISIBLE);

            // Order state 122 gets the "取消原因" prefix; every other state gets "驳回原因".
            if (item.getOrderState() == 122) {
                bhly.setText("取消原因：" + item.getCheckReason());
            } else {
                bhly.setText("驳回原因：" + item.getCheckReason());
            }
        } else {
            bhly.setVisibility(View.GONE);
        }


        TextView wtdw = holder.getView(R.id.wtdw);
        if (!item.getDelegateCompanyName().equals("")) {
            wtdw.setVisibility(View.VISIBLE);
            wtdw.setText("委托单位：" + item.getDelegateCompanyName());
        } else {
            wtdw.setVisibility(View.GONE);
        }

        //里程
        LinearLayout lin_licheng = holder.getView(R.id.lin_licheng);
        TextView lctp = holder.getView(R.id.lctp);
        // Both link texts are underlined on every bind.
        lctp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextView tv_bianji = holder.getView(R.id.tv_bianji);
        tv_bianji.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextView tv_licheng = holder.getView(R.id.tv_licheng);
        // When the status text is "已评价", the mileage block is hidden.
        if (!item.getEscapeOrderStateFormat().equals("已评价")) {
            // The mileage block is shown only when at least one of the four image fields is
            // non-empty.
            if (item.getBeginDestinationMileage_Image().equals("") && item.getBeginUseCarMileage_Image().equals("") && item.getFinishUseCarMileage_Image().equals("") && item.getForwardingMileage_Image().equals("")) {

                lin_licheng.setVisibility(View.GONE);
            } else {
                lin_licheng.setVisibility(View.VISIBLE);

                // Outside type4 mode, the visibility of tv_bianji and lctp is not set here, so
                // they keep the layout default or whatever the recycled view held.
                if (mtype.equals(mContext.getResources().getString(R.string.type4))) {
                    // num becomes 1 when any record in mDatass has state 911, or when the current
                    // item has state 930 or 912; in that case the photo link is shown instead of
                    // the edit link.
                    int num = 0;
                    for (CarRecordsBean carRecordsBean : mDatass) {
                        if (carRecordsBean.getOrderState() == 911 || item.getOrderState() == 930 || item.getOrderState() == 912) {
                            num = 1;
                        }
                    }

                    if (num == 1) {
                        tv_bianji.setVisibility(View.GONE);
                        lctp.setVisibility(View.VISIBLE);
                    } else {
                        // With no such match, state 122 on the first record also selects the photo
                        // link; otherwise the edit link is shown.
                        if (mDatass.get(0).getOrderState() == 122) {
                            tv_bianji.setVisibility(View.GONE);
                            lctp.setVisibility(View.VISIBLE);
                        } else {
                            tv_bianji.setVisibility(View.VISIBLE);
                            lctp.setVisibility(View.GONE);
                        }
                    }
                }


                // Each later check overwrites the text, so the priority is finish, then
                // forwarding, then begin-use, then begin-destination; with begin-use and finish
                // images both present, the finish mileage is shown.
                if (!item.getBeginDestinationMileage_Image().equals("")) {
                    tv_licheng.setText("里程：" + item.getBeginDestinationMileage() + "公里");
                }

                if (!item.getBeginUseCarMileage_Image().equals("")) {
                    tv_licheng.setText("里程：" + item.getBeginUseCarMileage() + "公里");
                }

                if (!item.getForwardingMileage_Image().equals("")) {
                    tv_licheng.setText("里程：" + item.getForwardingMileage() + "公里");
                }

                if (!item.getFinishUseCarMileage_Image().equals("")) {
                    tv_licheng.setText("里程：" + item.getFinishUseCarMileage() + "公里");
                }

                // The whole item is serialized with Gson for the edit page; mContext must be an
                // Activity for this cast.
                tv_bianji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderMileageEditActivity.goToPage((Activity) mContext, new Gson().toJson(item));
                    }
                });

                lctp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Images are collected in the order begin-destination, begin-use,
                        // forwarding, finish, and the pager opens at index 0.
                        List<String> imgList = new ArrayList<>();
                        imgList.clear();
                        if (!item.getBeginDestinationMileage_Image().equals("")) {
                            imgList.add(item.getBeginDestinationMileage_Image());
                        }
                        if (!item.getBeginUseCarMileage_Image().equals("")) {
                            imgList.add(item.getBeginUseCarMileage_Image());
                        }
                        if (!item.getForwardingMileage_Image().equals("")) {
                            imgList.add(item.getForwardingMileage_Image());
                        }
                        if (!item.getFinishUseCarMileage_Image().equals("")) {
                            imgList.add(item.getFinishUseCarMileage_Image());
                        }

                        BigImagePagerActivity.startImagePagerActivity((Activity) mContext, imgList, 0);
                    }
                });
            }
        } else {
            lin_licheng.setVisibility(View.GONE);
        }


    }

    /**
     * Implemented by the host to handle a tapped phone number.
     */
    public interface SendTelListenter {
        void sendTel(String phone);
    }
}
