// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview), not served by Maven Central:
// only what the app calls.
package com.aspsine.irecyclerview.animation;

import android.animation.Animator;
import android.view.View;

/** An item animation run when a row first appears. */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
