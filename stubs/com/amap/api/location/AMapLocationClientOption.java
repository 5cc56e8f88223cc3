// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption: the settings CompletePersonInfoAct
// makes; the stand-in client always answers once.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }
}
