// Stand-in for citypicker's com.lljjcoder.bean.DistrictBean: a picked name, which toString gives.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
