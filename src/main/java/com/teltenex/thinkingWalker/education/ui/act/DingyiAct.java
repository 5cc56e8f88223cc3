/*
 * Builds a homework selection from course content: the user picks a teaching book, then a
 * first-level unit, then ticks content items in a grid and adds the ticked ones to a book, lesson
 * and project tree. Data flows one way through the presenter: onResume asks for teaching books,
 * showTeachingBook picks the first book and asks for its units, showLayer1 picks the first unit
 * and asks for its content, and showCourseContent fills the grid. The grid adapter and the add
 * action share the position-to-ticked map isSelect and the contentList it indexes, while ticked
 * items are also shown as preview text in content. Pressing back posts the tree as a sticky event
 * and closes the screen.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.mvp.contract.EditStudyJobContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.ui.adapter.JiaocaiSpinnerAdapter;
import com.teltenex.thinkingWalker.education.ui.adapter.Layer1SpinnerAdapter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DingyiAct extends BaseTitleActivity<EditStudyJobPresenter> implements EditStudyJobContract.View {

    /**
     * Set by the first selection event of the book spinner and not reset in this class, so only
     * later events count as a user choice.
     */
    boolean initTeachingBook;
    /**
     * bookId, bookName, version, subject and grade describe the chosen book; showTeachingBook
     * fills them with the first book and the spinner listener overwrites them.
     */
    private Integer bookId;
    private String bookName;
    private List<TeachingBookBean> teachingBookBeanList;
    private String subject;
    private String version;
    private String grade;
    /**
     * Backing list handed to the book spinner adapter at creation; later books reach the adapter
     * through adapter.add.
     */
    private List<TeachingBookBean> jiaocaiBean = new ArrayList<>();
    private JiaocaiSpinnerAdapter adapter;
    private String contentS;
    /**
     * The homework tree: one ListBean per book, each holding lessons (Kecheng) that hold projects
     * (Xiangmu). The add action grows it and the back key hands it on.
     */
    private ArrayList<ListBean> list;
    private String classInfo;

    @Override
    protected int getLayout() {
        return R.layout.act_dingyi;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    @BindView(R.id.spinner1)
    Spinner layer1;
    @BindView(R.id.spinner)
    Spinner teachingBook;

    private boolean initLayer1;
    private Layer1SpinnerAdapter layer1Adapter;
    private Integer layer1id;
    private String layer1Name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.gv)
    GridView gv;

    @Override
    protected void initEventAndData() {
        classInfo = ACache.get(this).getAsString("classInfo");
         // A tree passed in by the caller is extended rather than replaced; the empty default lets
         // the merge code call size and add without null checks.
         list = getIntent().getParcelableArrayListExtra("list");
        if (list==null){
            list = new ArrayList<>();
        }

        title.setText("作业编辑");

        initTSpinner();
        content.setMovementMethod(ScrollingMovementMethod.getInstance());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The book list is requested again on every resume, so it is also loaded on first start,
        // after onCreate.
        Map<String, Object> map = new HashMap<>();
        map.put("userId",SpManager.getId());
        mPresenter.getTeachingBook(map);
    }

    private void initTSpinner() {
        adapter = new JiaocaiSpinnerAdapter(jiaocaiBean);
        teachingBook.setAdapter(adapter);
        teachingBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The first callback comes from attaching and selecting the first item, which
                // showTeachingBook already handles; it is skipped so that the units are not
                // requested twice.
                if (!initTeachingBook) {
                    initTeachingBook = true;
                }else {

                    TeachingBookBean bean = adapter.getItem(pos);
                    bookId = bean.getId();
                    // The display name is the four fields run together with no separator. For
                    // example, version V, grade 3, subject S and volume 1 give "V3S1", the same
                    // key removeDuplicate compares.
                    bookName = bean.getVersion()+bean.getGrade()+bean.getSubject()+bean.getVolume();
                    version = bean.getVersion();
                    subject = bean.getSubject();
                    grade = bean.getGrade();
                    Map<String, Object> map = new HashMap<>();
                    map.put("teachingBook",bookId);
                    mPresenter.getLayer1(map);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @OnClick({R.id.add_kecheng,R.id.new_pro,R.id.add_zuoye,R.id.add,R.id.add_layer2,R.id.add_layer3,R.id.add_layer4,R.id.input_lesson})
    public void click(View view){
        // Both intents are built for every click and carry the current book; the project intent
        // also carries the unit. Since layer1id is appended to an empty string, a null id is sent
        // as the text "null".
        Intent intent = new Intent(this, AddLayer1Act.class);
        Intent proIntent = new Intent(this, AddProAct.class);
        intent.putExtra("bookId",bookId);
        intent.putExtra("bookName",bookName);
        proIntent.putExtra("bookName",bookName);
        proIntent.putExtra("bookId",bookId);
        proIntent.putExtra("layer1",layer1Name);
        proIntent.putExtra("layer1id",layer1id+"");
        switch (view.getId()){

            case R.id.add_kecheng:
                intent.putExtra("title","课程");
                startActivity(intent);
                break;
            case R.id.add_layer2:
                // The same intent is retargeted with setClass, so the bookId and bookName extras
                // carry over to each layer screen.
                startActivity(intent.setClass(this, AddLayer2Act.class).putExtra("title","节"));
                break;
            case R.id.add_layer3:
                startActivity(intent.setClass(this, AddLayer3Act.class).putExtra("title","段"));
                break;
            case R.id.add_layer4:
                startActivity(intent.setClass(this, AddLayer4Act.class).putExtra("title","句"));
                break;
            case R.id.input_lesson:
                startActivity(new Intent(this, InputLessonAct.class));
                break;
            case R.id.add:
                ToastUtils.showShort("添加教材请到班级设置页面");
                break;
            case R.id.new_pro:
                proIntent.putExtra("title","项目");
                startActivity(proIntent);
                break;
            case R.id.add_zuoye:

                // Collects ticked items by grid position; isSelect holds an entry for every
                // position of contentList, so each index is valid in both.
                List<CourseContent> selectlist = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < isSelect.size(); i++) {
                    if(isSelect.get(i)){
                        selectlist.add(contentList.get(i));
                    }
                }

                // Merge each selected item into the book / lesson / project tree
                for ( int q = 0;q<selectlist.size();q++) {
                    CourseContent courseContent = selectlist.get(q);
                    // Once the tree has any book, each item is merged in; only an empty tree takes
                    // the direct append below.
                    if (list.size()!=0){
                        for (int j = 0; j < list.size(); j++) {
                            ListBean listBean1 = list.get(j);
                            List<Kecheng> books1 = list.get(j).getBooks();
                            String teachingBook = list.get(j).getContent();
                            // When some book in the tree matches the item, books with other names
                            // are skipped until the matching one is reached.
                            if (gethasSameBook(list, courseContent)&&!teachingBook.equals(courseContent.getBook())){
                                continue;
                            }
                            // Inside the matching book, the item goes to the lesson with the same
                            // title, or becomes a new lesson if none has it.
                            if (teachingBook.equals(courseContent.getBook())) {
                                List<Kecheng> kechenglist = list.get(j).getBooks();
                                boolean gethasSameKecheng = gethasSameKecheng(kechenglist, courseContent);

                                for (int k = 0; k < kechenglist.size(); k++) {
                                    Kecheng kc = kechenglist.get(k);
                                    if (kc.getTitle().equals(courseContent.getKecheng())) {
                                        List<Xiangmu> xiangmus = kc.getXiangmus();
                                        // A project whose title already exists in the lesson is
                                        // not added again, so ticking the same item twice leaves
                                        // one copy.
                                        boolean hasSame = gethasSameXiangmu(xiangmus, courseContent);
                                        if (hasSame) {
                                            break;
                                        } else {
                                            // The new project is appended only if the lesson
                                            // already has projects, because the loop runs zero
                                            // times on an empty list. It breaks after the first
                                            // element, which never matches the title here since
                                            // hasSame was false.
                                            for (int l = 0; l < xiangmus.size(); l++) {
                                                Xiangmu xiangmu = xiangmus.get(l);
                                                if (xiangmu.getTitle().equals(courseContent.getTitle())) {
                                                    break;
                                                } else {
                                                    Xiangmu xiangmu1 = new Xiangmu();
                                                    xiangmu1.setContent(courseContent.getContent());
                                                    xiangmu1.setTitle(courseContent.getTitle());
                                                    xiangmus.add(xiangmu1);
                                                    kc.setXiangmus(xiangmus);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // A lesson with another title is skipped when the matching
                                        // lesson is further down the list; otherwise the first
                                        // non-matching lesson triggers a new lesson with this one
                                        // project.
                                        if (gethasSameKecheng) {
                                            continue;
                                        } else {
                                            Kecheng kecheng = new Kecheng();
                                            kecheng.setTitle(courseContent.getKecheng());
                                            Xiangmu xiangmu = new Xiangmu();
                                            xiangmu.setContent(courseContent.getContent());
                                            xiangmu.setTitle(courseContent.getTitle());
                                            List<Xiangmu> xiangmuList = new ArrayList<>();
                                            xiangmuList.add(xiangmu);
                                            kecheng.setXiangmus(xiangmuList);
                                            books1 = listBean1.getBooks();
                                            books1.add(kecheng);
                                            listBean1.setBooks(books1);
                                            break;
                                        }
                                    }
                                }
                                // Once the matching book is handled, no further books are scanned
                                // for this item.
                                break;
                            } else {
                                // No book in the tree has this name, so a new book branch is
                                // appended on the first comparison and the scan stops. For
                                // example, an item for book B, lesson K, project P1 followed by
                                // one for B, K, P2 gives one book B whose lesson K holds P1 and
                                // P2.
                                list.add(getListBean(courseContent));
                                break;
                            }

                        }
                        sb.append("\n");
                        sb.append(selectlist.get(q).getTitle());
                        sb.append("\n");
                        sb.append(selectlist.get(q).getContent());
                    }else{
                        // The first item into an empty tree becomes its own book branch; later
                        // items in the same loop find a non-empty tree and are merged.
                        list.add(getListBean(courseContent));
                        sb.append(selectlist.get(q).getContent());
                        continue;
                    }
                }

                // The current preview text is kept in contentS; the tree itself is read back only
                // when the back key is pressed.
                contentS = content.getText().toString();
                ToastUtils.showShort("选中项目已添加到作业");
                break;
        }


    }

    /**
     * Reports whether any lesson in the list has the item's lesson title; an empty list gives
     * false.
     */
    private boolean gethasSameKecheng(List<Kecheng> kechenglist, CourseContent courseContent) {
        boolean gethasSameKecheng = false;
        for (int i = 0; i < kechenglist.size(); i++) {
            Kecheng kc = kechenglist.get(i);
            if (kc.getTitle().equals(courseContent.getKecheng())){
                gethasSameKecheng = true;
                break;
            }
        }
        return gethasSameKecheng;
    }

    /**
     * Reports whether any book entry's content equals the item's book name; an empty tree gives
     * false.
     */
    private boolean gethasSameBook(List<ListBean> books, CourseContent courseContent) {
        boolean gethasSameBook = false;
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).getContent().equals(courseContent.getBook())){
                gethasSameBook = true;
                break;
            }

        }
        return gethasSameBook;
    }

    /**
     * Reports whether any project title matches the item's title; an empty list gives false.
     */
    private boolean gethasSameXiangmu(List<Xiangmu> xiangmus, CourseContent courseContent) {
        boolean  hasSameTitle = false;
        for (int i = 0; i < xiangmus.size(); i++) {
            if (xiangmus.get(i).getTitle().equals(courseContent.getTitle())){
                hasSameTitle = true;
                break;
            }
        }
        return hasSameTitle;
    }

    private void handleList(List<CourseContent> selectlist) {
        List<ListBean> list = new ArrayList<>();
        for (CourseContent courseContent : selectlist) {
            if (list.size()==0){
            }
            for (ListBean bean : list) {
            }
            ListBean book = new ListBean();
            if (book.getContent().equals(courseContent.getBook())){
                book.setContent(courseContent.getBook());
            }
            courseContent.getBook();
        }

    }

    /**
     * Builds a new book branch holding one lesson with one project, all named from the item: book
     * name, lesson title, and project title and content.
     */
    public   ListBean  getListBean( CourseContent courseContent){
        ListBean listBean = new ListBean();
        Kecheng kecheng = new Kecheng();
        listBean.setContent(courseContent.getBook());
        kecheng.setTitle(courseContent.getKecheng());
        List<Kecheng> list = new ArrayList<>();
        list.add(kecheng);
        listBean.setBooks(list);
        List<Xiangmu> xiangmulist = new ArrayList<>();
        Xiangmu xiangmu = new Xiangmu();
        xiangmu.setTitle(courseContent.getTitle());
        xiangmu.setContent(courseContent.getContent());
        xiangmulist.add(xiangmu);
        kecheng.setXiangmus(xiangmulist);
        return listBean;
    }
    /**
     * Removes books whose version, grade, subject and volume concatenate to the same string,
     * keeping the first occurrence. For example, keys [A, B, A, A]: with i at 0, j removes index 3
     * and then index 2, leaving [A, B]; with i at 1 the loop ends.
     */
    public static void removeDuplicate(List<TeachingBookBean> list) {
        List<String> stringList = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++) {
            String innerbookName = list.get(i).getVersion() + list.get(i).getGrade() + list.get(i).getSubject()
                    +list.get(i).getVolume();
            stringList.add(innerbookName);
        }

        for (int i = 0; i < list.size() - 1; i++) {//外循环是循环的次数
            // Scanning j from the end down means a removal only shifts elements already checked,
            // so no later element is skipped.
            for (int j = list.size() - 1; j > i; j--) {  //内循环是 外循环一次比较的次数

                if ((list.get(j).getVersion() + list.get(j).getGrade() + list.get(j).getSubject()
                        +list.get(j).getVolume()).equals(list.get(i).getVersion() + list.get(i).getGrade() +
                        list.get(i).getSubject()+list.get(i).getVolume())) {
                    list.remove(j);
                }
            }
        }

        System.out.println(list);
    }
    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {

        if (commonInfo.getSuccess()){
            List<TeachingBookBean> innerList = commonInfo.getList();
            // The server list is de-duplicated in place before it reaches the spinner.
            removeDuplicate(innerList);

            this.teachingBookBeanList = innerList;
            // With at least one book, the first one is selected and recorded as the current book,
            // because the spinner's first selection event is ignored.
            if (teachingBookBeanList.size()>0){
                adapter.add(teachingBookBeanList);
                teachingBook.setSelection(0);
                bookId = teachingBookBeanList.get(0).getId();
                bookName = teachingBookBeanList.get(0).getVersion()+teachingBookBeanList.get(0).getGrade()+teachingBookBeanList.get(0).getSubject()+teachingBookBeanList.get(0).getVolume();
                version = teachingBookBeanList.get(0).getVersion();
                subject = teachingBookBeanList.get(0).getSubject();
                grade = teachingBookBeanList.get(0).getGrade();
            }
            // Units are requested even for an empty list, using whatever bookId already holds,
            // which is null before any book has been chosen.
            Map<String, Object> map = new HashMap<>();
            map.put("teachingBook",bookId);
            mPresenter.getLayer1(map);

        }
    }

    /**
     * A non-empty result rebuilds the layer1 spinner, defaults to its first item and loads that
     * item's contents. An empty result shows an empty spinner and an empty grid, and drops the
     * previous book's contents and ticks.
     */
    @Override
    public void showLayer1(ApiBase<Layer1Entity> entity) {
        if (entity.getSuccess()){
            List<Layer1Entity> list = entity.getList();
            if (list.size()>0){
                initLayer1Spinner(list);
                layer1id = list.get(0).getId();
                layer1Name = list.get(0).getContent();
                getCourseContent();
            }else {
                initLayer1Spinner(new ArrayList<>());
                contentList = new ArrayList<>();
                isSelect = new HashMap<>();
                gv.setAdapter(new InnerGridAdapter(contentList));
            }
        }

    }

    @Override
    public void showCourseContent(ApiBase<CourseContent> entity) {
        if (entity.getSuccess()){
            // A fresh map is made before the adapter is built because the adapter's constructor
            // fills isSelect with false for each position; a reused map could keep ticks from an
            // earlier, longer list.
            contentList = entity.getList();
            isSelect = new HashMap<>();
            gv.setAdapter(new InnerGridAdapter(contentList));
        }
    }

    /**
     * Content items shown in the grid, indexed the same way as isSelect.
     */
    private List<CourseContent> contentList;

    /**
     * Grid position to ticked state; read by the grid to restore checkboxes and by the add action
     * to find the chosen items.
     */
    private Map<Integer,Boolean> isSelect = new HashMap<>();

    @Override
    public void showPushTask(ApiBase entity) {
    }

    /**
     * Called on each units result, so a new adapter replaces the old one together with a new
     * listener.
     */
    private void initLayer1Spinner(List<Layer1Entity> list) {
        layer1Adapter =  new Layer1SpinnerAdapter(list);
        layer1.setAdapter(layer1Adapter);
        layer1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The first event is skipped because showLayer1 already loads the first unit's
                // content.
                if (!initLayer1) {
                    initLayer1 = true;
                }else {
                    Layer1Entity entity = layer1Adapter.getItem(pos);
                    layer1id = entity.getId();
                    layer1Name = entity.getContent();

                    getCourseContent();
                    // The preview text and its entries are cleared because the grid is reloaded for
                    // the new layer1 item.
                    content.setText("");
                    ph.clear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Requests content for the current unit and book; the result arrives in showCourseContent.
     */
    public void getCourseContent() {
        Map<String, Object> map = new HashMap<>();
        map.put("str1",layer1id);
        map.put("teachingBook",bookId);
        mPresenter.getContent(map);
    }

    //初始化课程内容
    private class InnerGridAdapter extends BaseAdapter {
        /**
         * Shares its list object with contentList, because both are assigned from the same result.
         */
        private final List<CourseContent> list;
       StringBuffer sb = new StringBuffer();
        public InnerGridAdapter(List<CourseContent> list){
            this.list = list;
            // The adapter writes into the activity's isSelect, which gives every position an entry
            // before getView unboxes it.
            for (int i = 0; i < list.size(); i++) {
                isSelect.put(i,false);
            }
        }
        @Override
        public int getCount() {
            return list.size();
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
                // A new row is inflated only when nothing can be recycled; the ViewHolder stores
                // itself as the row's tag so that recycled rows skip the findViewById lookup.
                if (convertView == null) {
                    convertView = View.inflate(parent.getContext(), R.layout.inner_grid, null);
                    holder = new ViewHolder(convertView);
                } else {
                    holder = (ViewHolder)convertView.getTag();
                }
            holder.checkBox.setText(list.get(position).getTitle());
            // A recycled checkbox drops its old listener, then shows this position's state.
            holder.checkBox.setOnCheckedChangeListener(null);
            // isSelect always has this position because the constructor filled it, so the unboxing
            // cannot meet a missing entry.
            holder.checkBox.setChecked(isSelect.get(position));

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking removes the first preview entry equal to this item's title and
                    // content, so of two identical items only one entry goes.
                    if (!isChecked){
                        isSelect.put(position,false);
                        sbb.append(title+"\n");
                        String title = list.get(position).getTitle();
                        String con= list.get(position).getContent();
                        String tc = title+"\n"+con+"\n";
                        ph.remove(tc);
                    }else{
                        // Ticking appends this item's text, so the preview follows the order of
                        // ticking rather than the order of the grid.
                        isSelect.put(position,true);
                        String title = list.get(position).getTitle();
                        String con= list.get(position).getContent();
                        String tc = title+"\n"+con+"\n";
                        ph.add(tc);
                    }
                    // The preview is rebuilt from ph on every change. For example, tick A then B
                    // to show "A, its content, B, its content"; untick A to leave only B's part.
                    int size = ph.size();
                    String[] pha = ph.toArray(new String[size]);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i <pha.length ; i++) {
                        sb.append(pha[i]);
                    }
                    content.setText(sb.toString());
                }
            });
            return convertView;
        }
        class ViewHolder {
            CheckBox checkBox;

            public ViewHolder(View convertview){
                checkBox = convertview.findViewById(R.id.checkbox);
                convertview.setTag(this);
            }
        }
    }
    StringBuffer sbb = new StringBuffer();
    /**
     * Preview entries of the form title, newline, content, newline, in the order they were ticked;
     * cleared when the unit changes.
     */
    List<String> ph = new ArrayList<>();
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the tree as a sticky event, so a subscriber that registers after this screen
        // closes still receives it. Returning true stops the default back handling after finish.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().postSticky(new ZengjiaEvent(list,null,null));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
