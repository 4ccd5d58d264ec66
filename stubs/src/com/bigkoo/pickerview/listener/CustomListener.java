// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served by Maven Central: only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Handed the inflated custom layout so the caller can wire its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
