/*
 * Screen for adding a named entry to the teaching book whose id arrives in the "bookId" extra. The
 * "title" extra gives the column label used in the title, the input hint and the request. On start
 * it asks the presenter for the book's existing entries; showLayer1 lists them above a footer
 * EditText that holds the new name. The title's right text submits: it needs a cached user and
 * non-blank text, then shows progress and calls addLayer1. showUploadInfo dismisses the progress
 * and closes the screen on success.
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
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer1Contract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer1Presenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLayer1Act extends BaseTitleActivity<AddLayer1Presenter> implements AddLayer1Contract.View {
    @BindView(R.id.dir)
    TextView dir;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list of the adapter; showLayer1 appends fetched entries through addData.
     */
    private List<Layer1Entity> units = new ArrayList<>();
    private AddnewUnitAdapter adapter;
    private int bookId;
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

        // A missing extra gives bookId 0, and that 0 is then sent as teachingBook in both
        // requests.
        bookId = getIntent().getIntExtra("bookId", 0);
        String dirS = getIntent().getStringExtra("bookName");
        final String titleS = getIntent().getStringExtra("title");
        title.setText("新增"+titleS);
        title_right_text.setText("提交");
        dir.setText(dirS);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddnewUnitAdapter(units);
        rv.setAdapter(adapter);
        // The footer is inflated on its own, and unitName is kept as a field so the submit
        // listener can read it later.
        View view = View.inflate(this, R.layout.footview_newunit, null);
        unitName = view.findViewById(R.id.unit_name);
        unitName.setHint("输入" + titleS);
        adapter.addFooterView(view);

        Map<String, Object> map = new HashMap<>();
        map.put("teachingBook", bookId);
        // The existing entries come back in showLayer1.
        mPresenter.getLayer1(map);

        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = (User) ACache.get(AddLayer1Act.this).getAsObject("user");
                if (user == null) {
                    ToastUtils.showShort("试用版本不能提交哦");
                    return;
                }
                String unit = unitName.getText().toString();
                if (StringUtils.isTrimEmpty(unit)) {
                    ToastUtils.showShort("不能为空");
                    return;
                }
                showSweetProgress("");
                Map<String, Object> map = new HashMap<>();
                map.put("content", unit);
                map.put("teachingBook", bookId);
                // columnName carries the same title extra that sets the screen title and the hint.
                map.put("columnName", titleS);
                mPresenter.addLayer1(map);

            }
        });


    }



    @Override
    public void showLayer1(ApiBase<Layer1Entity> entity) {
        if (entity.getSuccess()) {
            List<Layer1Entity> list = entity.getList();
            // addData appends to whatever is already shown; nothing clears the list first.
            adapter.addData(list);
        } else {
            // On failure the base error state is shown.
            stateError();
        }
    }

    @Override
    public void showUploadInfo(ApiBase apiBase) {
        dismissSweetProgress();
        if (apiBase.getSuccess()) {
            ToastUtils.showShort("新增成功");
            AddLayer1Act.this.finish();
        } else {

            // On failure the screen stays open with the typed text, so the user can submit again.
            ToastUtils.showShort("新增失败");
        }
    }

    /**
     * Each row shows only the entry's content text in R.id.text.
     */
    private class AddnewUnitAdapter extends BaseQuickAdapter<Layer1Entity, BaseViewHolder> {

        public AddnewUnitAdapter(@Nullable List<Layer1Entity> data) {
            super(R.layout.item_add_newunit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Layer1Entity item) {
            helper.setText(R.id.text, item.getContent());
        }
    }
}
