// Stand-in for the AndroidPicker wheelpicker's OnOptionPickedListener: gets the confirmed option.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
