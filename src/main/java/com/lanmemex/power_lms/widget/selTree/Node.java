package com.lanmemex.power_lms.widget.selTree;

import java.util.ArrayList;

/**
 * Node of a checkable tree: an id, its parent's id ("" for a root), the item it shows and its
 * name. Parent, children and level are filled in by TreeListViewAdapter when it builds the tree.
 */
public class Node<T> {
    private String id;
    private String pId;
    private T data;
    private String name;

    private int level;
    private boolean isExpand = false;
    /**
     * Arrow shown before a parent's name; -1 (no icon) for a leaf.
     */
    private int icon = -1;
    private boolean isChecked = false;
    private Node parent;
    private Children children = new Children();

    /**
     * The child list. Being a class of its own, its get() still returns Node where the tree is
     * used through the raw Node type, as the adapters do.
     */
    public static class Children extends ArrayList<Node> {
    }

    public Node(String id, String pId, T data, String name) {
        this.id = id;
        this.pId = pId;
        this.data = data;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public T getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets this node only; TreeListViewAdapter.setChecked also updates children and parents.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Children getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }
}
