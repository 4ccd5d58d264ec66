/*
 * Turns flat lists of Dept, Dept2 or Dept3 nodes into linked trees for a tree widget. Each public
 * method first tests every pair of nodes with parent() and child(), filling children lists and
 * parent pointers. It then selects nodes from the original list: roots for the sortDepts methods,
 * and leaves whose name contains a search string for the sortDeptss methods. sortDepts and
 * sortDepts3 also set each node's arrow icon. Every public method clears the list it is given, so
 * callers must keep the returned list.
 */
package com.lanmemex.power_lms.widget.tree;

import com.lanmemex.power_lms.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper
{
    /**
     * Picks the arrow icon: a non-leaf node gets the down arrow when expanded and the right arrow
     * when collapsed. A leaf gets -1 when its bean's type is 0, and the right arrow otherwise.
     */
    private static void setDeptIcon(Dept dept)
    {
        if (!dept.isLeaf())
        {
            if (dept.isExpand())
            {
                dept.set_icon(R.mipmap.arraw_smal_down);
            }
            else
            {
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        }
        else
        {
            if (dept.getCompanyItemBean().getType() == 0)
            {
                dept.set_icon(-1);
            }
            else
            {
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        }
    }

    /**
     * Each unordered pair is tested exactly once because j starts after i; for 3 nodes the pairs
     * are (0,1), (0,2) and (1,2), so the link step costs n*(n-1)/2 checks.
     */
    public static List<Dept> sortDepts(List<Dept> depts)
    {
        List<Dept> result = new ArrayList<Dept>();
        int length = depts.size();
        // link every pair of nodes that stand in a parent/child relation
        for (int i = 0; i < length; i++)
        {
            Dept dept = depts.get(i);
            for (int j = i + 1; j < length; j++)
            {
                Dept temp = depts.get(j);
                // parent() is checked first, so if both relations held for one pair, only the
                // first link would be made.
                if (dept.parent(temp))
                {
                    dept.get_childrenList().add(temp);
                    temp.set_parent(dept);
                }
                else if (dept.child(temp))
                {
                    temp.get_childrenList().add(dept);
                    dept.set_parent(temp);
                }
            }
        }

        for (int i = 0; i < length; i++)
        {
            Dept department = depts.get(i);
            if (null != department)
            {
                if (department.isRoot())
                {
                    result.add(department);
                }
            }

            // Runs only after the link loop has finished, so every node gets an icon, not just the
            // roots, and each icon is computed once all links are made.
            setDeptIcon(department);
        }
        // After this clear, nodes can be reached only through the returned roots and their
        // children lists.
        depts.clear();
        return result;
    }

    /**
     * Links and selects roots the same way as sortDepts, but sets no icons on Dept2 nodes.
     */
    public static List<Dept2> sortDepts2(List<Dept2> depts)
    {
        List<Dept2> result = new ArrayList<Dept2>();
        int length = depts.size();
        // link every pair of nodes that stand in a parent/child relation
        for (int i = 0; i < length; i++)
        {
            Dept2 dept = depts.get(i);
            for (int j = i + 1; j < length; j++)
            {
                Dept2 temp = depts.get(j);
                if (dept.parent(temp))
                {
                    dept.get_childrenList().add(temp);
                    temp.set_parent(dept);
                }
                else if (dept.child(temp))
                {
                    temp.get_childrenList().add(dept);
                    dept.set_parent(temp);
                }
            }
        }

        for (int i = 0; i < length; i++)
        {
            Dept2 department = depts.get(i);
            if (department.isRoot())
            {
                result.add(department);
            }
        }
        depts.clear();
        return result;
    }


    /**
     * Same as sortDepts, except icons come from the Dept3 overload of setDeptIcon.
     */
    public static List<Dept3> sortDepts3(List<Dept3> depts)
    {
        List<Dept3> result = new ArrayList<Dept3>();
        int length = depts.size();
        // link every pair of nodes that stand in a parent/child relation
        for (int i = 0; i < length; i++)
        {
            Dept3 dept = depts.get(i);
            for (int j = i + 1; j < length; j++)
            {
                Dept3 temp = depts.get(j);
                if (dept.parent(temp))
                {
                    dept.get_childrenList().add(temp);
                    temp.set_parent(dept);
                }
                else if (dept.child(temp))
                {
                    temp.get_childrenList().add(dept);
                    dept.set_parent(temp);
                }
            }
        }

        for (int i = 0; i < length; i++)
        {
            Dept3 department = depts.get(i);
            if (department.isRoot())
            {
                result.add(department);
            }
            setDeptIcon(department);
        }
        depts.clear();
        return result;
    }

    /**
     * Search form: after linking, it returns a flat list of matching leaves instead of roots. With
     * str "Sales", a leaf named "East Sales" is kept and a non-leaf named "Sales" is dropped. An
     * empty str keeps every leaf, since contains("") is always true. No icons are set.
     */
    public static List<Dept> sortDeptss(List<Dept> depts,String str)
    {
        List<Dept> result = new ArrayList<Dept>();
        int length = depts.size();
        // link every pair of nodes that stand in a parent/child relation
        for (int i = 0; i < length; i++)
        {
            Dept dept = depts.get(i);
            for (int j = i + 1; j < length; j++)
            {
                Dept temp = depts.get(j);
                if (dept.parent(temp))
                {
                    dept.get_childrenList().add(temp);
                    temp.set_parent(dept);
                }
                else if (dept.child(temp))
                {
                    temp.get_childrenList().add(dept);
                    dept.set_parent(temp);
                }
            }
        }

        for (int i = 0; i < length; i++)
        {
            Dept department = depts.get(i);
            if (department.isLeaf())
            {
                // contains is case-sensitive, so "sales" does not match "Sales".
                if (department.getName().contains(str))
                {
                    result.add(department);
                }
            }
        }
        depts.clear();
        return result;
    }

    /**
     * Same leaf search as sortDeptss, applied to Dept3 nodes.
     */
    public static List<Dept3> sortDeptss3(List<Dept3> depts, String str)
    {
        List<Dept3> result = new ArrayList<Dept3>();
        int length = depts.size();
        // link every pair of nodes that stand in a parent/child relation
        for (int i = 0; i < length; i++)
        {
            Dept3 dept = depts.get(i);
            for (int j = i + 1; j < length; j++)
            {
                Dept3 temp = depts.get(j);
                if (dept.parent(temp))
                {
                    dept.get_childrenList().add(temp);
                    temp.set_parent(dept);
                }
                else if (dept.child(temp))
                {
                    temp.get_childrenList().add(dept);
                    dept.set_parent(temp);
                }
            }
        }

        for (int i = 0; i < length; i++)
        {
            Dept3 department = depts.get(i);
            if (department.isLeaf())
            {
                if (department.getName().contains(str))
                {
                    result.add(department);
                }

            }

        }
        depts.clear();
        return result;
    }

    /**
     * Works like the Dept overload, except that a leaf's icon depends on its bean's children list:
     * -1 when that list is empty, the right arrow otherwise. So a node with no children in the
     * built tree still shows an arrow if its bean has children.
     */
    private static void setDeptIcon(Dept3 dept)
    {
        if (!dept.isLeaf())
        {
            if (dept.isExpand())
            {
                dept.set_icon(R.mipmap.arraw_smal_down);
            }
            else
            {
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        }
        else
        {
            if (dept.getSeacchTreeCompanyBean().getChildren().size() == 0)
            {
                dept.set_icon(-1);
            }
            else
            {
                dept.set_icon(R.mipmap.arraw_smal_right);
            }
        }
    }

}
