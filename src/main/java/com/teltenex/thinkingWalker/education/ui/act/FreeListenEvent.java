package com.teltenex.thinkingWalker.education.ui.act;

import com.teltenex.thinkingWalker.education.model.bean.FreeData;

import java.util.List;

/**
 * Carries the title and content pairs added in one visit to FreeListen to EventBus subscribers.
 */
public class FreeListenEvent {
    public List<FreeData> listBean;

    public FreeListenEvent(List<FreeData> listBean) {
        this.listBean = listBean;
    }
}
