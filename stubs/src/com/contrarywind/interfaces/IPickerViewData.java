// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), not served by Maven Central: only what the app calls.
package com.contrarywind.interfaces;

/**
 * An item shown in a picker wheel by its text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
