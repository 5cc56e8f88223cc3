/*
 * Lists the user's classes with their textbooks, and lets the user leave a class, add textbooks,
 * or, as a manager, delete a textbook. The class list is requested on every resume and again one
 * second after any RequestEvent arrives on EventBus, and each successful reply rebuilds the
 * adapter. Leaving needs a confirmation, is refused when the cached "classInfo" list holds a
 * single class, and on success showExitInfo drops the row and its cached entry. Deleting a
 * textbook sends del_flag 1 through updateBookClass and removes the row at once, without waiting
 * for showDeleteJiaocai.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BookClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.teltenex.thinkingWalker.education.model.event.RequestEvent;
import com.teltenex.thinkingWalker.education.mvp.contract.MyClassroomContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyClassroomPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyClassRoomAct extends BaseTitleActivity<MyClassroomPresenter> implements MyClassroomContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_newclass)
    TextView add_newclass;
    /**
     * Replaced on every successful showClassInfo; showExitInfo reads rows from whichever adapter
     * is current.
     */
    private InnerAdapter innerAdapter;
    /**
     * Overwritten on every row child click.
     */
    private String ugroupInfo;
    /**
     * Holds the cached class strings parsed in showExitInfo, and is only used there.
     */
    private List<String> list;
    /**
     * Row of the class whose exit was confirmed. showExitInfo removes this row from the adapter
     * and its class from the cached list.
     */
    int exitPos;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_myclass;
    }

    @Override
    protected void initEventAndData() {
        title.setText("我的班");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so requet only runs while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Map<String, Object> map = new HashMap<>();
        // userId plus del_flag 0; requet sends the same map.
        map.put("userId", SpManager.getId());
        map.put("del_flag", 0);
        mPresenter.getClassInfo(map);
    }

    @Subscribe
    public void requet(RequestEvent event) {
        // Waits 1000 ms after any RequestEvent, then repeats the onResume query; the reply lands
        // in showClassInfo like any other.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SpManager.getId());
                map.put("del_flag", 0);
                mPresenter.getClassInfo(map);

            }
        }, 1000);

    }

    @OnClick({R.id.add_newclass})
    public void addNewClass(View view) {
        switch (view.getId()) {
            case R.id.add_newclass:
                // Joining happens in ClassSearchAct; the list is requested again in onResume when
                // this screen returns.
                ActivityUtils.startActivity(ClassSearchAct.class);
                break;
        }
    }

    @Override
    public void showClassInfo(ApiBase<MyClassBean> commonInfo) {
        // A failed response keeps the old adapter and rows.
        if (commonInfo.getSuccess()) {
            final List<MyClassBean> list = commonInfo.getList();
             // A layout manager and a new adapter are set on every success, so rows removed
             // locally are replaced by the server's list.
             rv.setLayoutManager(new LinearLayoutManager(this));

            innerAdapter = new InnerAdapter(list);
            // Only exit and add are registered as child-click targets in InnerAdapter.convert, so
            // the else branch below handles add.
            innerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // Set before the branch; the textbook path below reads this row's ugroupInfo.
                    ugroupInfo = list.get(position).getUgroupInfo();
                    if (view.getId() == R.id.exit) {
                        // The cache is parsed on each click; exactly one cached class blocks
                        // leaving, so at least one class always remains.
                        String classInfo = ACache.get(MyClassRoomAct.this).getAsString("classInfo");
                        List<String> cachedClasses = JSON.parseArray(classInfo, String.class);
                        if (cachedClasses.size() == 1) {
                            ToastUtils.showShort("只剩一个班级了");
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(MyClassRoomAct.this)
                                    .setTitle("退出班级")
                                    .setMessage("退出班级后将收不到本班推送，确定退出吗？")
                                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Stored before the request so showExitInfo knows
                                            // which row to drop.
                                            exitPos = position;
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("classInfo", list.get(position).getUgroupInfo());
                                            map.put("id", SpManager.getId());
                                            map.put("classId", list.get(position).getClassId());
                                            mPresenter.exitClass(map);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();
                        }

                    } else {
                        List<BookClassEntity> bookClass = list.get(position).getBookClass();
                        // putParcelableArrayListExtra needs an ArrayList, so the row's list is
                        // copied element by element.
                        ArrayList<BookClassEntity> arrayBookClass = new ArrayList<>();
                        for (int i = 0; i < bookClass.size(); i++) {
                            arrayBookClass.add(bookClass.get(i));
                        }
                        // grade is the part between ';' and ':'
                        String grade = ugroupInfo.substring(ugroupInfo.indexOf(";") + 1, ugroupInfo.indexOf(":"));

                        // Example: for ugroupInfo "x;5:y" the indexes are 1 and 3, so grade is
                        // substring(2, 3) = "5"; a ':' must follow the first ';' or substring
                        // throws.
                        Intent intent = new Intent(MyClassRoomAct.this, ClassAddJiaocaiAct.class);
                        intent.putExtra("grade", grade);
                        intent.putParcelableArrayListExtra("bookClass", arrayBookClass);
                        // Both separators are removed, so "x;5:y" becomes "x5y".
                        intent.putExtra("classInfo", ugroupInfo.replace(";", "").replace(":", ""));
                        startActivity(intent);

                    }

                }


            });
            rv.setAdapter(innerAdapter);

        }
    }

    @Override
    public void showAddResult(ApiBase commonInfo) {
    }

    /**
     * On success, the row at exitPos is dropped and its class is removed from the cached list.
     * This keeps the cache in step with the one-class check. remove(Object) drops only the first
     * equal entry.
     */
    @Override
    public void showExitInfo(ApiBase commonInfo) {
        if (commonInfo.getSuccess()) {
            ToastUtils.showShort("退出成功");
            String classInfo = ACache.get(this).getAsString("classInfo");
            list = JSON.parseArray(classInfo, String.class);
            // The class string is read from the row before remove shifts the later rows down.
            list.remove(innerAdapter.getData().get(exitPos).getUgroupInfo());
            innerAdapter.remove(exitPos);
            // The shorter list is written back as JSON, so the next exit tap counts only the
            // remaining classes.
            ACache.get(this).put("classInfo", JSON.toJSONString(list));
        } else {
            ToastUtils.showShort("退出失败");
        }
    }

    /**
     * Only toasts: the textbook row has already left the dialog's adapter before this reply, and
     * it is not restored on failure.
     */
    @Override
    public void showDeleteJiaocai(ApiBase commonInfo) {
        if (commonInfo.getSuccess()) {
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");

        }
    }

    /**
     * Binds one class row and its nested textbook list; exit and add taps go to the listener set
     * in showClassInfo.
     */
    public class InnerAdapter extends BaseQuickAdapter<MyClassBean, BaseViewHolder> {

        public InnerAdapter(@Nullable List<MyClassBean> data) {
            super(R.layout.item_myclass, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyClassBean item) {
            helper.setText(R.id.tx, "同学" + item.getStudentNums() + "人");
            helper.setText(R.id.teacher, "老师" + item.getTeacherNums() + "人");
            helper.setText(R.id.classroom, item.getClassInfo());
            RecyclerView innerRv = helper.getView(R.id.inner_rv);
            // A new layout manager and InnerAdapter2 are built on every bind, including when a
            // recycled row is reused.
            innerRv.setLayoutManager(new LinearLayoutManager(MyClassRoomAct.this));
            InnerAdapter2 innerAdapter2 = new InnerAdapter2(item.getBookClass(), item.getIsManager());
            innerRv.setAdapter(innerAdapter2);
            helper.addOnClickListener(R.id.exit);
            helper.addOnClickListener(R.id.add);
            innerAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MyClassRoomAct.this)
                            .setTitle("删除教材")
                            .setMessage("确定删除教材吗？")
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The entity is looked up only when the dialog is confirmed,
                                    // by the position captured at tap time.
                                    BookClassEntity classEntity = (BookClassEntity) adapter.getData().get(position);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("del_flag", 1);
                                    map.put("id", classEntity.getId());
                                    mPresenter.updateBookClass(map);
                                    // Removed at once, before the presenter's reply.
                                    adapter.remove(position);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });
        }
    }

    public class InnerAdapter2 extends BaseQuickAdapter<BookClassEntity, BaseViewHolder> {
        /**
         * Only the value 1 shows the delete control.
         */
        int isManager;

        public InnerAdapter2(@Nullable List<BookClassEntity> data, int isManager) {
            super(R.layout.item_myclass_inner, data);
            this.isManager = isManager;
        }


        @Override
        protected void convert(BaseViewHolder helper, BookClassEntity item) {
            helper.setText(R.id.jiaocai, item.getBook());
            // Registered on every row; a row whose exit2 is gone never receives the tap.
            helper.addOnClickListener(R.id.exit2);

            if (isManager == 1) {
                helper.setVisible(R.id.exit2, true);
            } else {
                // Any other value hides the control with GONE, so it takes no space.
                helper.setGone(R.id.exit2, true);
            }

        }
    }
}
