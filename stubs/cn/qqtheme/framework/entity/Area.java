// Stand-in for AndroidPicker's area entities (cn.qqtheme.framework.entity): what Province, City and County share.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** The name the screens show, the same as getAreaName. */
    public String getName() {
        return areaName;
    }
}
