/*
 * Shows a screen for adding third-level entries to one teaching book. On start it reads the intent
 * extras and loads the book's layer-1/2/3 tree through getLayer123. showLayer123 appends that tree
 * as outer rows, one per first-level entry. Each outer row nests a list of its second-level
 * entries (InnerAdapter), and each of those nests its existing third-level items (InnerAdapter2)
 * with a footer input box below them. Tapping a footer's add button uploads the typed text with
 * the book id, the column title and both parent ids through uploadLayer3. showUploadInfo closes
 * the screen when the upload succeeds.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.Layer3Entity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer123;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer23;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer3Contract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer3Presenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of AddLayer3Contract: the tree load and the uploads go through mPresenter,
 * and their results arrive in showLayer123 and showUploadInfo.
 */
public class AddLayer3Act extends BaseTitleActivity<AddLayer3Presenter> implements AddLayer3Contract.View {

    @BindView(R.id.dir)
    TextView dir;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Column title from the intent, used for the screen title, every footer hint and the
     * columnName upload parameter.
     */
    private String titleS;
    private AddnewUnitAdapter adapter;
    /**
     * Starts empty, so no rows appear until showLayer123 adds server data.
     */
    private List<Layer123> units = new ArrayList<>();
    /**
     * Falls back to 0 when the intent has no bookId, and is sent as teachingBook on the load and
     * on every upload.
     */
    private int bookId;
    /**
     * Written by InnerAdapter.convert each time a second-level row is bound, and read by the title
     * bar button.
     */
    private EditText unitName;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_add_newunit;
    }

    @Override
    protected void initEventAndData() {
        // If the title extra is missing, titleS stays null and string concatenation shows the
        // prefix followed by "null".
        bookId = getIntent().getIntExtra("bookId", 0);
        String dirS = getIntent().getStringExtra("bookName");
        titleS = getIntent().getStringExtra("title");
        title.setText("新增" + titleS);
        title_right_text.setText("提交");
        dir.setText(dirS);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddnewUnitAdapter(units);
        rv.setAdapter(adapter);

        // Only the book id is sent; the tree is returned to showLayer123.
        Map<String, Object> map = new HashMap<>();
        map.put("teachingBook", bookId);
        mPresenter.getLayer123(map);

        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // unitName holds the input box of whichever footer was bound most recently, across
                // all first-level rows, and is null until one is bound.
                String s = unitName == null ? "" : unitName.getText().toString();
                if (StringUtils.isTrimEmpty(s)) {
                    ToastUtils.showShort("不能为空");
                    return;
                }
                showSweetProgress("");
            }
        });
    }

    @Override
    public void showUploadInfo(ApiBase apiBase) {
        dismissSweetProgress();
        if (apiBase.getSuccess()) {
            ToastUtils.showShort("新增成功");
            finish();
        } else {
            ToastUtils.showShort("新增失败");
        }
    }

    @Override
    public void showLayer123(ApiBase<Layer123> entities) {
        if (entities.getSuccess()) {
            List<Layer123> list = entities.getList();
            adapter.addData(list);
        }
    }

    /**
     * Innermost read-only list, showing the content of each existing third-level item under one
     * second-level entry.
     */
    private class InnerAdapter2 extends BaseQuickAdapter<Layer3Entity, BaseViewHolder> {

        public InnerAdapter2(@Nullable List<Layer3Entity> data) {
            super(R.layout.item_inner_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer3Entity item) {
            helper.setText(R.id.innertext, item.getContent());

        }
    }

    /**
     * Middle list with one row per second-level entry of a single first-level group. The group's
     * id is fixed at construction and sent as s1id.
     */
    private class InnerAdapter extends BaseQuickAdapter<Layer23, BaseViewHolder> {
        /**
         * Appended to in bind order; the footer click indexes both lists by the holder's position
         * at click time.
         */
        List<EditText> unitInputs = new ArrayList<>();
        List<Integer> s2ids = new ArrayList<>();
        /**
         * The first-level id of the outer row, shared by every upload made from this middle list.
         */
        private final Integer s1id;

        public InnerAdapter(@Nullable List<Layer23> data, Integer s1id) {
            super(R.layout.item_add_layer2, data);
            this.s1id = s1id;
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer23 item) {
            // The second-level entity gives this row's label and the id stored in s2ids.
            Layer2Entity layer2Entity = item.getLayer2Entity();
            helper.setText(R.id.text, layer2Entity.getContent());

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer3Act.this));
            // Each bind builds a new innermost adapter with its own new footer.
            InnerAdapter2 innerAdapter = new InnerAdapter2(item.getLayer3Entities());
            rv.setAdapter(innerAdapter);

            // Inflated without a parent; addFooterView places it below this entry's existing
            // third-level items.
            View view = View.inflate(AddLayer3Act.this, R.layout.footview_newunit2, null);
            unitName = view.findViewById(R.id.unit_name);
            unitName.setHint("输入" + titleS);
            innerAdapter.addFooterView(view);
            unitInputs.add(unitName);
            s2ids.add(layer2Entity.getId());
            view.findViewById(R.id.jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is sent unless a "user" object is cached; without one, a toast is
                    // shown instead.
                    User user = (User) ACache.get(AddLayer3Act.this).getAsObject("user");
                    if (user == null) {
                        ToastUtils.showShort("试用版本不能提交哦");
                        return;
                    }
                    String s = unitInputs.get(helper.getPosition()).getText().toString();
                    Integer s2id = s2ids.get(helper.getPosition());
                    if (StringUtils.isTrimEmpty(s)) {
                        ToastUtils.showShort("不能为空");
                        return;
                    }
                    // The progress dialog stays up until showUploadInfo dismisses it.
                    showSweetProgress("");
                    // For example, typing "Lesson 2" under first-level id 4 and second-level id 9
                    // of book 12 sends content "Lesson 2", teachingBook 12, the column title as
                    // columnName, s1id 4 and s2id 9.
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", s);
                    map.put("teachingBook", bookId);
                    map.put("columnName", titleS);
                    map.put("s1id", s1id);
                    map.put("s2id", s2id);
                    mPresenter.uploadLayer3(map);
                }
            });
        }
    }

    /**
     * Outer list with one row per Layer123 group, labelled with the first-level entry's content.
     */
    private class AddnewUnitAdapter extends BaseQuickAdapter<Layer123, BaseViewHolder> {
        public AddnewUnitAdapter(@Nullable List<Layer123> data) {
            super(R.layout.item_add_layer2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer123 item) {
            Layer1Entity layer1Entity = item.getLayer1Entity();
            helper.setText(R.id.text, layer1Entity.getContent());

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer3Act.this));
            // A new middle adapter is created on each bind, so its unitInputs and s2ids lists
            // start empty every time this outer row is bound.
            InnerAdapter adapter = new InnerAdapter(item.getLayer23List(), layer1Entity.getId());
            rv.setAdapter(adapter);
        }
    }

    static class Layer12Bean {
        String key;
        List<Layer2Entity> values;
    }
}
