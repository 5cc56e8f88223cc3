package com.teltenex.thinkingWalker.education.ui.act;

import com.teltenex.thinkingWalker.education.model.bean.FreeData;

/**
 * Carries one title and content pair from FreeListen to EventBus subscribers.
 */
public class FreeListenEvent {
    public FreeData listBean;

    public FreeListenEvent(FreeData listBean) {
        this.listBean = listBean;
    }
}
