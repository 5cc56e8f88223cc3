/*
 * Pairs one Layer3Entity with a list of Layer4Entity objects; it is the innermost holder, nested
 * inside Layer234 and reached from Layer1234.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.Layer3Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer4Entity;

import java.util.List;

public class Layer34 {
    Layer3Entity layer3Entity;
    List<Layer4Entity> layer4Entities;

    public Layer3Entity getLayer3Entity() {
        return layer3Entity;
    }

    public void setLayer3Entity(Layer3Entity layer3Entity) {
        this.layer3Entity = layer3Entity;
    }

    public List<Layer4Entity> getLayer4Entities() {
        return layer4Entities;
    }

    /**
     * No copy and no null check: the given list itself becomes the field, and the getter hands
     * back that same list.
     */
    public void setLayer4Entities(List<Layer4Entity> layer4Entities) {
        this.layer4Entities = layer4Entities;
    }
}
