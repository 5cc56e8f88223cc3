package com.teltenex.thinkingWalker.education.ui.act;

import com.teltenex.thinkingWalker.education.model.bean.ListBean;

import java.util.ArrayList;

/**
 * Carries the homework list built in DingyiAct to ZhaiyaoLiebiaoFra (posted sticky on EventBus).
 */
public class ZengjiaEvent {
    public ArrayList<ListBean> listBeanlist;
    public String title;
    public String content;

    public ZengjiaEvent(ArrayList<ListBean> listBeanlist, String title, String content) {
        this.listBeanlist = listBeanlist;
        this.title = title;
        this.content = content;
    }
}
