/*
 * Binds the rows of a checkable tree list, drawing each Node either as an alarm type or as a
 * company or vehicle entry, depending on the type given to the constructor. getConvertView
 * overrides the TreeListViewAdapter hook and fills a reused ViewHolder. Rows with an icon show how
 * many of their direct children are checked. It also sets the click behaviour: rows that cannot
 * expand toggle their own check when tapped. Expandable rows expand or collapse on tap and report
 * checkbox taps through the optional OnTreeNodeCheckedChangeListener.
 */
package com.lanmemex.power_lms.widget.selTree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.widget.StartCustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends TreeListViewAdapter
{
    private OnTreeNodeCheckedChangeListener checkedChangeListener;
    /**
     * The value -2 means node data are AlarmTypeBean; any other value means CompanyItemBean.
     */
    private int type;

    public ListViewAdapter(Context mContext, List<Node> nodes, int defaultExpandLevel, int MaxCheckCount, int noWill,  int type)
    {
        super(mContext, nodes, defaultExpandLevel, MaxCheckCount, noWill);
        this.type = type;
    }

    /**
     * Counts only the direct children that are checked, not deeper descendants; with two of five
     * children checked it returns "已选（2)个".
     */
    private String getNumber(Node data) {
        int checkedCount = 0;
        for (int i = 0; i < data.getChildren().size(); i++) {
            if (data.getChildren().get(i).isChecked()) {
                checkedCount = checkedCount + 1;
            }
        }
        return "已选（"+checkedCount + ")个";
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null)
        {
            // A newly inflated row stores its holder as the tag, so recycled rows skip the
            // findViewById lookups.
            convertView = View.inflate(mContext, R.layout.alarm_sel_tree_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Because views are reused, each branch resets the name, text colour, count text and icon,
        // so nothing carries over from the row shown before.
        if (type == -2) {
            AlarmTypeBean alarmType = (AlarmTypeBean) node.getData();
            viewHolder.tvName.setMText(alarmType.getAlarmTypeName());
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.common_black));
            viewHolder.tv_number.setText("");
            // An icon of -1 marks a node without an icon; INVISIBLE rather than GONE keeps the
            // icon's space in the layout.
            if (node.getIcon() == -1) {
                viewHolder.id_treenode_icon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.id_treenode_icon.setVisibility(View.VISIBLE);
                viewHolder.id_treenode_icon.setImageResource(node.getIcon());
            }
        } else {
            CompanyItemBean deptCarList = (CompanyItemBean) node.getData();
            String carType = "";
            // Type 0 entries show the car type in brackets after the number; other entries show
            // the number alone.
            if (deptCarList.getType() == 0) {//车辆
                carType = deptCarList.getCarNumber() + "("+deptCarList.getCarType()+")";
            } else {
                carType = deptCarList.getCarNumber();
            }
            viewHolder.tvName.setMText(carType);
            // Entries without an icon are coloured by their display status and show no count;
            // entries with an icon are black and show their checked-children count.
            if (node.getIcon() == -1)
            {
                viewHolder.id_treenode_icon.setVisibility(View.INVISIBLE);
                viewHolder.tv_number.setText("");
                //车辆颜色状况
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(CarStateFactory.getCarTextColorByStatus(deptCarList.getCarDisplayColorFormat())));
            }
            else
            {
                viewHolder.id_treenode_icon.setVisibility(View.VISIBLE);
                viewHolder.id_treenode_icon.setImageResource(node.getIcon());
                viewHolder.tv_number.setText(getNumber(node));
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.common_black));
            }
        }

        // Both the checked flag and the background image follow the node, so a recycled view never
        // shows the previous row's box.
        if (node.isChecked())
        {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setBackgroundResource(R.mipmap.ico_cb_sel);
        }
        else
        {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setBackgroundResource(R.drawable.new_888_2);
        }

        // Leaves, icon-less rows and rows without children cannot expand, so their checkbox is
        // disabled and a tap anywhere on the row flips the node's check instead.
        if (node.isLeaf() || node.getIcon() == -1 || node.getChildren().size() == 0) {
            viewHolder.checkBox.setEnabled(false);
            viewHolder.checkBox.setClickable(false);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox is not clickable on this path, so it still holds the state set
                    // at binding, and negating it toggles the node; this path does not notify
                    // checkedChangeListener.
                    setChecked(node, !viewHolder.checkBox.isChecked());
                    List<Node> selectedNode = new ArrayList<>();
                    for (int i=0; i<getSelectedNode().size(); i++) {
                        if (getSelectedNode().get(i).isLeaf()) {
                            selectedNode.add(getSelectedNode().get(i));
                        }
                    }
                }
            });
        } else {
            viewHolder.checkBox.setEnabled(true);
            viewHolder.checkBox.setClickable(true);
            // On expandable rows, a tap on the row only expands or collapses the node at this
            // position and leaves its check state alone.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandOrCollapse(position);
                }
            });
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked
                    // already gives the new state, which is applied to the node and then reported.
                    setChecked(node, viewHolder.checkBox.isChecked());
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckChange(node, position, viewHolder.checkBox.isChecked());
                    }
                }
            });
        }


        return convertView;
    }

    /**
     * Optional; while it is null, checkbox taps still update the nodes but nobody is notified.
     */
    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Holds a row's child views, looked up once for each inflated row.
     */
    static class ViewHolder {
        private CheckBox checkBox;
        private StartCustomTextView tvName;
        private ImageView id_treenode_icon;
        private TextView tv_number;

        public ViewHolder(View view) {
            this.checkBox = (CheckBox) view.findViewById(R.id.cb);
            this.tvName = (StartCustomTextView) view.findViewById(R.id.id_treenode_label);
            this.id_treenode_icon = (ImageView) view.findViewById(R.id.id_treenode_icon);
            this.tv_number = (TextView) view.findViewById(R.id.tv_number);
        }
    }
}
