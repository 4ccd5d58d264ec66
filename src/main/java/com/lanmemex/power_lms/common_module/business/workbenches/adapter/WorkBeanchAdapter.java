/*
 * Binds WorkBeanchBean rows into many layouts: a material picker, personnel tags, vehicle and
 * billing-type pickers, material detail cards, workbench tiles with count badges, a photo grid,
 * rating tags and to-do reminders. Each single-choice layout keeps its chosen index in a public
 * int field, sets it on tap and redraws every row, so only the row at that index shows checked.
 * Most taps go to one DelListener, usually with the type string given at construction and an
 * index. Rating tags keep a selectedItems list instead. arabicNumToChineseNum turns a detail
 * card's ordinal into Chinese numerals.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared adapter for several workbench layouts, picked by comparing holder.getLayoutId() with layout ids. In
 * most branches the layout position is 2 ahead of the list index, so index = getLayoutPosition() -
 * 2.
 */
public class WorkBeanchAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {
    List<WorkBeanchBean> mlist;
    private String mtype;
    /**
     * These three indexes are public so the host can preset or read the choice; each starts at 0,
     * so the first item is checked at first.
     */
    public int wuliaoChecked = 0;
    public int carChecked = 0;
    public int car_jifeileixing = 0;
    private DelListener pushclickListener;

    // 中文数字一到九
    private static char[] cnArr = new char[]{'一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * Sets no type and no listener, so it suits only layouts whose binding and taps use neither,
     * such as new_activity_txt.
     */
    public WorkBeanchAdapter(Context context, int layoutId, List<WorkBeanchBean> datas) {
        super(context, layoutId, datas);
        mlist = datas;
    }

    /**
     * Created only by the five-argument constructor; the rating-tag branch reads and changes it.
     */
    private List<WorkBeanchBean> selectedItems;
    private List<WorkBeanchBean> selectedItems2;

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);

    }

    /**
     * The only constructor that sets the listener and creates the selection lists, which the
     * tap-reporting branches and the rating tags need.
     */
    public WorkBeanchAdapter(Context context, int layoutId, List<WorkBeanchBean> datas, String type, DelListener pushclickListener) {
        super(context, layoutId, datas);
        this.mlist = datas;
        this.mtype = type;
        this.pushclickListener = pushclickListener;
        selectedItems = new ArrayList<>();
        selectedItems2 = new ArrayList<>();
    }

    /**
     * Sets the type but no listener, so it fits branches that read mtype while binding but report
     * no taps.
     */
    public WorkBeanchAdapter(Context context, int layoutId, List<WorkBeanchBean> datas, String type) {
        super(context, layoutId, datas);
        this.mlist = datas;
        this.mtype = type;

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean workBeanchBean) {
        switch (holder.getLayoutId()) {
            case R.layout.b_add_wuliao_item:
                CheckBox rb = (CheckBox) holder.getView(R.id.rb);
                rb.setText(workBeanchBean.getTitle());
                // For example, layout position 4 gives index 2, which is checked when
                // wuliaoChecked is 2.
                if (holder.getLayoutPosition() - 2 == wuliaoChecked) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }

                // Outside "订单管理-进行中" the tags flow three to a line. Indexes 0, 3 and 6 get no left
                // margin, and the others, such as index 4 (4 % 3 = 1), get 12dp on the left.
                if (!(mtype.equals("订单管理-进行中"))) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if ((holder.getLayoutPosition() - 2) % 3 == 0) {
                        layoutParams.setMargins(0, DisplayUtil.dip2px(12f), 0, 0);
                    } else {
                        layoutParams.setMargins(DisplayUtil.dip2px(12f), DisplayUtil.dip2px(12f), 0, 0);//4个参数按顺序分别是(左上右下)
                    }
                    rb.setLayoutParams(layoutParams);
                }

                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the index before the redraw is what unchecks the previously
                        // chosen tag.
                        wuliaoChecked = holder.getLayoutPosition() - 2;
                        notifyDataSetChanged();

                        pushclickListener.del(mtype, wuliaoChecked);

                    }
                });
                break;

            case R.layout.fragment_my_need_ryxx_item:
                // Edit mode: a row titled "添加" shows the add view and hides the name. Any type
                // containing "详情" takes the read-only branch.
                if (!mtype.contains("详情")) {
                    if (workBeanchBean.getTitle().equals("添加")) {
                        holder.setVisible(R.id.tv_add, true);
                        holder.setVisible(R.id.tv_name, false);
                    } else {
                        holder.setVisible(R.id.tv_add, false);
                        holder.setVisible(R.id.tv_name, true);
                        holder.setText(R.id.tv_name, workBeanchBean.getTitle());

                    }
                    // Only the name view reports taps here, with the row's list index.
                    holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pushclickListener.del(mtype, holder.getLayoutPosition() - 2);
                        }
                    });
                } else {
                    // Read-only mode drops the padding and icons of the edit style and reads the
                    // title from mlist at the offset index, which is the same item as
                    // workBeanchBean.
                    TextView tv_name = (TextView) holder.getView(R.id.tv_name);

                    tv_name.setPadding(DeviceUtils.dip2px(mContext, 10), DeviceUtils.dip2px(mContext, 3), DeviceUtils.dip2px(mContext, 10), DeviceUtils.dip2px(mContext, 4));

                    tv_name.setCompoundDrawables(null, null, null, null);

                    tv_name.setText(mlist.get(holder.getLayoutPosition() - 2).getTitle());
                }
                break;


            case R.layout.new_activity_txt:
                holder.setText(R.id.tv_txt, workBeanchBean.getTitleid());
                holder.setText(R.id.txt2, workBeanchBean.getTitle());
                final CheckBox cb = (CheckBox) holder.getView(R.id.cb);
                LinearLayout lin_select = (LinearLayout) holder.getView(R.id.lin_select);
                // Unlike the other pickers, this one tells no listener; the host reads carChecked.
                if (holder.getLayoutPosition() - 2 == carChecked) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }

                lin_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carChecked = holder.getLayoutPosition() - 2;
                        notifyDataSetChanged();
                    }
                });
                break;

            case R.layout.new_car_jifeileixing:
                CheckBox rb2 = (CheckBox) holder.getView(R.id.rb);
                rb2.setText(workBeanchBean.getTitle());
                // The chosen billing type is drawn with white text and the others with the normal
                // item color.
                if (holder.getLayoutPosition() - 2 == car_jifeileixing) {
                    rb2.setChecked(true);
                    rb2.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    rb2.setChecked(false);
                    rb2.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                }

                rb2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        car_jifeileixing = holder.getLayoutPosition() - 2;
                        notifyDataSetChanged();

                        pushclickListener.del(mtype, car_jifeileixing);

                    }
                });

                break;

            case R.layout.b_wuliaomingxi_item:

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout lin_xzwl = (LinearLayout) holder.getView(R.id.lin_xzwl);

                // Position 2, the first card, gets no top margin, and each later card gets 12dp
                // above it.
                if (holder.getLayoutPosition() == 2) {
                    layoutParams2.setMargins(0, 0, 0, 0);//4个参数按顺序分别是(左上右下)
                } else {
                    layoutParams2.setMargins(0, DisplayUtil.dip2px(12f), 0, 0);
                }
                lin_xzwl.setLayoutParams(layoutParams2);

                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushclickListener.del(mtype, holder.getLayoutPosition() - 2);
                    }
                });

                holder.getView(R.id.lin_go_details).setOnClickListener(new View.OnClickListener() {  //跳转详情
                    @Override
                    public void onClick(View v) {
                        // The "去详情" tag tells a detail tap apart from a delete, which goes out
                        // under mtype.
                        pushclickListener.del("去详情", holder.getLayoutPosition() - 2);
                    }
                });

                holder.setText(R.id.tv_txt, String.format(mContext.getResources().getString(R.string.new_wuliao), workBeanchBean.getTitle(), workBeanchBean.getTitle2(), workBeanchBean.getTitleid()));

                // The ordinal is layout position minus 1, so it is the list index plus one. The
                // first card (position 2) shows 一, and the twelfth shows 十二.
                holder.setText(R.id.tv_wl_mx, String.format(mContext.getResources().getString(R.string.new_wuliao_mx), String.valueOf(arabicNumToChineseNum(holder.getLayoutPosition() - 1))));

                break;

            case R.layout.fragment_work_beanch_item:
                holder.setImageResource(R.id.icon, (workBeanchBean.getImg()));
                holder.setText(R.id.tv_name, workBeanchBean.getTitle());
                holder.getView(R.id.frg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tiles report their own title and the raw layout position, with no
                        // offset.
                        pushclickListener.del(workBeanchBean.getTitle(), holder.getLayoutPosition());
                    }
                });

                TextView textView = (TextView) holder.getView(R.id.view_circle);

                textView.setText(workBeanchBean.getNum() + "");

                if (workBeanchBean.getNum() > 0) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                // The count is read back from the text just set, so num equals getNum().
                int num = Integer.valueOf(textView.getText().toString());
                // The badge's original size and padding are cached in its tag on first bind. The
                // branch for counts above 10 overwrites them, and a recycled view needs them to go
                // back to the small style.
                int[] badgeBase = (int[]) textView.getTag(R.id.view_circle);
                if (badgeBase == null) {
                    FrameLayout.LayoutParams baseParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    badgeBase = new int[]{baseParams.width, baseParams.height, textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom()};
                    textView.setTag(R.id.view_circle, badgeBase);
                }
                // For example, 12 gets a wrap-content pill with 4dp and 1dp padding, while 7 is
                // restored to the cached size and padding.
                if (num > 10) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
                    //设置对应的padding
                    textView.setPadding(DeviceUtils.dip2px(mContext, 4), DeviceUtils.dip2px(mContext, 1), DeviceUtils.dip2px(mContext, 4), DeviceUtils.dip2px(mContext, 1));
                } else {
                    FrameLayout.LayoutParams smallParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    smallParams.width = badgeBase[0];
                    smallParams.height = badgeBase[1];
                    textView.setLayoutParams(smallParams);
                    textView.setBackgroundResource(R.drawable.new_border_red_bg_5);
                    textView.setPadding(badgeBase[2], badgeBase[3], badgeBase[4], badgeBase[5]);
                }
                break;

            case R.layout.pic_item:

                ImageView img = (ImageView) holder.getView(R.id.img);
                // A title of "添加" marks the add placeholder. Any other title is handed to
                // GlideUtils as the image to show.
                if (workBeanchBean.getTitle().equals("添加")) {
                    holder.setVisible(R.id.rel_add, true);
                    holder.setVisible(R.id.rel_pic, false);
                } else {
                    holder.setVisible(R.id.rel_add, false);
                    holder.setVisible(R.id.rel_pic, true);
                    GlideUtils.displayAdd(mContext, img, workBeanchBean.getTitle());
                }

                // The delete icon shows only in the "新增打卡" type, but its tap handler is attached
                // in every type.
                if (mtype.equals("新增打卡")) {
                    holder.setVisible(R.id.img_del, true);
                } else {
                    holder.setVisible(R.id.img_del, false);
                }

                holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushclickListener.del(mtype, holder.getLayoutPosition() - 2);
                    }
                });
                break;

            case R.layout.evaluate_order_message:
                // A rating tag: a tap ticks or unticks it, and the listener hears of every change.
                CheckBox tag = (CheckBox) holder.getView(R.id.rb);
                tag.setText(workBeanchBean.getTitle());
                // The checked state comes from selectedItems. The CheckBox toggles its own look on
                // click, so no redraw is done.
                tag.setChecked(selectedItems.contains(workBeanchBean));
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the bean was absent, so one call both unticks
                        // a chosen tag and lets an unchosen one be added.
                        if (!selectedItems.remove(workBeanchBean)) {
                            selectedItems.add(workBeanchBean);
                        }
                        pushclickListener.del(mtype, holder.getLayoutPosition() - 2);
                    }
                });
                break;

            case R.layout.home_todolist_item:
                // A titleid of "0" hides the count, and any other value is shown as is.
                if (!workBeanchBean.getTitleid().equals("0")) {
                    holder.setVisible(R.id.txt_num, true);
                    holder.setText(R.id.txt_num, workBeanchBean.getTitleid());
                } else {
                    holder.setVisible(R.id.txt_num, false);
                }

                // The title carries a code that picks icon and texts. A code other than these five
                // sets neither, so a reused row keeps what it showed before.
                if (workBeanchBean.getTitle().equals("2000")) {
                    holder.setBackgroundRes(R.id.icon, R.mipmap.icon_work_one);
                    holder.setText(R.id.tv_title, mContext.getResources().getString(R.string.me_txt9));
                    holder.setText(R.id.tv_title2, "用车订单审批提醒");
                } else if (workBeanchBean.getTitle().equals("3000")) {
                    holder.setBackgroundRes(R.id.icon, R.mipmap.icon_work_two);
                    holder.setText(R.id.tv_title, mContext.getResources().getString(R.string.me_txt8));
                    holder.setText(R.id.tv_title2, "调派车辆提醒");
                } else if (workBeanchBean.getTitle().equals("4000")) {
                    holder.setBackgroundRes(R.id.icon, R.mipmap.icon_work_three);
                    holder.setText(R.id.tv_title, mContext.getResources().getString(R.string.me_txt13));
                    holder.setText(R.id.tv_title2, "接单/抢单提醒");
                } else if (workBeanchBean.getTitle().equals("5000")) {
                    holder.setBackgroundRes(R.id.icon, R.mipmap.icon_work_four);
                    holder.setText(R.id.tv_title, mContext.getResources().getString(R.string.need_car_0_1));
                    holder.setText(R.id.tv_title2, "用车费用报销结算提醒");
                } else if (workBeanchBean.getTitle().equals("6000")) {
                    holder.setBackgroundRes(R.id.icon, R.mipmap.icon_work_four);
                    holder.setText(R.id.tv_title, mContext.getResources().getString(R.string.need_car_1_1));
                    holder.setText(R.id.tv_title2, "人员基础信息审核提醒");
                }
                holder.setText(R.id.tv_time, workBeanchBean.getTitle2());
                break;
        }
    }

    /**
     * des is the construction type, a tile's title or "去详情"; postion is a list index, or a raw
     * layout position for tiles.
     */
    public interface DelListener {
        void del(String des, int postion);
    }

    /**
     * Returns the live list, which is null unless the five-argument constructor was used.
     */
    public List<WorkBeanchBean> getSelectedItems() {
        return selectedItems;
    }

    public List<WorkBeanchBean> getSelectedItems2() {
        return selectedItems2;
    }

    /**
     * Works by digit count for 1 to 99999. For example, 15 gives 十五, 40 gives 四十 and 101 gives
     * 一百零一. Zero, and numbers with six or more digits, give the empty string.
     */
    public static String arabicNumToChineseNum(int arabicNum) {
        String arabicStr = String.valueOf(arabicNum);
        String chineseNumStr = "";
        if (arabicStr.length() == 1) {
            if (arabicNum == 0) {
                //数字0作为个位数，不显示
                return chineseNumStr;
            } else {
                // cnArr starts at 一, so digit d sits at index d - 1.
                chineseNumStr += cnArr[arabicNum - 1];
                return chineseNumStr;
            }
        } else if (arabicStr.length() == 2) {
            //10-99
            if (arabicStr.substring(0, 1).equals("1")) {
                //如果是十几，不显示“一”
                chineseNumStr += "" + "十";
            } else {
                // For example, 47 gives 四十 and then the recursive call adds 七, making 四十七.
                chineseNumStr += cnArr[arabicNum / 10 - 1] + "十";
            }
            //如果能整除，说明个位数是0，不显示，否则读取个位数
            if (arabicNum % 10 != 0) {
                chineseNumStr += arabicNumToChineseNum(arabicNum % 10);
            }
        } else if (arabicStr.length() == 3) {  //一百零一        100 - 999
            chineseNumStr += cnArr[arabicNum / 100 - 1] + "百";
            arabicNum %= 100;
            // A remainder of fewer than two digits means the tens place is zero. 105 gives 一百零五,
            // while 100 stops at 一百.
            if (String.valueOf(arabicNum).length() < 2) {
                if (arabicNum == 0) {
                    return chineseNumStr;
                } else {
                    chineseNumStr += "零";
                }
            }
            chineseNumStr += arabicNumToChineseNum(arabicNum);
        } else if (arabicStr.length() == 4) {
            //1000-9999，原理同上
            chineseNumStr += cnArr[arabicNum / 1000 - 1] + "千";
            arabicNum %= 1000;
            // For example, 1005 gives 一千零五 and 1050 gives 一千零五十, since 50 has fewer than three
            // digits.
            if (String.valueOf(arabicNum).length() < 3) {
                if (arabicNum == 0) {
                    return chineseNumStr;
                } else {
                    chineseNumStr += "零";
                }
            }
            chineseNumStr += arabicNumToChineseNum(arabicNum);
        } else if (arabicStr.length() == 5) {     //一万零一        10000 - 99999
            chineseNumStr += cnArr[arabicNum / 10000 - 1] + "万";
            arabicNum %= 10000;
            // For example, 10500 gives 一万, then 500 has three digits (fewer than four), so 零 and
            // 五百 follow, making 一万零五百.
            if (String.valueOf(arabicNum).length() < 4) {
                if (arabicNum == 0) {
                    return chineseNumStr;
                } else {
                    chineseNumStr += "零";
                }
            }
            chineseNumStr += arabicNumToChineseNum(arabicNum);
        }
        return chineseNumStr;
    }
}
