// Stand-in for Banner 1.4.x (com.youth.banner), not served by Maven Central in this version: only what the app calls.
package com.youth.banner.listener;

/**
 * Told which page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
