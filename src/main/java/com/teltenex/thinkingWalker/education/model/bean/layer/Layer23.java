/*
 * Pairs one Layer2Entity with a list of Layer3Entity objects, and Layer123 keeps a list of these;
 * Layer3Entity is imported from the model package, not model.bean.
 */
package com.teltenex.thinkingWalker.education.model.bean.layer;

import com.teltenex.thinkingWalker.education.model.Layer3Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;

import java.util.List;

public class Layer23 {
    Layer2Entity layer2Entity;
    List<Layer3Entity> layer3Entities;

    public Layer2Entity getLayer2Entity() {
        return layer2Entity;
    }

    public void setLayer2Entity(Layer2Entity layer2Entity) {
        this.layer2Entity = layer2Entity;
    }

    public List<Layer3Entity> getLayer3Entities() {
        return layer3Entities;
    }

    /**
     * The list is stored as passed, with no check, so a null set here comes back as null from the
     * getter.
     */
    public void setLayer3Entities(List<Layer3Entity> layer3Entities) {
        this.layer3Entities = layer3Entities;
    }
}
