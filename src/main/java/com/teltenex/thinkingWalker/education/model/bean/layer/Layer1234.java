/*
 * Holds one Layer1Entity and a list of Layer234; through Layer234 and Layer34 this nests Layer2,
 * Layer3 and Layer4 entities, the four-level shape HttpHelper.getLayer1234 returns.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;

import java.util.List;

public class Layer1234 {
    Layer1Entity layer1Entity;
    List<Layer234> layer234List;

    public Layer1Entity getLayer1Entity() {
        return layer1Entity;
    }

    public void setLayer1Entity(Layer1Entity layer1Entity) {
        this.layer1Entity = layer1Entity;
    }

    public List<Layer234> getLayer234List() {
        return layer234List;
    }

    public void setLayer234List(List<Layer234> layer234List) {
        this.layer234List = layer234List;
    }
}
