/*
 * Pairs one Layer2Entity with a list of Layer34, each holding a Layer3Entity and its Layer4Entity
 * list; Layer1234 holds a list of these.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;

import java.util.List;

public class Layer234 {
    Layer2Entity layer2Entity;
    List<Layer34> layer34List;

    public Layer2Entity getLayer2Entity() {
        return layer2Entity;
    }

    public void setLayer2Entity(Layer2Entity layer2Entity) {
        this.layer2Entity = layer2Entity;
    }

    public List<Layer34> getLayer34List() {
        return layer34List;
    }

    public void setLayer34List(List<Layer34> layer34List) {
        this.layer34List = layer34List;
    }
}
