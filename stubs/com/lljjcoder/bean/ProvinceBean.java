// Stand-in for citypicker's com.lljjcoder.bean.ProvinceBean: a picked name, which toString gives.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
