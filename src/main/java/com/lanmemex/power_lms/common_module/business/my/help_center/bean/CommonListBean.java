/*
 * A plain holder for one selectable option: a fixed label plus a selected flag that can change
 * after construction.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.bean;

/**
 * 可选标签的一项（意见反馈的问题类型）：显示的文字和是否选中。
 */
public class CommonListBean {

    private String key;
    /**
     * Starts false; HelpCenterActivity sets one item true and clears the others whenever a type is
     * tapped.
     */
    private boolean selected;

    public CommonListBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
