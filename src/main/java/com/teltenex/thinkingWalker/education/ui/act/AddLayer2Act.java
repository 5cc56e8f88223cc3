/*
 * Shows a screen for adding second-level entries under the first-level entries of one teaching
 * book. On start it reads the book id, book name and column title from the launching intent and
 * asks the presenter for the book's layer-1/layer-2 groups. showLayer12 appends a successful
 * result to the outer list. Each outer row nests a list of that group's existing second-level
 * items, with a footer input box below them. Tapping the footer's add button sends the typed text,
 * the book id, the column title and the row's first-level id through uploadLayer2. showUploadInfo
 * then closes the screen on success.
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
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer12;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer2Contract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer2Presenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of AddLayer2Contract: requests go out through mPresenter, and results come
 * back in showLayer12 and showUploadInfo.
 */
public class AddLayer2Act extends BaseTitleActivity<AddLayer2Presenter> implements AddLayer2Contract.View {

    @BindView(R.id.dir)
    TextView dir;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Column title from the intent, reused for the screen title, every footer hint and the
     * columnName upload parameter.
     */
    private String titleS;
    private AddnewUnitAdapter adapter;
    /**
     * Starts empty, so no rows appear until showLayer12 adds server data.
     */
    private List<Layer12> units = new ArrayList<>();
    /**
     * Falls back to 0 when the intent has no bookId, and is sent as teachingBook both when loading
     * and with every upload.
     */
    private int bookId;
    /**
     * Reassigned on every row bind, so it refers to the input box of the last footer bound;
     * uploads read their text from unitInputs instead.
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

        // Only the book id is sent here.
        Map<String, Object> map = new HashMap<>();
        map.put("teachingBook", bookId);
        mPresenter.getLayer12(map);

        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    public void showLayer12(ApiBase<Layer12> entities) {
        if (entities.getSuccess()) {
            List<Layer12> list = entities.getList();
            adapter.addData(list);
        }
    }

    /**
     * Read-only list for one first-level group, showing each existing second-level item's content
     * as a single text row.
     */
    private class InnerAdapter extends BaseQuickAdapter<Layer2Entity, BaseViewHolder> {

        public InnerAdapter(@Nullable List<Layer2Entity> data) {
            super(R.layout.item_inner_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer2Entity item) {
            helper.setText(R.id.innertext, item.getContent());
        }
    }

    /**
     * Outer list with one row per Layer12 group, labelled with the first-level entry's content.
     */
    private class AddnewUnitAdapter extends BaseQuickAdapter<Layer12, BaseViewHolder> {
        /**
         * Both maps are keyed by adapter position, so binding a position again overwrites its
         * entries; the footer click looks both up by that same position.
         */
        Map<Integer, EditText> unitInputs = new HashMap<>();
        Map<Integer, Integer> s1ids = new HashMap<>();

        public AddnewUnitAdapter(@Nullable List<Layer12> data) {
            super(R.layout.item_add_layer2, data);
        }

        /**
         * Runs every time a row is bound. It builds a fresh inner adapter and footer, then stores
         * the footer's input box and the row's first-level id under the row's position.
         */
        @Override
        protected void convert(BaseViewHolder helper, Layer12 item) {
            // The first-level entity supplies both the row label and the id later sent as s1id.
            Layer1Entity layer1Entity = item.getLayer1Entity();
            helper.setText(R.id.text, layer1Entity.getContent());

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer2Act.this));
            InnerAdapter innerAdapter = new InnerAdapter(item.getLayer2Entities());
            rv.setAdapter(innerAdapter);

            // Inflated without a parent; addFooterView places it below the group's existing
            // second-level items.
            View view = View.inflate(AddLayer2Act.this, R.layout.footview_newunit2, null);
            unitName = view.findViewById(R.id.unit_name);
            unitName.setHint("输入" + titleS);
            unitInputs.put(helper.getPosition(), unitName);
            s1ids.put(helper.getPosition(), layer1Entity.getId());
            view.findViewById(R.id.jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is sent unless a "user" object is cached; without one, a toast is
                    // shown instead.
                    User user = (User) ACache.get(AddLayer2Act.this).getAsObject("user");
                    if (user == null) {
                        ToastUtils.showShort("试用版本不能提交哦");
                        return;
                    }
                    // The position is read at click time and matches the key under which convert
                    // stored this row's input box and id.
                    String s = unitInputs.get(helper.getPosition()).getText().toString();
                    Integer s1id = s1ids.get(helper.getPosition());
                    if (StringUtils.isTrimEmpty(s)) {
                        ToastUtils.showShort("不能为空");
                        return;
                    }
                    // The progress dialog stays up until showUploadInfo dismisses it.
                    showSweetProgress("");
                    // For example, typing "Unit 3" in the row for first-level id 7 of book 12
                    // sends content "Unit 3", teachingBook 12, the column title as columnName, and
                    // s1id 7.
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", s);
                    map.put("teachingBook", bookId);
                    map.put("columnName", titleS);
                    map.put("s1id", s1id);
                    mPresenter.uploadLayer2(map);
                }
            });
            innerAdapter.addFooterView(view);
        }
    }

    static class Layer12Bean {
        Layer1Entity key;
        List<Layer2Entity> values;
    }
}
