/*
 * Holds one Layer1Entity together with a list of Layer2Entity objects. HttpHelper.getLayer12
 * delivers it inside ApiBase.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;

import java.util.List;

public class Layer12 {
    Layer1Entity layer1Entity;
    List<Layer2Entity> layer2Entities;

    public List<Layer2Entity> getLayer2Entities() {
        return layer2Entities;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setLayer2Entities(List<Layer2Entity> layer2Entities) {
        this.layer2Entities = layer2Entities;
    }

    public Layer1Entity getLayer1Entity() {
        return layer1Entity;
    }

    public void setLayer1Entity(Layer1Entity layer1Entity) {
        this.layer1Entity = layer1Entity;
    }
}
