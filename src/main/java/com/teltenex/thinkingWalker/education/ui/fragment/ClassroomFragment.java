/*
 * Lists the class names cached under the "classInfo" key as checkable rows and reports which ones
 * the user ticked. initEventAndData reads the cached JSON array of strings and strips ':' and ';'
 * from each entry. It then hands the cleaned list to an inner adapter, whose constructor resets
 * the shared isSelect map to false for every position. Checkbox listeners update that map, and
 * getIsSelect later walks it in position order to return the matching cleaned names. hasTotal asks
 * the host activity, which must be an EditStudyJobAct, whether it holds any course content.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomFragment extends SimpleFragment{

    @BindView(R.id.rv)
    RecyclerView rv;
    private List<String> list;
    private List<String> newList;
    private User user;
    private TextView total;
    /**
     * Maps a position to its checked flag. The fragment and its inner adapter share it, and its
     * keys run from 0 to n-1 over newList.
     */
    Map<Integer,Boolean> isSelect = new HashMap<>();
    @Override
    protected int getLayout() { return R.layout.fragment_class_room; }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates to the base class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    protected void initEventAndData() {
        // If nothing is cached under this key, newList is never built and rv gets no adapter.
        String ugroup = ACache.get(mActivity).getAsString("classInfo");
        if(ugroup != null){
            list = JSON.parseArray(ugroup,String.class);
            newList = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                // Removes every colon and semicolon, so "ClassA:;" becomes "ClassA". getIsSelect
                // returns these cleaned names, not the cached ones.
                newList.add(list.get(i).replace(":","").replace(";",""));
            }
            AddnewUnitAdapter adapter = new AddnewUnitAdapter(newList);
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            rv.setAdapter(adapter);
        }
    }
    private class AddnewUnitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AddnewUnitAdapter(@Nullable List<String> data) {
            super(R.layout.item_show_class, data);
            // Resets every position to unchecked whenever a new adapter is built, and drops
            // positions a shorter list no longer has.
            isSelect.clear();
            for (int i = 0;i<data.size();i++) {
                isSelect.put(i, false);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.innertext, item);
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // Set before the setChecked call below, so that call runs this listener and writes
            // back the value just read.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(!isChecked) {
                        isSelect.put(helper.getAdapterPosition(), false);
                    } else {
                        isSelect.put(helper.getAdapterPosition(), true);
                    }
                }
            });
            // Restores this position's stored flag, so a recycled row does not show another row's
            // tick.
            checkBox.setChecked(isSelect.get(helper.getAdapterPosition()));
        }
    }
    public boolean hasTotal() {
        // Casts the host activity, so this fragment must be attached to an EditStudyJobAct when
        // this is called.
        ArrayList<String> courseContent = ((EditStudyJobAct)getActivity()).getCourseContent();
        // Returns false for both a null list and an empty one.
        return courseContent != null && courseContent.size() != 0;
    }

    /**
     * Walks positions 0 to size-1 and collects, in list order, the names whose flag is true. For
     * example, flags {0:false, 1:true, 2:true} over ["A","B","C"] give ["B","C"]. If no classes
     * were cached, the map is empty and the result is an empty list.
     */
    public List<String> getIsSelect() {
        List<String> pushClass = new ArrayList<>();
        for(int i = 0;i<isSelect.size();i++) {
            String push = newList.get(i);
            if (isSelect.get(i)) {
                pushClass.add(push);
            }
        }
        return pushClass;
    }
}
