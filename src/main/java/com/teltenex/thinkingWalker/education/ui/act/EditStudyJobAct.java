/*
 * Lets a teacher edit a homework task across two tab pages: page 0 supplies the chosen content
 * lists and page 1 the selected classes. click either turns that content into a word list and
 * starts ListenAct, or, for a logged-in user, opens a confirm dialog that sends the task through
 * the presenter, whose result comes back to showPushTask. Both paths first reject an empty title
 * or note. Page 0's listBeanlist is shared state: it is read here, and onStop sets it to null. The
 * static InnerAdapter.list is cleared when the activity is destroyed.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.PushClassBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.mvp.contract.EditStudyJobContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.ui.adapter.InnerAdapter;
import com.teltenex.thinkingWalker.education.ui.adapter.ViewPagerTabAdapter;
import com.teltenex.thinkingWalker.education.ui.fragment.ClassroomFragment;
import com.teltenex.thinkingWalker.education.ui.fragment.ZhaiyaoLiebiaoFra;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditStudyJobAct extends BaseTitleActivity<EditStudyJobPresenter>
        implements EditStudyJobContract.View {

    @BindView(R.id.pager)
    ViewPager vp;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.mark)
    EditText mark;
    @BindView(R.id.name)
    EditText name;
    private ViewPagerTabAdapter tabAdapter;
    private String[] array;
    String ugrade;
    String pushClass;//所选班级
    private User user;
    private ListenTaskBean listenTaskBean;//听写任务实体
    private PushClassBean bean;
    /**
     * The chosen type goes to ListenAct as the "type" extra; start_listen always sends
     * TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EACH_TIME = 1;
    public static final int TYPE_TOTAL_TIME = 2;
    /**
     * Set when a push is confirmed, to the JSON text of the selected class list.
     */
    String pushSchool;

    @Override
    protected int getLayout() {
        return R.layout.act_editstudy_job;
    }

    public PushClassBean getBean() {
        return bean;
    }

    @Override
    protected void initEventAndData() {
        // The user comes from the ACache entry "user"; when it is absent the field is null, and a
        // push is refused as a trial version.
        user = (User) ACache.get(this).getAsObject("user");
         // The task being edited arrives as a parcelable under "bean" and is exposed through
         // getListenTaskBean.
         listenTaskBean = getIntent().getParcelableExtra("bean");
        title.setText("编辑作业");
        tabAdapter=new ViewPagerTabAdapter(getSupportFragmentManager());
        vp.setAdapter(tabAdapter);
        // A limit of 2 keeps neighbouring pages attached rather than destroyed, so both tab
        // fragments stay created while the user switches between them.
        vp.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(vp);

        array = getResources().getStringArray(R.array.array_my);

    }

    @OnClick({R.id.start_listen, R.id.push})
    public void click(View view) {
        // Only start_listen and push reach this switch, because they are the only ids bound to
        // click.
        switch (view.getId()) {
            case R.id.start_listen:
                // The casts rely on the adapter keeping ZhaiyaoLiebiaoFra at position 0 and
                // ClassroomFragment at 1; any other order throws ClassCastException.
                ZhaiyaoLiebiaoFra frag = (ZhaiyaoLiebiaoFra) tabAdapter.getItem(0);
                ClassroomFragment clfra = (ClassroomFragment) tabAdapter.getItem(1);
                ArrayList<ListBean> listBeanlist = frag.listBeanlist;
                Intent intent = new Intent(this,ListenAct.class);
                // The title is checked before the note, and isTrimEmpty also rejects text made
                // only of spaces; either failure returns before anything is started.
                if (StringUtils.isTrimEmpty(name.getText().toString())){
                    ToastUtils.showShort("标题不能为空");
                    return;
                }
                intent.putExtra("name", name.getText().toString());
                if (StringUtils.isTrimEmpty(mark.getText().toString())){
                    ToastUtils.showShort("备注不能为空");
                    return;
                }
                // A null list (for example after onStop) and an empty list both end in the
                // "content cannot be empty" toast.
                if (listBeanlist != null && listBeanlist.size() != 0) {
                    ArrayList<String> allWords = new ArrayList<>();
                    for (int i = 0; i < listBeanlist.size(); i++) {
                        List<Kecheng> books = listBeanlist.get(i).getBooks();
                        for (int j = 0; j < books.size(); j++) {
                            List<Xiangmu> xiangmus = books.get(j).getXiangmus();
                            for (int k = 0; k < xiangmus.size(); k++) {
                                String content = xiangmus.get(k).getContent();
                                // Full-width and ideographic separators are turned into commas
                                // before splitting, so "cat.dog，bird" becomes cat, dog and bird;
                                // String.split keeps inner empty pieces and drops trailing ones,
                                // so "a,,b" gives a, "" and b while "a," gives only a.
                                String[] split = content.replace(".", ",")
                                        .replace("、", ",")
                                        .replace("，", ",")
                                        .replace("。", ",").split(",");
                                for (int l = 0; l < split.length; l++) {
                                    allWords.add(split[l]);
                                }
                            }
                        }
                    }
                    intent.putExtra("type", TYPE_NORMAL);
                    intent.putStringArrayListExtra("allWords",allWords);
                    intent.putExtra("mark", mark.getText().toString());
                    intent.putExtra("name", name.getText().toString());
                    startActivity(intent);
                }else{
                    ToastUtils.showShort("内容不能为空");
                }
                break;
            case R.id.push:
                // The user is checked here because showPushDialog reads its fields without a null
                // check.
                if (user == null) {
                    ToastUtils.showShort("试用版本不能推送哦");
                    return;
                }
                showPushDialog();
                break;
        }

    }

    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {

    }

    @Override
    public void showLayer1(ApiBase<Layer1Entity> entity) {

    }

    public ArrayList<String> getCourseContent() {
        return null;
    }

    //洗牌算法 生成随机数组
    private int[] creatRandom(int num, ArrayList<String> allWords) {

        int[] arr = new int[num];
        //最大数
        int max = allWords.size() - 1;

        //一个临时的集合
        List<Integer> list = new ArrayList();
        // Candidates are the values 1 to 100; each pick removes its entry from list, so no value
        // repeats within arr.
        for (int i = 0; i < 100; i++) {
            list.add(i + 1);
        }
        //洗牌
        for (int i = 0; i < arr.length; i++) {
            int index = (int) (Math.random() * max);
            arr[i] = list.get(index);
            //删除掉index索引位置的牌
            list.remove(index);
            max--;
        }
        return arr;
    }

    @Override
    protected void initInject() {
        // Fills this activity's injected members from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // InnerAdapter.list is static and outlives this activity, so it is emptied here to keep
        // this screen's entries from carrying over to the next one.
        InnerAdapter.list.clear();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZhaiyaoLiebiaoFra item = (ZhaiyaoLiebiaoFra) tabAdapter.getItem(0);
        // Once the activity stops, for instance when ListenAct covers it, both click paths read
        // null and report empty content until the fragment sets the list again.
        item.listBeanlist = null;
    }

    public ListenTaskBean getListenTaskBean() {
        return listenTaskBean;
    }

    public void showPushDialog() {
        // The checks run in this order: title, note, non-empty content, then at least one selected
        // class; only when all four pass does the confirm dialog open.
        ZhaiyaoLiebiaoFra item = (ZhaiyaoLiebiaoFra) tabAdapter.getItem(0);
        ArrayList<ListBean> listBeanlist = item.listBeanlist;
        ClassroomFragment clfra = (ClassroomFragment) tabAdapter.getItem(1);
        if (StringUtils.isTrimEmpty(name.getText().toString())) {
            ToastUtils.showShort("作业名不能为空");
            return;
        }
        if (StringUtils.isTrimEmpty(mark.getText().toString())) {
            ToastUtils.showShort("备注不能为空");
            return;
        }
        if (listBeanlist != null && listBeanlist.size() != 0) {
            user.getUgroupInfo();
            final String username = user.getUsername();
            final String iconUrl = user.getIconUrl();
            final String userType = user.getUtype();
            // The selected classes come from the second page; an empty selection stops the push
            // with a toast.
            final List<String> pushList = clfra.getIsSelect();
            if (pushList.size() == 0) {
                ToastUtils.showShort("请选择推送班级");
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("推送作业")
                        .setMessage("作业将推送到指定班级,班级所属用户会看到作业，确定推送吗？")
                        .setPositiveButton("确认推送", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The title and note are read when the user confirms, not when the
                                // dialog opens, but listBeanlist is the reference captured at
                                // dialog time, so onStop clearing the fragment's field does not
                                // change what is sent.
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("mark", mark.getText().toString());
                                maps.put("iconUrl", iconUrl);
                                maps.put("username", username);
                                maps.put("userType", userType);
                                maps.put("createBy", user.getId());
                                // fastjson turns the lists into JSON text, so a selection of c1
                                // and c2 is sent as the string ["c1","c2"].
                                pushSchool = JSON.toJSONString(pushList);
                                String list = JSON.toJSONString(listBeanlist);
                                maps.put("pushSchool", pushSchool);
                                maps.put("list", list);
                                maps.put("name", name.getText().toString());
                                // The outcome arrives asynchronously through showPushTask; this
                                // dialog closes without waiting for it.
                                mPresenter.pushTask(maps);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        } else {
            ToastUtils.showShort("作业内容不能为空");
            return;
        }
    }

    @Override
    public void showCourseContent(ApiBase<CourseContent> entity) {

    }

    @Override
    public void showPushTask(ApiBase entity) {
        // The success flag in the response alone decides which toast is shown; nothing else on the
        // screen changes.
        if (entity.getSuccess()) {
            ToastUtils.showShort("推送成功");

        } else {
            ToastUtils.showShort("推送失败");
        }
    }
}
