// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not served by Maven Central: only what the app calls.
package com.aspsine.irecyclerview;

/** Called when the user pulls the list down past the refresh threshold. */
public interface OnRefreshListener {
    void onRefresh();
}
