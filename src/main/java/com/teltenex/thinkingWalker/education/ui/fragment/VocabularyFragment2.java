/*
 * Shows every project content of a listen task as one comma-joined string in the vocabulary
 * TextView. It takes the Listen bean from the host ListenTaskPageAct and parses the bean's list
 * field as ListBean JSON. It then walks the entries, books and projects in order.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;

import java.util.List;

public class VocabularyFragment2 extends SimpleFragment {

    @BindView(R.id.vocabulary)
    TextView vocabulary;
    @Override
    protected int getLayout() {
        return R.layout.fragment_vocabulary;
    }

    @Override
    protected void initEventAndData() {

        StringBuffer sb = new StringBuffer();
        // Casts the host, so this fragment must be attached to a ListenTaskPageAct.
        Listen bean = ((ListenTaskPageAct) _mActivity).getBean();
        List<ListBean> listBeans = JSON.parseArray(bean.getList(), ListBean.class);
        // The three nested loops keep document order: each entry's books, and within each book its
        // projects.
        for(int i = 0; i<listBeans.size();i++){
            List<Kecheng> books = listBeans.get(i).getBooks();
            for(int j = 0; j<books.size(); j++){
                List<Xiangmu> xiangmus = books.get(j).getXiangmus();
                for(int k = 0; k<xiangmus.size();k++){
                    sb.append(xiangmus.get(k).getContent());
                    // A comma follows every item, including the last. For example, contents
                    // "apple" and "pear" give "apple,pear,", and no items give an empty text.
                    sb.append(",");
                }
            }
        }
        vocabulary.setText(sb.toString());
    }
}
