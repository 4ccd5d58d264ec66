// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview), not served by Maven Central:
// only what the app calls.
package com.aspsine.irecyclerview.bean;

/** Paging state kept by an adapter: whether the next reply replaces the list (refresh) or appends. */
public class PageBean {
    // The first load replaces the list.
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
