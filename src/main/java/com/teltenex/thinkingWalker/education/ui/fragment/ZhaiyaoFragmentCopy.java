/*
 * Lets the user pick a teaching book, then a layer-1 entry of that book, then tick course contents
 * on a grid and collect the ticked contents into one text. Requests go through the presenter, and
 * each answer arrives in a show method that starts the next request. initEventAndData asks for
 * books, showTeachingBook picks a book and asks for layer 1, showLayer1 picks an entry and calls
 * getCourseContent, and showCourseContent fills the grid. When the hosting EditStudyJobAct
 * supplies a ListenTaskBean, its book name and str1 preselect the matching book and layer-1 entry;
 * otherwise the first of each is used. The chosen values sit in public fields, and getContentS
 * returns the collected text.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseFragment;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.mvp.contract.EditStudyJobContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.ui.act.AddJiaocaiAct2;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer1Act;
import com.teltenex.thinkingWalker.education.ui.act.AddProAct;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.FreeListen;
import com.teltenex.thinkingWalker.education.ui.adapter.JiaocaiSpinnerAdapter;
import com.teltenex.thinkingWalker.education.ui.adapter.Layer1SpinnerAdapter;
import com.teltenex.thinkingWalker.education.ui.adapter.Layer5SpinnerAdapter;
import com.example.commonlib.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhaiyaoFragmentCopy extends BaseFragment<EditStudyJobPresenter>
        implements EditStudyJobContract.View {

    @Override
    protected int getLayout() {
        return R.layout.fragment_zhaiyao;
    }

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.show1)
    LinearLayout show1;
    @BindView(R.id.s1)
    TextView s1;
    @BindView(R.id.spinner)
    Spinner teachingBook;
    @BindView(R.id.spinner1)
    Spinner layer1;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * initTeachingBook and initLayer1 let the matching spinner listener ignore the first
     * onItemSelected call the fragment receives from it; later calls reload the next level.
     */
    boolean initLayer1, initLayer2, initLayer3, initLayer4, initLayer5, initTeachingBook;
    private JiaocaiSpinnerAdapter adapter;
    private List<TeachingBookBean> teachingBookBeanList;
    /**
     * Tick state of each grid cell, keyed by position 0 to n-1; replaced by a new map on every
     * content load and when a book has no layer-1 entries.
     */
    private Map<Integer, Boolean> isSelect = new HashMap<>();
    private ListenTaskBean listenTaskBean;
    private Layer5SpinnerAdapter layer5Adapter;
    private Layer1SpinnerAdapter layer1Adapter;
    public String contentTitle;
    /**
     * The course contents currently on the grid; the keys of isSelect index into this list.
     */
    private List<CourseContent> contentList;
    public String layer1Name, layer2Name, layer3Name, layer4Name;
    public String grade;
    public String version;
    public String subject;
    public String contentS;
    public CourseContent courseContent;
    /**
     * layer1id and layer1Name are null after a book with no layer-1 entries; the click handler
     * sends layer-1 extras only when layer1Name is set.
     */
    public Integer layer1id, layer2id, layer3id, layer4id;
    /**
     * bookId, bookName, version, subject and grade describe the chosen book; they are set from the
     * book-list response and again from a later spinner pick.
     */
    public String bookName;
    public int bookId;
    /**
     * Handed to the spinner adapter while still empty; the books arrive later through adapter.add
     * in showTeachingBook.
     */
    private List<TeachingBookBean> jiaocaiBean = new ArrayList<>();

    @Override
    protected void initEventAndData() {

        // Resets the layer flags, so the first selection callback of the next layer-1 spinner is
        // ignored again.
        initLayer1 = false;
        initLayer2 = false;
        initLayer3 = false;
        initLayer4 = false;
        initLayer5 = false;
        // An empty map requests the books without any filter.
        Map<String, Object> map = new HashMap<>();
        mPresenter.getTeachingBook(map);
        listenTaskBean = ((EditStudyJobAct) _mActivity).getListenTaskBean();
        initTSpinner();
    }

    private void initTSpinner() {
        adapter = new JiaocaiSpinnerAdapter(jiaocaiBean);
        teachingBook.setAdapter(adapter);
        teachingBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (!initTeachingBook) {
                    initTeachingBook = true;
                } else {
                    TeachingBookBean bean = adapter.getItem(pos);
                    bookId = bean.getId();
                    // The name joins version, grade, subject and volume with no separator: for
                    // example A, 3, B and 1 give A3B1. showTeachingBook builds the same string to
                    // match the task's book name.
                    bookName = bean.getVersion() + bean.getGrade() + bean.getSubject() + bean.getVolume();
                    version = bean.getVersion();
                    subject = bean.getSubject();
                    grade = bean.getGrade();
                    Map<String, Object> remap = new HashMap<>();
                    // Only the book id is sent; the layer-1 response then drives the
                    // course-content request through showLayer1.
                    remap.put("teachingBook", bookId);
                    mPresenter.getLayer1(remap);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.add, R.id.add_kecheng, R.id.free_listen, R.id.add_zuoye, R.id.new_pro})
    public void click(View view) {
        // Both intents are built before the switch, whatever was clicked. intent opens
        // AddLayer1Act with the book. intent5 opens AddProAct with the book and, when one is
        // chosen, the layer-1 entry.
        Intent intent = new Intent(_mActivity, AddLayer1Act.class);
        Intent intent5 = new Intent(_mActivity, AddProAct.class);
        intent.putExtra("bookId", bookId);//books传过去
        intent.putExtra("bookName", bookName);
        intent5.putExtra("bookName", bookName);
        intent5.putExtra("bookId", bookId);
        if (show1.getVisibility() == View.VISIBLE && layer1Name !=null) {
            intent5.putExtra("layer1", layer1Name);//课程传过去
            // The id is put as a String, so a receiver reads it with getStringExtra.
            intent5.putExtra("layer1id", ""+layer1id);
        }
        switch (view.getId()) {
            case R.id.add:
                ActivityUtils.startActivity(AddJiaocaiAct2.class);
                break;
            case R.id.add_kecheng:
                intent.putExtra("title", "课程");
                startActivity(intent);
                break;
            case R.id.new_pro:
                intent5.putExtra("title", "项目");
                startActivity(intent5);
                break;
            case R.id.add_zuoye:
                // Before showCourseContent has run, isSelect is empty and nothing is added. The
                // ticked titles' contents are appended in grid order with no separator.
                List<CourseContent> selectlist = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                // isSelect holds one key per grid position, so i indexes both the map and
                // contentList.
                for (int i = 0; i < isSelect.size(); i++) {
                    if (isSelect.get(i)) {
                        selectlist.add(contentList.get(i));
                    }
                }
                for (int j = 0; j < selectlist.size(); j++) {
                    sb.append(selectlist.get(j).getContent());
                }
                content.setText(sb.toString());
                // contentS keeps a copy of the shown text for getContentS.
                contentS = content.getText().toString();
                break;
            case R.id.free_listen:
                ActivityUtils.startActivity(FreeListen.class);
                break;
        }
    }

    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {
        // A failed response, or a successful one with no books, changes nothing and requests no
        // layer 1.
        if (commonInfo.getSuccess()) {
            teachingBookBeanList = commonInfo.getList();
            if (teachingBookBeanList.size() > 0) {
                adapter.add(teachingBookBeanList);
                // Position 0 is selected first, so a book is selected even when none matches the
                // task.
                teachingBook.setSelection(0);
                //教材选择显示
                if (listenTaskBean != null) {
                    // The loop does not stop at a match, so with duplicate names the last matching
                    // book wins: matches at 1 and 4 leave book 4 selected.
                    for (int i = 0; i < teachingBookBeanList.size(); i++) {
                        String bn = teachingBookBeanList.get(i).getVersion() + teachingBookBeanList.get(i).getGrade()
                                + teachingBookBeanList.get(i).getSubject() + teachingBookBeanList.get(i).getVolume();
                        if (bn.equals(listenTaskBean.getBookName())) {
                            teachingBook.setSelection(i);
                            bookName = teachingBookBeanList.get(i).getVersion() + teachingBookBeanList.get(i).getGrade()
                                    + teachingBookBeanList.get(i).getSubject() + teachingBookBeanList.get(i).getVolume();
                            version = teachingBookBeanList.get(i).getVersion();
                            subject = teachingBookBeanList.get(i).getSubject();
                            grade = teachingBookBeanList.get(i).getGrade();
                            bookId = teachingBookBeanList.get(i).getId();
                        }
                    }
                } else {
                    // Without a task being edited, the first book supplies the chosen values.
                    bookId = teachingBookBeanList.get(0).getId();
                    bookName = teachingBookBeanList.get(0).getVersion() + teachingBookBeanList.get(0).getGrade()
                            + teachingBookBeanList.get(0).getSubject() + teachingBookBeanList.get(0).getVolume();
                    version = teachingBookBeanList.get(0).getVersion();
                    subject = teachingBookBeanList.get(0).getSubject();
                    grade = teachingBookBeanList.get(0).getGrade();
                }
                teachingBookBeanList.get(0).getStructure1();
                Map<String, Object> map = new HashMap<>();
                // Layer 1 is requested for whichever bookId was settled above.
                map.put("teachingBook", bookId);
                mPresenter.getLayer1(map);
            }

        }
    }

    @Override
    public void showLayer1(ApiBase<Layer1Entity> entity) {
        // A failed response leaves the spinner, the ids and the grid as they were.
        if (entity.getSuccess()) {
            List<Layer1Entity> list = entity.getList();
            if (list.size() > 0) {
                // The spinner is rebuilt first, so the setSelection call below applies to the new
                // list.
                initLayer1Spinner(list);
                // Preselection needs a layer-1 name on the task but matches by str1, not by name.
                if (listenTaskBean != null && listenTaskBean.getLayer1Name() != null) {
                    // The first entry, where the spinner starts, stays chosen when none matches.
                    layer1id = list.get(0).getId();
                    layer1Name = list.get(0).getContent();
                    for (int i = 0; i < list.size(); i++) {
                        // The task's str1 is parsed as an int on every pass and throws
                        // NumberFormatException if it is not numeric. As with books, the last
                        // match wins.
                        if (list.get(i).getId() == Integer.parseInt(listenTaskBean.getStr1())){
                            layer1.setSelection(i);
                            layer1id = list.get(i).getId();
                            layer1Name = list.get(i).getContent();
                        }
                    }

                } else {
                    layer1id = list.get(0).getId();
                    layer1Name = list.get(0).getContent();
                }
                // Course contents are requested for the layer-1 id just chosen, even when no task
                // entry matched.
                getCourseContent();
            } else {
                // A book without layer-1 entries shows none, and keeps nothing of the previous
                // book's layer 1 and grid.
                initLayer1Spinner(list);
                layer1id = null;
                layer1Name = null;
                isSelect = new HashMap<Integer, Boolean>();
                gv.setAdapter(null);
            }
        }
    }

    @Override
    public void showPushTask(ApiBase entity) {

    }

    private void initLayer1Spinner(List<Layer1Entity> list) {
        // A new adapter and listener replace the previous ones each time a book's layer 1 loads.
        layer1Adapter = new Layer1SpinnerAdapter(list);
        layer1.setAdapter(layer1Adapter);
        layer1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (!initLayer1) {
                    initLayer1 = true;
                } else {
                    // A later user pick updates the chosen entry and reloads the grid for it.
                    Layer1Entity item = layer1Adapter.getItem(pos);
                    layer1id = item.getId();
                    layer1Name = item.getContent();
                    getCourseContent();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //给grid添加单元和章
    public void getCourseContent() {
        // Sends layer1id under the str1 key together with bookId; the answer arrives in
        // showCourseContent, which rebuilds the grid.
        Map<String, Object> map = new HashMap<>();
        map.put("str1", layer1id);
        map.put("teachingBook", bookId);
        mPresenter.getContent(map);
    }

    /**
     * Null until the add_zuoye button has been pressed once.
     */
    public String getContentS() {
        return contentS;
    }

    @Override
    public void showCourseContent(ApiBase<CourseContent> entity) {
        if (entity.getSuccess()) {
            contentList = entity.getList();
            // Old ticks are dropped here. The map has to be replaced before the adapter is built,
            // or the false entries its constructor writes would be lost.
            isSelect = new HashMap<Integer, Boolean>();
            gv.setAdapter(new InnerGridAdapter(contentList));

        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Grid adapter showing one checkbox per course content, titled with that content's title; each
     * box's tick state is kept by position in the fragment's isSelect.
     */
    private class InnerGridAdapter extends BaseAdapter {
        StringBuffer sb = new StringBuffer();
        private final List<CourseContent> list;

        public InnerGridAdapter(List<CourseContent> list) {
            this.list = list;
            for (int i = 0; i < this.list.size(); i++) {
                // Fills the map that showCourseContent has just made for this load.
                isSelect.put(i, false);
            }
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // View recycling: the holder is stored as the view's tag when it is created, so a
            // reused view returns it from getTag.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.inner_grid, null);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.checkBox.setText(list.get(position).getTitle());
            // The listener is replaced before the setChecked call below. Restoring the state
            // therefore writes to this position's entry, not to the position the recycled view
            // last showed.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        isSelect.put(position, false);
                    } else {
                        isSelect.put(position, true);
                    }
                }
            });
            // A recycled checkbox shows this position's state, not the previous one's.
            holder.checkBox.setChecked(isSelect.get(position));
            return convertView;
        }

        class ViewHolder {
            CheckBox checkBox;

            public ViewHolder(View convertview) {
                checkBox = convertview.findViewById(R.id.checkbox);
                convertview.setTag(this);
            }
        }
    }
}
