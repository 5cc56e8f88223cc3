/*
 * Wraps a result made of a success flag, failueMessage text and two lists of Listen, ourRoom and
 * otherRoom, each exposed through a plain getter and setter.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import java.util.List;

public class ListenTaskData {
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the other three
     * fields.
     */
    boolean success;
    String failueMessage;
    List<Listen> ourRoom;
    List<Listen> otherRoom;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFailueMessage() {
        return failueMessage;
    }

    public void setFailueMessage(String failueMessage) {
        this.failueMessage = failueMessage;
    }

    public List<Listen> getOurRoom() {
        return ourRoom;
    }

    public void setOurRoom(List<Listen> ourRoom) {
        this.ourRoom = ourRoom;
    }

    public List<Listen> getOtherRoom() {
        return otherRoom;
    }

    public void setOtherRoom(List<Listen> otherRoom) {
        this.otherRoom = otherRoom;
    }
}
