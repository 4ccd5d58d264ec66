package com.lanmemex.power_lms.widget.selTree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a checkable tree built from a flat node list. Rows show the visible
 * nodes: roots, and children of expanded parents, each indented by its level. While a search name
 * is set, the rows are instead every node whose name contains it, with the parents leading to it.
 * Subclasses bind a row in getConvertView.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Rows currently shown.
     */
    protected List<Node> mNodes = new ArrayList<>();
    /**
     * Every node, parents before their children.
     */
    protected List<Node> mAllNodes = new ArrayList<>();

    private int defaultExpandLevel;
    private int iconExpand;
    private int iconNoExpand;
    private String searchName = "";
    private int retract;

    /**
     * Nodes above defaultExpandLevel start expanded (a large value expands everything). Parents
     * show iconExpand or iconNoExpand; leaves show no icon (-1). null entries in nodes are skipped.
     */
    public TreeListViewAdapter(Context mContext, List<Node> nodes, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = mContext;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        // 15dp per level of indent.
        retract = (int) (15 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        buildTree(nodes);
    }

    private void buildTree(List<Node> nodes) {
        List<Node> list = new ArrayList<>();
        for (Node node : nodes) {
            if (node != null) {
                node.getChildren().clear();
                node.setParent(null);
                list.add(node);
            }
        }
        // Link every pair whose ids match, whichever comes first in the list.
        for (int i = 0; i < list.size(); i++) {
            Node n = list.get(i);
            for (int j = i + 1; j < list.size(); j++) {
                Node m = list.get(j);
                if (m.getpId() != null && m.getpId().equals(n.getId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (n.getpId() != null && n.getpId().equals(m.getId())) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        mAllNodes = new ArrayList<>();
        for (Node node : list) {
            if (node.isRoot()) {
                addNode(node, 0);
            }
        }
        mNodes = visibleNodes();
    }

    private void addNode(Node node, int level) {
        node.setLevel(level);
        if (level < defaultExpandLevel) {
            node.setExpand(true);
        }
        setIcon(node);
        mAllNodes.add(node);
        for (Node child : node.getChildren()) {
            addNode(child, level + 1);
        }
    }

    private void setIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
        }
    }

    private List<Node> visibleNodes() {
        List<Node> result = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (searchName.equals("")) {
                if (isParentsExpand(node)) {
                    result.add(node);
                }
            } else if (matches(node)) {
                result.add(node);
            }
        }
        return result;
    }

    private boolean isParentsExpand(Node node) {
        for (Node p = node.getParent(); p != null; p = p.getParent()) {
            if (!p.isExpand()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The node's name contains the search name, or one of its descendants' does.
     */
    private boolean matches(Node node) {
        if (node.getName() != null && node.getName().contains(searchName)) {
            return true;
        }
        for (Node child : node.getChildren()) {
            if (matches(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens or closes the parent at row position; a leaf row is left as it is.
     */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            setIcon(node);
            mNodes = visibleNodes();
            notifyDataSetChanged();
        }
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /**
     * The rows currently shown.
     */
    public List<Node> getmNodes() {
        return mNodes;
    }

    /**
     * Every checked node, parents included, in tree order.
     */
    public List<Node> getSelectedNode() {
        List<Node> selected = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isChecked()) {
                selected.add(node);
            }
        }
        return selected;
    }

    /**
     * Checks or unchecks node with all its descendants; each parent above is then checked exactly
     * when all its children are.
     */
    public void setChecked(Node node, boolean checked) {
        setCheckedDown(node, checked);
        for (Node p = node.getParent(); p != null; p = p.getParent()) {
            boolean all = true;
            for (Node child : p.getChildren()) {
                if (!child.isChecked()) {
                    all = false;
                    break;
                }
            }
            p.setChecked(all);
        }
        notifyDataSetChanged();
    }

    private void setCheckedDown(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setCheckedDown(child, checked);
        }
    }

    /**
     * Filters the rows by name from the next refresh on; "" shows the tree again.
     */
    public void setSearchName(String searchName) {
        this.searchName = searchName == null ? "" : searchName;
    }

    /**
     * Rebuilds the tree from nodes with searchName as the filter and shows it. Checked states are
     * kept.
     */
    public void notifyData(String searchName, List<Node> nodes) {
        setSearchName(searchName);
        buildTree(nodes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        convertView.setPadding(node.getLevel() * retract, convertView.getPaddingTop(),
                convertView.getPaddingRight(), convertView.getPaddingBottom());
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
