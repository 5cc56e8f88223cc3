/*
 * Shows one teaching book's four-level tree and lets the user add a new level-four entry under a
 * chosen level-three row. On start it reads the book id, book name and title from the intent and
 * asks the presenter for the tree by book id. showLayer1234 appends the result to the outer list.
 * Each row there builds a nested list for the next level, down to the level-four items. Parent ids
 * pass down through the adapters' constructors, so each level-three footer's add button can send
 * the level-one, level-two and level-three ids together, and showUploadInfo handles the reply.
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
import com.teltenex.thinkingWalker.education.model.bean.Layer4Entity;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer1234;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer234;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer34;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer4Contract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer4Presenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLayer4Act extends BaseTitleActivity<AddLayer4Presenter> implements AddLayer4Contract.View {

    @BindView(R.id.dir)
    TextView dir;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String titleS;
    /**
     * Falls back to 0 when the intent has no "bookId" extra, and that 0 is then sent as
     * teachingBook in both requests.
     */
    private int bookId;
    private EditText unitName;
    private AddnewUnitAdapter adapter;
    /**
     * Backing list for the outer adapter. It starts empty and grows only through adapter.addData
     * in showLayer1234.
     */
    private List<Layer1234> units = new ArrayList<>();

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

        bookId = getIntent().getIntExtra("bookId", 0);
        String dirS = getIntent().getStringExtra("bookName");
        // The title extra is used three times: it builds the screen title, it is the hint of every
        // footer input, and it is sent as columnName on upload.
        titleS = getIntent().getStringExtra("title");
        title.setText("新增" + titleS);
        title_right_text.setText("提交");
        dir.setText(dirS);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddnewUnitAdapter(units);
        rv.setAdapter(adapter);


        Map<String, Object> map = new HashMap<>();
        map.put("teachingBook", bookId);

        mPresenter.getLayer1234(map);

        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unitName holds the footer input of whichever level-three row was bound most
                // recently, not any particular row, and is null until one is bound.
                String unit = unitName == null ? "" : unitName.getText().toString();
                if (StringUtils.isTrimEmpty(unit)) {
                    ToastUtils.showShort("不能为空");
                } else {
                    showSweetProgress("");
                }
            }
        });

    }

    /**
     * Closes the progress dialog opened by a footer add button. On success the screen finishes
     * rather than reloading the tree. On failure it stays open so the input can be resent.
     */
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

    /**
     * A failed reply leaves the list unchanged with no message. addData appends, so a second
     * successful reply would repeat every level-one row.
     */
    @Override
    public void showLayer1234(ApiBase<Layer1234> entities) {
        if (entities.getSuccess()) {
            List<Layer1234> list = entities.getList();
            adapter.addData(list);
        }

    }


    /**
     * One row per level-one entry, each holding its level-two entries in a nested list.
     */
    private class AddnewUnitAdapter extends BaseQuickAdapter<Layer1234, BaseViewHolder> {


        public AddnewUnitAdapter(@Nullable List<Layer1234> data) {
            super(R.layout.item_add_layer2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer1234 item) {

            Layer1Entity layer1Entity = item.getLayer1Entity();

            helper.setText(R.id.text,layer1Entity.getContent());
            // Each bind makes a new layout manager and InnerAdapter, carrying this row's level-one
            // id down.
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer4Act.this));
            InnerAdapter adapter = new InnerAdapter(item.getLayer234List(),layer1Entity.getId());
            rv.setAdapter(adapter);


        }


    }

    private class InnerAdapter extends BaseQuickAdapter<Layer234, BaseViewHolder> {

        /**
         * Level-one id of the enclosing outer row, handed to every InnerAdapter2 this adapter
         * creates.
         */
        Integer s1id;

        public InnerAdapter(@Nullable List<Layer234> data,Integer s1id) {
            super(R.layout.item_add_layer2, data);
            this.s1id = s1id;
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer234 item) {

            Layer2Entity layer2Entity = item.getLayer2Entity();
            helper.setText(R.id.text, layer2Entity.getContent());

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer4Act.this));
            InnerAdapter2 adapter = new InnerAdapter2(item.getLayer34List(),s1id,layer2Entity.getId());
            rv.setAdapter(adapter);

        }


    }


    private class InnerAdapter2 extends BaseQuickAdapter<Layer34, BaseViewHolder> {

        /**
         * unitInputs and s3ids are parallel lists. Each convert call appends one input and its
         * level-three id, in bind order, and the click handler reads both by the row's adapter
         * position. They must stay the same length and in step.
         */
        List<EditText> unitInputs = new ArrayList<>();
        List<Integer> s3ids = new ArrayList<>();
        private final Integer s2id;
        private final Integer s1id;

        public InnerAdapter2(@Nullable List<Layer34> data, Integer s1id, Integer s2id) {
            super(R.layout.item_add_layer2, data);
            this.s2id = s2id;
            this.s1id = s1id;
        }

        @Override
        protected void convert(final BaseViewHolder helper, Layer34 item) {

            Layer3Entity layer3Entity = item.getLayer3Entity();
            helper.setText(R.id.text, layer3Entity.getContent());

            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(AddLayer4Act.this));
            InnerAdapter3 adapter = new InnerAdapter3(item.getLayer4Entities());
            rv.setAdapter(adapter);


            // Each bind inflates a new footer with its own input. The activity-wide unitName is
            // also pointed at it, so the title-bar check reads the footer bound last.
            View view = View.inflate(AddLayer4Act.this, R.layout.footview_newunit2, null);
            unitName = view.findViewById(R.id.unit_name);
            unitName.setHint(titleS);

            s3ids.add(layer3Entity.getId());
            unitInputs.add(unitName);

            // The footer sits below the level-four items of this level-three row.
            adapter.addFooterView(view);



            view.findViewById(R.id.jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cached "user" object decides access: with none cached, the upload is
                    // refused before the input is read.
                    User user = (User) ACache.get(AddLayer4Act.this).getAsObject("user");

                    if(user == null){
                        ToastUtils.showShort("试用版本不能提交哦");
                        return;
                    }

                    // For example, the row at adapter position 1 reads unitInputs.get(1) and
                    // s3ids.get(1), the entries added by the second convert call.
                    String s = unitInputs.get(helper.getPosition()).getText().toString();
                    Integer s3id = s3ids.get(helper.getPosition());
                    if (StringUtils.isTrimEmpty(s)) {
                        ToastUtils.showShort("不能为空");
                    } else {
                        showSweetProgress("");
                        // s1id and s2id come from the constructor, while s3id comes from the list
                        // lookup above. The presenter's reply arrives in showUploadInfo, which
                        // closes the progress dialog shown just before.
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", s);
                        map.put("teachingBook", bookId);
                        map.put("columnName", titleS);
                        map.put("s1id", s1id);
                        map.put("s2id", s2id);
                        map.put("s3id", s3id);

                        mPresenter.uploadLayer4(map);
                    }
                }
            });
        }

    }

    /**
     * Leaf list: a single text line with the content of each existing level-four entry.
     */
    private class InnerAdapter3 extends BaseQuickAdapter<Layer4Entity, BaseViewHolder> {


        public InnerAdapter3(@Nullable List<Layer4Entity> data) {
            super(R.layout.item_inner_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer4Entity item) {

            helper.setText(R.id.innertext, item.getContent());
        }

    }


    /**
     * Pairs a string key with a list of level-two entities.
     */
    static
    class Layer12Bean {

        String key;

        List<Layer2Entity> values;

    }
}
