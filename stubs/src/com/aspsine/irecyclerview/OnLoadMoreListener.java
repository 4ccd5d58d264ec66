// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not served by Maven Central: only what the app calls.
package com.aspsine.irecyclerview;

import android.view.View;

/** Called when the list is scrolled to its last row; gets the load-more footer view. */
public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
