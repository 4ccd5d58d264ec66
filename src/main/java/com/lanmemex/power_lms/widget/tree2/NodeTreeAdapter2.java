package com.lanmemex.power_lms.widget.tree2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.StartCustomTextView;
import com.lanmemex.power_lms.widget.tree.Node;

import java.util.LinkedList;
import java.util.List;

/**
 * Company/vehicle tree for the monitoring list. A department row opens or closes its children; a
 * car row shows its number in its status colour. Every tap is reported with its row position.
 */
public class NodeTreeAdapter2 extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(NewDept node, int position);
    }

    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context context;
    private int retract;// 缩进值
    /**
     * Status filter code the tree was built with (-1 all cars).
     */
    private int type;

    /**
     * Visible rows in display order; each expanded node is followed by its visible descendants.
     */
    private LinkedList<NewDept> nodeLinkedList = new LinkedList<>();

    public NodeTreeAdapter2(Context context, ListView listView, int type) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        // 10dp rounded to pixels per level of indent.
        retract = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The rows themselves, not a copy.
     */
    public LinkedList<NewDept> getNodeLinkedList() {
        return nodeLinkedList;
    }

    /**
     * Shows a copy of the list, so adding or removing rows here leaves the caller's list alone. A
     * null list is ignored.
     */
    public void setLinkedList(LinkedList<NewDept> linkedList) {
        if (linkedList != null) {
            this.nodeLinkedList = (LinkedList<NewDept>) linkedList.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the visible descendants of the expanded node n at position.
     */
    private void collapse(Node n, int position) {
        n.setIsExpand(false);
        List<Node> children = n.get_childrenList();
        for (int size = children.size(), i = 0; i < size; i++) {
            Node node = children.get(i);
            if (node.isExpand()) {
                collapse(node, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    private void expandOrCollapse(int position) {
        NewDept node = nodeLinkedList.get(position);
        if (node.isExpand()) {
            collapse(node, position);
        } else {
            // Direct children only; grandchildren appear when their parent is opened.
            for (int j = 0; j < node.get_childrenList().size(); j++) {
                nodeLinkedList.add(position + 1 + j, (NewDept) node.get_childrenList().get(j));
            }
            node.setIsExpand(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Opens every node. Inserted children are visited later in the same pass, so the whole tree
     * opens in one call.
     */
    public void expanAll() {
        if (nodeLinkedList.size() <= 0) {
            ToastUtil.showToast("暂无数据。");
            return;
        }
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            NewDept node = nodeLinkedList.get(i);
            if (!node.isExpand()) {
                for (int j = 0; j < node.get_childrenList().size(); j++) {
                    nodeLinkedList.add(i + 1 + j, (NewDept) node.get_childrenList().get(j));
                }
                node.setIsExpand(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.alarm_sel_tree_listview_item2, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            viewHolder.label = (StartCustomTextView) convertView.findViewById(R.id.id_treenode_label);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            viewHolder.rel_all = (RelativeLayout) convertView.findViewById(R.id.rel_all);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final NewDept node = nodeLinkedList.get(position);
        NewCompanyBean bean = node.getCompanyItemBean();
        viewHolder.label.setMText(node.getName());
        viewHolder.checkBox.setVisibility(View.GONE);
        // Cars (type 0) carry their status colour; departments show the arrow.
        if (bean.getType() == 0 && bean.getCarData() != null) {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.label.setTextColor(context.getResources().getColor(
                    CarStateFactory.getCarTextColorByStatus(bean.getCarData().getColorFormat())));
        } else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.common_black));
            if (node.get_icon() == -1 || node.isLeaf()) {
                viewHolder.imageView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageResource(node.isExpand() ? R.mipmap.arraw_smal_down : R.mipmap.arraw_smal_right);
            }
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!node.isLeaf()) {
                    expandOrCollapse(position);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(node, position);
                }
            }
        });
        viewHolder.rel_all.setPadding(node.get_level() * retract, 5, 5, 5);
        return convertView;
    }

    static class ViewHolder {
        public CheckBox checkBox;
        public StartCustomTextView label;
        public ImageView imageView;
        public RelativeLayout rel_all;
    }
}
