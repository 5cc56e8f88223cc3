// Stand-in for AMap's com.amap.api.location.AMapLocation: a successful fix's province, city and district.
package com.amap.api.location;

public class AMapLocation {
    private final String province;
    private final String city;
    private final String district;

    public AMapLocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** 0: located. */
    public int getErrorCode() {
        // Always 0 here; real AMap gives a nonzero code when locating fails.
        return 0;
    }

    public String getErrorInfo() {
        return "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
