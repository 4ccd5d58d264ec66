/*
 * Base for tree nodes. Each node holds a parent link, a child list, an expand flag that also picks
 * the arrow icon, a checked flag and a cached depth. Subclasses supply the id, parent id, label
 * and the parent/child tests. Equality and hashing go through get_id, so list lookups and hash
 * keys match nodes by id. get_level follows parent links once and caches the result, so set_parent
 * should be called before the first get_level.
 */
package com.lanmemex.power_lms.widget.tree;

import com.lanmemex.power_lms.R;

import java.util.LinkedList;

public abstract class Node<T> {

    /**
     * 树的各节点间的关系通过list构成
     */
    //本节点的图标
    private int _icon;
    //节点的层级
    private int _level = -1;
    //父节点
    private Node _parent;
    //子节点集合
    private LinkedList<Node> _childrenList = new LinkedList<Node>();
    //展开状态
    private boolean isExpand = false;
    //选中状态
    private boolean isChecked = false;


    /**
     * 该节点是否是根节点
     *
     * @return true 根节点
     */
    public boolean isRoot() {
        return _parent == null;
    }

    /**
     * 该节点是否展开
     *
     * @return false,不展开，true是展开
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 该节点否是叶子节点,
     */
    public boolean isLeaf() {
        // Having no children means leaf, whatever the expand state.
        return _childrenList.size() <= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Node node = (Node) o;

        // Equality is same class and same id, so distinct nodes with one label stay distinct in
        // contains, remove and indexOf. get_id must not return null.
        return get_id().equals(node.get_id());
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, so equal nodes hash alike.
        return get_id().hashCode();
    }

    public int get_level() {
        if (_level == -1) {
            // A root is level 1 and its child is level 2. The cached value is kept after later
            // parent changes unless set_level(-1) resets it.
            _level = (_parent == null ? 1 : _parent.get_level() + 1);
        }
        return _level;
    }

    /**
     * 获取每一项的图标
     *
     * @return 资源id
     */
    public int get_icon() {
        // Returns 0 until set_icon or setIsExpand has run.
        return _icon;
    }

    /**
     * 设置_icon
     *
     * @param _icon int
     */
    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    /**
     * 展开时设置_icon
     *
     * @param isExpand boolean
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (this.isExpand) {
            // The icon follows the expand state, so callers only need setIsExpand to update the
            // arrow.
            _icon = R.mipmap.arraw_smal_down;
        } else {
            _icon = R.mipmap.arraw_smal_right;
        }
    }

    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public LinkedList<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(LinkedList<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public void set_level(int _level) {
        this._level = _level;
    }


    public boolean containsId(String found) {
        // Depth-first search of this node and all its descendants; get_id results are compared
        // with equals against the String, so a match needs an equal String id.
        if (get_id().equals(found)) {
            return true;
        }
        for (Node node : _childrenList) {
            if (node.containsId(found)) {
                return true;
            }
        }
        return false;
    }



    public abstract T get_id();

    public abstract T get_parentId();

    public abstract boolean parent(Node treeMode);

    //是否是该节点的子节点
    public abstract boolean child(Node treeMode);

    public abstract String get_label();
}
