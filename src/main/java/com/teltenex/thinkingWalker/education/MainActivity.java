/*
 * Drives the home screen, which shows two lists of listening tasks, one for the user's own class
 * and one for other classes. It asks the presenter for the stored user, and the presenter answers
 * through showUserInfo, which caches the user and then asks for that class's tasks. The tasks come
 * back through showTaskInfo, which sorts both lists newest first, keeps full copies for the detail
 * screens and shows the first three of each. The hasRequest and userId fields let onResume repeat
 * this chain on later visits. Taps on list items, the avatar, the add button and the two more
 * links open other screens, and the more links pass on the full lists from showTaskInfo.
 */
package com.teltenex.thinkingWalker.education;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskData;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.mvp.contract.MainContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MainPresenter;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskDetailAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;
import com.teltenex.thinkingWalker.education.ui.act.MyAct;
import com.teltenex.thinkingWalker.education.ui.act.SearchAct;
import com.teltenex.thinkingWalker.education.ui.adapter.HomeItemRvAdapter;
import com.teltenex.thinkingWalker.education.ui.adapter.HomeItemRvAdapter3;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.LogUtils;
import com.example.commonlib.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mPresenter comes from BaseActivity and is supplied through the component injection in
 * initInject.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Tapping this opens the full own-class list kept in tempMyRoom. Its field name differs from
     * the id more_ben it is bound to.
     */
    @BindView(R.id.more_ben)
    LinearLayout more_bean;
    @BindView(R.id.more_lin)
    LinearLayout more_lin;
    @BindView(R.id.rv_ben)
    RecyclerView rv_ben;
    @BindView(R.id.empty_view1)
    LinearLayout empty_view1;
    @BindView(R.id.empty_view2)
    LinearLayout empty_view2;
    @BindView(R.id.rv_lin)
    RecyclerView rv_lin;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    private HomeItemRvAdapter3 myAdapter;
    private HomeItemRvAdapter benAdapter;
    private HomeItemRvAdapter linAdapter;
    /**
     * Read once from SpManager in initEventAndData. Null means no stored login, so no user or task
     * request is ever made and both lists stay empty.
     */
    private String userId;
    /**
     * Null until a successful showUserInfo. The search click refuses to open while it is null.
     */
    private User user;
    /**
     * Set to true only after the first successful user answer, and never reset.
     */
    boolean hasRequest;
    /**
     * Request parameters, rebuilt before each request: group info for the task request in
     * showUserInfo, uid for the repeat user request in onResume.
     */
    private Map<String, Object> map;
    private ArrayList<Listen> tempCustomRoom;
    /**
     * Full sorted lists from the last showTaskInfo, not trimmed to three. They stay null until the
     * first answer, so the more links do nothing before then.
     */
    private ArrayList<Listen> tempOtherRoom;
    private ArrayList<Listen> tempMyRoom;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        SpManager.saveExit(false);
        // Both lists get a vertical layout manager and an empty adapter up front, so showTaskInfo
        // only has to swap in data.
        rv_ben.setLayoutManager(new LinearLayoutManager(this));
        rv_lin.setLayoutManager(new LinearLayoutManager(this));
        benAdapter = new HomeItemRvAdapter();
        linAdapter = new HomeItemRvAdapter();
        myAdapter = new HomeItemRvAdapter3();
        rv_ben.setAdapter(benAdapter);
        rv_lin.setAdapter(linAdapter);
        userId = SpManager.getUserId();
        if (userId != null) {
            // This local map shadows the field. Only the later requests use the field.
            Map<String, Object> map = new HashMap<>();
            map.put("uid", userId);
            mPresenter.getUserInfo(map);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search needs the signed-in user's classes, as MyAct's screens do.
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                } else {
                    ActivityUtils.startActivity(SearchAct.class);
                }
            }
        });
        // Position indexes the adapter's own data, which is the trimmed list of at most three
        // tasks. Listen goes through putParcelableArrayListExtra in click, so it is Parcelable,
        // and putExtra stores it that way here.
        benAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Listen listenTaskBean = (Listen) adapter.getData().get(position);
                Intent intent = new Intent(MainActivity.this, ListenTaskPageAct.class);
                intent.putExtra("bean", listenTaskBean);
                startActivity(intent);
            }
        });
        linAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Listen listenTaskBean = (Listen) adapter.getData().get(position);
                Intent intent = new Intent(MainActivity.this, ListenTaskPageAct.class);
                intent.putExtra("bean", listenTaskBean);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a new ListenTaskBean by copying eighteen fields one by one from the database record.
     * Any bean field not copied here keeps its default value. A null record throws a
     * NullPointerException at the first getter.
     */
    public ListenTaskBean convertDbToBean(ListenTaskDB listenTaskDB) {
        ListenTaskBean bean = new ListenTaskBean();
        bean.setMark(listenTaskDB.getMark());
        bean.setBookName(listenTaskDB.getBookName());
        bean.setName(listenTaskDB.getName());
        bean.setIconUrl(listenTaskDB.getIconUrl());
        bean.setLayer2Name(listenTaskDB.getLayer2Name());
        bean.setLayer1Name(listenTaskDB.getLayer1Name());
        bean.setContent(listenTaskDB.getContent());
        bean.setContentTitle(listenTaskDB.getContentTitle());
        bean.setLayer3Name(listenTaskDB.getLayer3Name());
        bean.setLayer4Name(listenTaskDB.getLayer4Name());
        bean.setRandom(listenTaskDB.getRandom());
        bean.setLimitTime(listenTaskDB.getLimitTime());
        bean.setDisorder(listenTaskDB.getDisorder());
        bean.setCreateTime(listenTaskDB.getCreateTime());
        bean.setStr1(listenTaskDB.getStr1());
        bean.setStr2(listenTaskDB.getStr2());
        bean.setStr3(listenTaskDB.getStr3());
        bean.setStr4(listenTaskDB.getStr4());
        return bean;
    }


    /**
     * The binding class wires the four ids to this method through debouncing listeners.
     */
    @OnClick({R.id.avatar, R.id.add_task, R.id.more_ben, R.id.more_lin})
    public void click(View v) {
        switch (v.getId()) {

            case R.id.avatar:
                ActivityUtils.startActivity(MyAct.class);
                break;
            case R.id.add_task:
                ActivityUtils.startActivity(EditStudyJobAct.class);
                break;
            case R.id.more_ben:
                if (tempMyRoom != null) {
                    Intent intent = new Intent(this, ListenTaskDetailAct.class);
                    // Passes the whole sorted list, not just the three shown, under the key
                    // "data", with a screen title under "title".
                    intent.putExtra("title", "本班作业详情");
                    intent.putParcelableArrayListExtra("data", tempMyRoom);
                    startActivity(intent);

                }
                break;
            case R.id.more_lin:
                if (tempOtherRoom != null) {
                    Intent intent = new Intent(this, ListenTaskDetailAct.class);
                    intent.putExtra("title", "临班作业详情");
                    intent.putParcelableArrayListExtra("data", tempOtherRoom);
                    startActivity(intent);


                }
                break;
            default:
                break;
        }
    }


    /**
     * On success this expects the answer's list to hold at least one user, and it takes the first
     * one.
     */
    @Override
    public void showUserInfo(ApiBase<User> userInfo) {
        if (userInfo.getSuccess()) {
            user = userInfo.getList().get(0);
            user.toString();
            // Caches the user under "user" and, only when present, its group info under
            // "classInfo". It also saves the icon, id and username in SpManager.
            ACache.get(this).put("user", user);
            if (user.getUgroupInfo() != null) {
                ACache.get(this).put("classInfo", user.getUgroupInfo());
            }
            String iconUrl = user.getIconUrl();
            SpManager.saveUserIcon(iconUrl);
            SpManager.saveId(user.getId());
            SpManager.saveUsername(user.getUsername());
            // With no icon URL, the avatar falls back to the bundled drawable.
            if (iconUrl != null) {
                Glide.with(MainActivity.this).load(iconUrl).into(avatar);
            } else {
                avatar.setImageResource(R.drawable.icon);
            }

            // The task request is keyed by the user's group info and is still sent when that info
            // is null.
            map = new HashMap<>();
            map.put("pushSchool", user.getUgroupInfo());
            mPresenter.getTaskInfo(map);
            // Set only here, so onResume starts refetching only after one full successful load.
            hasRequest = true;
        } else {
            // On failure, no task request is made and hasRequest keeps its value.
            stateError();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume hasRequest is still false, so the initial load comes from
        // showUserInfo. Later resumes fetch the user again, whose answer caches it and its classes
        // and refetches the tasks, so that classes and tasks added elsewhere appear.
        if (hasRequest&&userId != null) {
            map = new HashMap<>();
            map.put("uid", userId);
            mPresenter.getUserInfo(map);
        }
        // The bar height is only logged and used nowhere else here.
        int virtualBarHeigh = getVirtualBarHeigh();
        LogUtils.e("virtualBarHeigh" + virtualBarHeigh);

    }

    @Override
    public void showTaskInfo(ListenTaskData bean) {
        // An unsuccessful answer changes nothing, so the previous lists and copies stay on screen.
        if (bean.isSuccess()) {
            List<Listen> ourRoom = bean.getOurRoom();
            List<Listen> otherRoom = bean.getOtherRoom();
            // Sorts the response's lists in place, so both the copies and the trimmed lists below
            // come out newest first.
            listSort(ourRoom);
            listSort(otherRoom);
            // New ArrayLists are needed because putParcelableArrayListExtra takes an ArrayList,
            // while the response gives plain Lists.
            tempMyRoom = new ArrayList<>();
            tempOtherRoom = new ArrayList<>();
            for (int i = 0; i < otherRoom.size(); i++) {
                tempOtherRoom.add(otherRoom.get(i));
            }
            for (int i = 0; i < ourRoom.size(); i++) {
                tempMyRoom.add(ourRoom.get(i));
            }
            // The home page shows at most the first three tasks of each list
            List<Listen> newourRoom = new ArrayList<>();
            List<Listen> newotherRoom = new ArrayList<>();
            // For example, with five tasks, indices 0 to 2 are shown here while all five stay in
            // tempMyRoom.
            for (int i = 0; i < ourRoom.size(); i++) {
                if (i < 3) {
                    newourRoom.add(ourRoom.get(i));
                }
            }
            for (int j = 0; j < otherRoom.size(); j++) {
                if (j < 3) {
                    newotherRoom.add(otherRoom.get(j));
                }

            }

            // An empty list empties its adapter and shows the empty view.
            benAdapter.setNewData(newourRoom);
            linAdapter.setNewData(newotherRoom);
            // Visibility follows the full list size. It equals the trimmed size only when that is
            // zero.
            if (ourRoom.size() == 0) {
                empty_view1.setVisibility(View.VISIBLE);
            } else {
                empty_view1.setVisibility(View.GONE);
            }
            if (otherRoom.size() == 0) {
                empty_view2.setVisibility(View.VISIBLE);
            } else {
                empty_view2.setVisibility(View.GONE);
            }
        }
    }

    // Sorts by creation time, newest first
    private static void listSort(List<Listen> list) {
        // dt1 is read from o2, which reverses the order. For o1 created at 100 and o2 at 200,
        // dt1=200 > dt2=100 returns 1, so o2 sorts first. A null create time throws while
        // unboxing, and the pair is caught and treated as equal.
        Collections.sort(list, new Comparator<Listen>() {
            @Override
            public int compare(Listen o1, Listen o2) {
                int i = 0;
                try {
                    Long dt1 = o2.getCreateTime();
                    Long dt2 = o1.getCreateTime();
                    if (dt1 > dt2) {
                        i = 1;
                    } else if (dt1 < dt2) {
                        i = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return i;
            }
        });
    }

    // Height of the navigation bar: real display height minus the usable height
    public int getVirtualBarHeigh() {
        int vh = 0;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics is called by reflection to fill dm with the full physical height.
        // getHeight gives the height left for the app. For example, 1920 - 1800 = 120. Any
        // exception leaves the result at 0.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * Lets the activity component inject this activity's dependencies, including the presenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
