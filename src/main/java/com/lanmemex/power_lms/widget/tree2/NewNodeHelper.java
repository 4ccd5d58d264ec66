/*
 * Builds a tree out of a flat list of NewDept, returns its roots and sets each node's arrow icon;
 * the input list is emptied on return.
 */
package com.lanmemex.power_lms.widget.tree2;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.tree.Node;

import java.util.ArrayList;
import java.util.List;

public class NewNodeHelper {


    public static List<NewDept> sortDepts(List<NewDept> deptList) {
        List<NewDept> rootList = new ArrayList<>();
        // Every pair is compared once, in both directions, so links form whatever the list order,
        // and a parent's children end up in input order. Example: [A id 1, B parent 1]: at i 0, j
        // 1, A.parent(B) is true, so B joins A's children and A becomes B's parent.
        for (int i = 0, len = deptList.size();i < len; ++i) {
            NewDept pNode = deptList.get(i);
            for (int j = i + 1; j < len; ++j) {
                NewDept cNode = deptList.get(j);
                if (deptList.get(i).parent(cNode)) { // 是父关系
                    pNode.get_childrenList().add(cNode);
                    cNode.set_parent(pNode);
                } else if (deptList.get(i).child(cNode)) { // 是子关系
                    cNode.get_childrenList().add(pNode);
                    pNode.set_parent(cNode);
                }
            }
        }
        for (int i = 0, len = deptList.size();i < len; ++i) {
            NewDept node = deptList.get(i);
            if (node!=null && node.isRoot()) {
                rootList.add(node);
            }
            setDeptIcon(node);
        }
        // The caller's list is cleared; the nodes stay reachable only through the returned roots
        // and their children.
        deptList.clear();
        return rootList;
    }
    // 设置部门图标
    private static void setDeptIcon(final NewDept dept) {
        // Non-leaf nodes get a down or right arrow by their expand flag; a leaf whose bean type is
        // 0 gets -1, meaning no icon, and other leaves get the right arrow, so a leaf needs a
        // non-null companyItemBean.
        if (!dept.isLeaf()) {
            // 展开和关闭的图标
            if (dept.isExpand()) {
                dept.set_icon(R.mipmap.arraw_smal_down);
            } else {
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        } else {
            if (dept.getCompanyItemBean().getType()==0) {
                // 无图标
                dept.set_icon(-1);
            } else {
                // 展开和关闭的图标
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        }
    }
}
