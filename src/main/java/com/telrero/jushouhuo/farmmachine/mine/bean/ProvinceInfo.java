/*
 * Holds one province for a picker wheel: the name is the text the picker shows, and cityList nests
 * each city's name and its list of district names.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * One province of the province.json asset, with its cities and each city's districts.
 */
public class ProvinceInfo implements IPickerViewItem {
    private String name;
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
