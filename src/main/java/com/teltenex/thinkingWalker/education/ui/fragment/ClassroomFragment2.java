/*
 * Shows, read-only, the classes a listen task was pushed to. initEventAndData takes the Listen
 * bean from the host ListenTaskPageAct and parses its push-school field as a JSON array of
 * strings. It removes ':' and ';' from each entry and lists the results in item_show_class2 rows,
 * which hold only text. The inner adapter marks every position as false in isSelect when it is
 * built, and no checkboxes are bound here.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomFragment2 extends SimpleFragment{

    @BindView(R.id.rv)
    RecyclerView rv;
    private List<String> list;
    private List<String> newList;
    private User user;
    Map<Integer,Boolean> isSelect = new HashMap<>();
    @Override
    protected int getLayout() { return R.layout.fragment_class_room22; }


    @Override
    protected void initEventAndData() {
        // Casts the host, so this fragment must be attached to a ListenTaskPageAct.
        Listen  bean = ((ListenTaskPageAct)_mActivity).getBean();
        String ugroup = bean.getPushSchool();
        // If there is no push-school value, newList is never built and no adapter is set.
        if(ugroup != null){
            list = JSON.parseArray(ugroup,String.class);
            newList = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                // Strips colons and semicolons, so "ClassA:;" becomes "ClassA".
                newList.add(list.get(i).replace(":","").replace(";",""));
            }
            AddnewUnitAdapter adapter = new AddnewUnitAdapter(newList);
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            rv.setAdapter(adapter);
        }
    }
    private class AddnewUnitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AddnewUnitAdapter(@Nullable List<String> data) {
            super(R.layout.item_show_class2, data);
            // Adds false entries for positions 0 to n-1 without clearing the map first.
            for (int i = 0;i<data.size();i++) {
                isSelect.put(i, false);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Only the class name is shown on each row.
            helper.setText(R.id.innertext, item);
        }
    }


}
