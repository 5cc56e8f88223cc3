/*
 * Shows the user's error words as a checklist and deletes the ticked ones. initEventAndData asks
 * the presenter for the words by user id, and the presenter answers through showShengciben, which
 * drops repeated words and builds the adapter. The adapter's isSelect map holds one tick flag per
 * shown position. The left title text toggles ticking every row. The right title text deletes: it
 * maps each ticked word back to the ids of all entities in data that carry it, removes those rows
 * locally, sends the id list to the presenter as JSON, and lets showDeleteInfo report the reply.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ErrorWordsEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.MyShengciBenContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyShengciBenPresenter;
import com.example.commonlib.utils.HashMapUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShengciBen extends BaseTitleActivity<MyShengciBenPresenter> implements MyShengciBenContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private    AddnewUnitAdapter       addnewUnitAdapter;
    /**
     * Every entity from the last successful reply, repeats included; deletion searches it to turn
     * a shown word back into all of its ids.
     */
    private    List<ErrorWordsEntity>  data;
    boolean    selectAll;
    @Override
    public void showShengciben(ApiBase<ErrorWordsEntity> bean) {
        // Until one reply succeeds, addnewUnitAdapter stays null, so both title-bar handlers
        // return without acting.
        if(bean.getSuccess()) {
            data = bean.getList();
            List<String> newList = new ArrayList<>();
            //去除重复的单词
            for (int i = 0; i < data.size(); i++) {
                String errorWords = data.get(i).getErrorWords();
                // contains keeps the first occurrence and its order, so the words cat, dog, cat
                // become the two rows cat and dog.
                if(!newList.contains(errorWords)) {
                    newList.add(errorWords);
                }
            }

            addnewUnitAdapter = new AddnewUnitAdapter(newList);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(addnewUnitAdapter);
        }
    }

    @Override
    public void showDeleteInfo(ApiBase commonInfo) {
        if(commonInfo.getSuccess()) {
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    private class AddnewUnitAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        /**
         * One tick flag per row position, keyed from 0 to size-1. convert unboxes the value read
         * here, so every shown position needs a key.
         */
        public Map<Integer, Boolean> isSelect;

        public AddnewUnitAdapter(@Nullable List<String> data) {
            super(R.layout.item_add_newunit, data);
            isSelect = new HashMap<>();
            for (int i = 0; i < data.size(); i++) {
                isSelect.put(i, false);
            }
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            // The position is captured when the row is bound, and the click handler below writes
            // to that key.
            final int adapterPosition = helper.getAdapterPosition();
            helper.setOnClickListener(R.id.select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag and the checkbox together so the map and the screen
                    // agree.
                    if (isSelect.get(adapterPosition)) {
                        isSelect.put(adapterPosition, false);
                        helper.setChecked(R.id.checkbox, false);
                    } else {
                        isSelect.put(adapterPosition, true);
                        helper.setChecked(R.id.checkbox, true);
                    }
                }
            });
            // This runs after the listener is set, so a reused holder shows the flag of the
            // position it now displays.
            helper.setChecked(R.id.checkbox,isSelect.get(adapterPosition));
        }

        public Map<Integer,Boolean> getIsSelect(){
            return isSelect;
        }

        public void selectAll(){
            // Marks every current row and redraws the list so the checkboxes follow the map.
            for (int i = 0; i < mData.size(); i++) {
                isSelect.put(i,true);
                notifyDataSetChanged();
            }
        }

        public void removeAllR(){
            // Writes false for each position from 0 to mData.size()-1, which also creates any key
            // that is missing from the map.
            for (int i = 0; i < mData.size(); i++) {
                isSelect.put(i,false);
                notifyDataSetChanged();
            }
        }

        public void removeAllData() {
            if (mData !=
                    null) {
                mData.removeAll(mData);
                isSelect.clear();
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shengci;
    }

    @Override
    protected void initEventAndData() {
        title.setText("我的生词本");
        title_left_text.setText("全选");
        title_right_text.setText("删除");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SpManager.getUserId());
        mPresenter.getErrorWords(map);
        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addnewUnitAdapter!=null){
                    Map<Integer, Boolean> isSelect = addnewUnitAdapter.getIsSelect();
                    if(isSelect.containsValue(true) == false){
                        ToastUtils.showShort("请至少选择一个条目!");
                    }else{
                        HashMapUtils utils = new HashMapUtils((HashMap) isSelect);
                        // The keys that getKeys(true) returns are used as the ticked row
                        // positions.
                        List<Integer> positions = new ArrayList<>(utils.getKeys(true));
                        // remove from the highest position down so earlier removals don't shift later ones
                        Collections.sort(positions, Collections.<Integer>reverseOrder());
                        List<Integer> idList = new ArrayList<>();
                        // Example: rows cat, dog, sun with 0 and 2 ticked give positions [2, 0].
                        // sun is removed first, then cat, leaving dog. If data holds cat twice,
                        // with ids 4 and 9, both ids go into idList. The word is read before
                        // remove(i), while i still points at it.
                        for (Integer i:positions) {
                                // A shown word stands for every row of data that holds it.
                                String word = addnewUnitAdapter.getData().get(i);
                                for (ErrorWordsEntity entity : data) {
                                    if (word.equals(entity.getErrorWords())) {
                                        idList.add(entity.getId());
                                    }
                                }
                            // The row leaves the list before the server answers. A failed reply
                            // only shows a toast in showDeleteInfo and does not bring the row
                            // back.
                            addnewUnitAdapter.remove(i);
                        }
                        String jsonIdList = JSON.toJSONString(idList);
                        mPresenter.deleteErrorWords(jsonIdList);
                        // The rows left start unticked, under a 全选 label.
                        addnewUnitAdapter.getIsSelect().clear();
                        // clear drops the keys of removed positions. removeAllR then writes false
                        // for positions 0 to size-1 of the shortened list, so the keys match the
                        // renumbered rows.
                        addnewUnitAdapter.removeAllR();
                        selectAll = false;
                        title_left_text.setText("全选");
                    }
                }

            }
        });

        title_left_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(addnewUnitAdapter==null){
                        return;
                    }
                    // selectAll follows the button label. Single clicks never change it; a
                    // deletion resets both.
                    if(!selectAll){
                        title_left_text.setText("取消全选");
                        selectAll = true;
                        addnewUnitAdapter.selectAll();
                    }else{
                        title_left_text.setText("全选");
                        selectAll = false;
                        addnewUnitAdapter.removeAllR();
                    }
            }
        });
    }
}
