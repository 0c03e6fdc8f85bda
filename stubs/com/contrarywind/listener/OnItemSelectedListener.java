// Stand-in for Android-PickerView's wheel selection callback (com.contrarywind is not served).
package com.contrarywind.listener;

/** Told the index a wheel settles on after the user moved it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
