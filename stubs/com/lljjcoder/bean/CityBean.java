// Stand-in for citypicker's com.lljjcoder.bean.CityBean: a picked name, which toString gives.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
