// Stand-in for XUI's IPickerViewItem: an item that gives the picker the text to show for it.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
