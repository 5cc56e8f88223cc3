/*
 * Holds one Layer1Entity and a list of Layer23, each pairing a Layer2Entity with a Layer3Entity
 * list, so one object returned by getLayer123 carries three levels.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;

import java.util.List;

public class Layer123 {
    Layer1Entity layer1Entity;
    List<Layer23> layer23List;

    public Layer1Entity getLayer1Entity() {
        return layer1Entity;
    }

    public void setLayer1Entity(Layer1Entity layer1Entity) {
        this.layer1Entity = layer1Entity;
    }

    public List<Layer23> getLayer23List() {
        return layer23List;
    }

    public void setLayer23List(List<Layer23> layer23List) {
        this.layer23List = layer23List;
    }
}
