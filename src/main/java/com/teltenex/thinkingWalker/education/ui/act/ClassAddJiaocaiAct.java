/*
 * Lists teaching books the current user can link to a class, lets the user search them, and links
 * a chosen one to the class named by the intent. initEventAndData reads the grade, the class and
 * the already linked books from the intent. onResume asks the presenter for the full list each
 * time the screen comes back, and the search button asks again with the typed text.
 * showTeachingBook puts books of the class grade first and installs an adapter; an item click
 * either refuses a book that is already linked or sends a link request, whose answer arrives in
 * showAddInfo.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BookClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.mvp.contract.AddClassBookContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.ClassJiaocaiAddPresenter;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAddJiaocaiAct extends BaseActivity<ClassJiaocaiAddPresenter> implements AddClassBookContract.View {
    @BindView(R.id.title_left_text)
    TextView title_left_text;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Names of books already linked to the class; on item click they are compared with
     * version+subject+grade+volume to refuse duplicates.
     */
    private List<String> books;
    private String grade;
    private String classInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_classaddjiaocai;
    }

    @Override
    protected void initEventAndData() {
        search.setHint("输入教材名称");
        title_right_text.setText("搜索");
        title_left_text.setText("新增教材");
        grade = getIntent().getStringExtra("grade");
        classInfo = getIntent().getStringExtra("classInfo");
        books = new ArrayList<>();
        ArrayList<BookClassEntity> bookClass = getIntent().getParcelableArrayListExtra("bookClass");
        // Without a bookClass extra the list stays empty, so no book counts as already linked.
        if (bookClass != null)
            for (int i = 0; i < bookClass.size(); i++) {
                books.add(bookClass.get(i).getBook());
            }

        rv.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, for example after coming back from
        // AddJiaocaiAct2, with no search text.
        Map<String, Object> map = new HashMap<>();
        map.put("search", "search");
        map.put("userId", SpManager.getId());
        mPresenter.getTeachingBook(map);
    }

    @OnClick({R.id.title_right_text, R.id.title_left_text})
    public void click(View view) {
        if (view.getId() == R.id.title_left_text) {
            // The left title text opens the screen for creating a new book rather than going back.
            ActivityUtils.startActivity(AddJiaocaiAct2.class);
        } else {
            String searchS = search.getText().toString();
            // An empty search stops here without a request; the progress shown below is closed in
            // showTeachingBook.
            if (StringUtils.isEmpty(searchS)) {
                ToastUtils.showShort("搜索内容不能为空");
                return;
            }
            showProgress();
            Map<String, Object> map = new HashMap<>();
            map.put("search", "search");
            map.put("searchContent", searchS);
            map.put("userId", SpManager.getId());
            mPresenter.getTeachingBook(map);
        }
    }

    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {
        dissProgress();
        if (commonInfo.getSuccess()) {
            List<TeachingBookBean> list = commonInfo.getList();
            List<TeachingBookBean> showList = new ArrayList<>();
            // Two passes keep the server order within each group: with grades [2, 1, 2, 1] and
            // class grade 1, the list shown is 1, 1, 2, 2.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getGrade().equals(grade)) {
                    showList.add(list.get(i));
                }
            }
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getGrade().equals(grade)) {
                    showList.add(list.get(i));
                }
            }
            // A new adapter is made for every response, so each search result fully replaces the
            // previous list.
            final InnerAdapter innerAdapter = new InnerAdapter(showList);
            rv.setAdapter(innerAdapter);

            innerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final TeachingBookBean item = (TeachingBookBean) adapter.getData().get(position);
                    final Map<String, Object> map = new HashMap<>();
                    // The book is identified by version, subject, grade and volume joined with no
                    // separator, the same text each row shows.
                    map.put("book", item.getVersion() + item.getSubject() + item.getGrade() + item.getVolume());

                    // Duplicates are detected only against the books passed in by the intent.
                    if (books.contains(item.getVersion() + item.getSubject() + item.getGrade() + item.getVolume())) {
                        ToastUtils.showShort("已经关联这个教材了");
                    } else {
                        showSweetProgress("正在添加");
                        // A link is sent with del_flag 0 and the class from the intent.
                        map.put("del_flag", 0);
                        map.put("classInfo", classInfo);
                        mPresenter.addBookClass(map);
                    }
                }
            });
        } else {
            ToastUtils.showShort("加载失败");
        }
    }

    @Override
    public void showAddInfo(ApiBase commonInfo) {
        dismissSweetProgress();
        if (commonInfo.getSuccess()) {
            ToastUtils.showShort("关联成功");
            // On success the screen closes half a second later; on failure it stays open so
            // another book can be chosen.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            ToastUtils.showShort("关联失败");
        }
    }

    /**
     * Shows each book as the joined version, subject, grade and volume, which is also the text
     * used to detect duplicate links.
     */
    public class InnerAdapter extends BaseQuickAdapter<TeachingBookBean, BaseViewHolder> {

        public InnerAdapter(@Nullable List<TeachingBookBean> data) {
            super(R.layout.item_myclass_addjiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeachingBookBean item) {
            helper.setText(R.id.jiaocai, item.getVersion() + item.getSubject() + item.getGrade() + item.getVolume());
        }
    }
}
