/*
 * Shows saved search keywords as tappable rows and hands the user's choices back through the
 * nested OnClickListener. The caller supplies the list with setStringList, then gets
 * onClick(keyword) on a tap and onDelClick(keyword, position) once a long press has been confirmed
 * in a dialog. The adapter keeps no history of its own and does not delete anything itself;
 * removing the entry and refreshing the list are left to the listener.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context mContext;
    private OnClickListener onClickListener;
    /**
     * Starts empty so getItemCount is 0 until setStringList runs; that setter keeps the list
     * reference as given and does not call any notify method, so the caller must trigger the
     * refresh.
     */
    private List<String> stringList;

    public HistoryAdapter(Context context) {
        mContext = context;
        stringList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String item = stringList.get(position);
        // Empty entries are still bound, but their text and both listeners are cleared because a
        // recycled holder may still carry the handlers of the keyword it showed before.
        if (!item.equals("")) {
            holder.tv_name.setText(item);
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(item);
                    }
                }
            });
            //长按弹出对话框，删除记录
            holder.tv_name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Only the confirm button's selectsure forwards the keyword and its bound
                    // position to onDelClick; selectcancel does nothing, so cancelling leaves the
                    // list untouched.
                    BtnClickMessageDialog dialog = new BtnClickMessageDialog(mContext, "是否确定删除" + item, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String s) {
                            if (onClickListener != null) {
                                onClickListener.onDelClick(item, position);
                            }
                        }

                        @Override
                        public void selectcancel(String s) {

                        }
                    });
                    dialog.show();
                    // Returning true consumes the long press, so the short-click handler above
                    // does not also fire and select the keyword being deleted.
                    return true;
                }
            });
        } else {
            holder.tv_name.setText("");
            holder.tv_name.setOnClickListener(null);
            holder.tv_name.setOnLongClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.history_adapter, null);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_del;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            img_del = (ImageView) itemView.findViewById(R.id.img_del);
        }
    }

    /**
     * Callbacks the host implements: onClick receives the tapped keyword, and onDelClick receives
     * the keyword plus the adapter position it was bound at.
     */
    public interface OnClickListener {
        void onClick(String selectKey);

        void onDelClick(String selectKey, int index);
    }
}
