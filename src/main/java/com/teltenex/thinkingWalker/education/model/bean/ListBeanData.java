/*
 * Groups ListenTaskBean items into two lists, ourRoom and otherRoom, each set and read as a whole;
 * either list stays null until its setter runs.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import java.util.List;

public class ListBeanData {
    //OurRoom
    // OtherRoom
    List<ListenTaskBean> ourRoom;

    public List<ListenTaskBean> getOurRoom() {
        return ourRoom;
    }

    public void setOurRoom(List<ListenTaskBean> ourRoom) {
        this.ourRoom = ourRoom;
    }

    public List<ListenTaskBean> getOtherRoom() {
        return otherRoom;
    }

    public void setOtherRoom(List<ListenTaskBean> otherRoom) {
        this.otherRoom = otherRoom;
    }

    List<ListenTaskBean> otherRoom;
}
