/*
 * Pairs a title with two int icon values, one for the selected state and one for the unselected
 * state, plus an optional Fragment. The three-argument constructor leaves fragment null until
 * setFragment is called, so any code reading getFragment must handle null.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import androidx.fragment.app.Fragment;

public class IconBean {
    private String title;
    private int selIcon;
    private int unSelIcon;

    /**
     * Held as a strong reference, so the Fragment cannot be garbage-collected while this bean is
     * still reachable.
     */
    private Fragment fragment;

    public IconBean(String title, int selIcon, int unSelIcon) {
        this.title = title;
        this.selIcon = selIcon;
        this.unSelIcon = unSelIcon;
    }

    public IconBean(String title, int selIcon, int unSelIcon, Fragment fragment) {
        this.title = title;
        this.selIcon = selIcon;
        this.unSelIcon = unSelIcon;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getSelIcon() {
        return selIcon;
    }

    public void setSelIcon(int selIcon) {
        this.selIcon = selIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnSelIcon() {
        return unSelIcon;
    }

    public void setUnSelIcon(int unSelIcon) {
        this.unSelIcon = unSelIcon;
    }
}
