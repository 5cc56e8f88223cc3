/*
 * Gives the rest of the app one object for all data access by implementing HttpHelper, DBHelper
 * and PreferencesHelper at once and forwarding each call to the matching helper given to its
 * constructor. Network methods return the HTTP helper's Flowable unchanged, so threading, retries
 * and error handling are set by whoever subscribes. The two listen-task methods forward to the
 * database helper and hand back their results directly on the caller's thread. A new abstract
 * method on any of the three interfaces needs a matching forwarding override here, or the class
 * stops compiling.
 */
package com.teltenex.thinkingWalker.education.model;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.CourseBaseBean;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.ErrorWordsEntity;
import com.teltenex.thinkingWalker.education.model.bean.GradeEntity;
import com.teltenex.thinkingWalker.education.model.bean.Huati;
import com.teltenex.thinkingWalker.education.model.bean.JiaocaiBean;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer2Entity;
import com.teltenex.thinkingWalker.education.model.bean.Layer4Entity;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskData;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.VerifyEntity;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer12;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer123;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer1234;
import com.teltenex.thinkingWalker.education.model.db.DBHelper;
import com.teltenex.thinkingWalker.education.model.http.HttpHelper;
import com.teltenex.thinkingWalker.education.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 统一管理数据获取
 * 数据存储管理
 */
public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

    /**
     * One delegate per interface; the shown code sets them only in the constructor, and each
     * forwarding method reads its field on every call.
     */
    HttpHelper mHttpHelper;
    DBHelper mDbHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * No helper is checked for null, so a null argument shows up only as a NullPointerException
     * when a method forwarding to that helper is first called.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        super();
        this.mHttpHelper = httpHelper;
        this.mDbHelper = dbHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<BaseBean> uploadCourse(CourseBaseBean courseBaseBean) {
        // Passes the bean through and returns the helper's Flowable without adding operators, the
        // same pattern every network method below follows.
        return mHttpHelper.uploadCourse(courseBaseBean);
    }

    @Override
    public Flowable<BaseBean> addNewJiaocai(Map<String, Object> map) {
        return mHttpHelper.addNewJiaocai(map);
    }

    @Override
    public Flowable<JiaocaiBean> requestJiaocai(String dir) {
        // Unlike most calls, this one and uploadNewUnit take plain strings instead of a parameter
        // map, and the helper turns them into the request.
        return mHttpHelper.requestJiaocai(dir);
    }

    @Override
    public Flowable<BaseBean> uploadNewUnit(String dir, String unit) {
        return mHttpHelper.uploadNewUnit(dir, unit);
    }

    @Override
    public Flowable<ApiBase<User>> getUserInfo(Map<String, Object> map) {
        // The caller's map is passed straight through; keys and values are neither checked nor
        // changed here, so the caller must supply what the endpoint expects.
        return mHttpHelper.getUserInfo(map);
    }

    @Override
    public Flowable<ApiBase<TeachingBookBean>> getTeachingBook(Map<String, Object> map) {
        return mHttpHelper.getTeachingBook(map);
    }

    @Override
    public Flowable<ApiBase<Layer1Entity>> getLayer1(Map<String, Object> map) {
        return mHttpHelper.getLayer1(map);
    }

    @Override
    public Flowable<ApiBase<Layer2Entity>> getLayer2(Map<String, Object> map) {
        return mHttpHelper.getLayer2(map);
    }

    @Override
    public Flowable<ApiBase<Layer3Entity>> getLayer3(Map<String, Object> map) {
        // Layer3Entity is not imported, so it resolves to the class in this same model package,
        // while the other layer entities come from model.bean.
        return mHttpHelper.getLayer3(map);
    }

    @Override
    public Flowable<ApiBase<Layer4Entity>> getLayer4(Map<String, Object> map) {
        return mHttpHelper.getLayer4(map);
    }

    @Override
    public Flowable<ApiBase<CourseContent>> getContent(Map<String, Object> map) {
        return mHttpHelper.getContent(map);
    }

    @Override
    public Flowable<ApiBase> addLayer1(Map<String, Object> map) {
        // Returns raw ApiBase with no type argument, as the write calls below do, so the payload
        // type is not checked at compile time.
        return mHttpHelper.addLayer1(map);
    }

    @Override
    public Flowable<ApiBase<Layer12>> getLayer12(Map<String, Object> map) {
        // getLayer12, getLayer123 and getLayer1234 differ only in the combined layer type they
        // return; each forwards the same kind of map.
        return mHttpHelper.getLayer12(map);
    }

    @Override
    public Flowable<ApiBase<Layer123>> getLayer123(Map<String, Object> map) {
        return mHttpHelper.getLayer123(map);
    }

    @Override
    public Flowable<ApiBase<Layer1234>> getLayer1234(Map<String, Object> map) {
        return mHttpHelper.getLayer1234(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer1(Map<String, Object> map) {
        // The four upload methods share one shape: a map in, an untyped ApiBase out.
        return mHttpHelper.uploadLayer1(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer2(Map<String, Object> map) {
        return mHttpHelper.uploadLayer2(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer3(Map<String, Object> map) {
        return mHttpHelper.uploadLayer3(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer4(Map<String, Object> map) {
        return mHttpHelper.uploadLayer4(map);
    }

    @Override
    public Flowable<ApiBase> addNewPro(Map<String, Object> map) {
        return mHttpHelper.addNewPro(map);
    }

    @Override
    public Flowable<ApiBase> registe(Map<String, Object> map) {
        return mHttpHelper.registe(map);
    }

    @Override
    public Flowable<ApiBase> pushTask(Map<String, Object> map) {
        return mHttpHelper.pushTask(map);
    }

    @Override
    public Flowable<ApiBase> updateUserInfo(Map<String, Object> map) {
        return mHttpHelper.updateUserInfo(map);
    }

    @Override
    public Flowable<ListenTaskData> getTaskInfo(Map<String, Object> map) {
        // Returns ListenTaskData directly rather than wrapped in ApiBase, so callers read its
        // fields without the envelope the other calls use.
        return mHttpHelper.getTaskInfo(map);
    }

    @Override
    public Flowable<ApiBase> submitCuocui(Map<String, Object> map) {
        return mHttpHelper.submitCuocui(map);
    }

    @Override
    public Flowable<ApiBase<ListenTaskBean>> getTaskInfoForSearch(Map<String, Object> map) {
        // Returns the same wrapped ListenTaskBean type as getListenTaskByCreateBy further down.
        return mHttpHelper.getTaskInfoForSearch(map);
    }

    /**
     * 插入听写任务到数据库
     */
    @Override
    public void insertListenTask(ListenTaskDB bean) {
        // Database write that runs on the caller's thread and returns nothing, so a failure
        // surfaces as an exception from this call instead of through a Flowable.
        mDbHelper.insertListenTask(bean);
    }

    /**
     * 从数据库获取听写任务
     */
    @Override
    public List<ListenTaskDB> getListenTask() {
        // Returns the database helper's list as is, not wrapped in a Flowable, so callers get it
        // synchronously.
        return mDbHelper.getListenTask();
    }

    @Override
    public Flowable<ApiBase<ClassEntity>> getClasss(Map<String, Object> map) {
        return mHttpHelper.getClasss(map);
    }

    @Override
    public Flowable<ApiBase<SchoolEntity>> getSchool(Map<String, Object> map) {
        return mHttpHelper.getSchool(map);
    }

    @Override
    public Flowable<ApiBase<GradeEntity>> getGrade(Map<String, Object> map) {
        return mHttpHelper.getGrade(map);
    }

    @Override
    public Flowable<ApiBase<MyClassBean>> getClassInfo(Map<String, Object> map) {
        // Returns MyClassBean, while getClassforMyGongxian and selectClassInfoByArea return
        // ClassInfoEntity, so class data arrives in two different shapes depending on the call.
        return mHttpHelper.getClassInfo(map);
    }

    @Override
    public Flowable<ApiBase<ListenTaskBean>> getListenTaskByCreateBy(Map<String, Object> map) {
        return mHttpHelper.getListenTaskByCreateBy(map);
    }

    @Override
    public Flowable<ApiBase<StudyInfoEntity>> getMyStudyInfo(Map<String, Object> map) {
        return mHttpHelper.getMyStudyInfo(map);
    }

    @Override
    public Flowable<ApiBase> insertClassInfo(Map<String, Object> map) {
        return mHttpHelper.insertClassInfo(map);
    }

    @Override
    public Flowable<ApiBase<ClassInfoEntity>> getClassforMyGongxian(Map<String, Object> map) {
        return mHttpHelper.getClassforMyGongxian(map);
    }

    @Override
    public Flowable<ApiBase<VerifyEntity>> getVoiceVerify(Map<String, Object> map) {
        // Voice and face lookups share VerifyEntity as their result type, and their insert
        // counterparts both return untyped ApiBase.
        return mHttpHelper.getVoiceVerify(map);
    }

    @Override
    public Flowable<ApiBase<VerifyEntity>> getFaceVerify(Map<String, Object> map) {
        return mHttpHelper.getFaceVerify(map);
    }

    @Override
    public Flowable<ApiBase> insertVoiceVerify(Map<String, Object> map) {
        return mHttpHelper.insertVoiceVerify(map);
    }

    @Override
    public Flowable<ApiBase> insertFaceVerify(Map<String, Object> map) {
        return mHttpHelper.insertFaceVerify(map);
    }

    @Override
    public Flowable<ApiBase<ErrorWordsEntity>> getErrorWords(Map<String, Object> map) {
        return mHttpHelper.getErrorWords(map);
    }

    @Override
    public Flowable<ApiBase> exitClass(Map<String, Object> map) {
        return mHttpHelper.exitClass(map);
    }

    @Override
    public Flowable<ApiBase<ClassInfoEntity>> selectClassInfoByArea(Map<String, Object> map) {
        return mHttpHelper.selectClassInfoByArea(map);
    }

    @Override
    public Flowable<ApiBase> updateBookClass(Map<String, Object> map) {
        return mHttpHelper.updateBookClass(map);
    }

    @Override
    public Flowable<ApiBase> addBookClass(Map<String, Object> map) {
        return mHttpHelper.addBookClass(map);
    }

    @Override
    public Flowable<ApiBase<Huati>> getHuati() {
        // Takes no arguments, so nothing from the caller shapes this request.
        return mHttpHelper.getHuati();
    }

    @Override
    public Flowable<ApiBase> deleteErrorWords(String jsonIdList) {
        // Takes the ids as one preformatted string instead of a map; it is passed through here
        // without parsing or validation.
        return mHttpHelper.deleteErrorWords(jsonIdList);
    }

    @Override
    public Flowable<ApiBase> insertSchollInfo(Map<String, Object> map) {
        return mHttpHelper.insertSchollInfo(map);
    }

    @Override
    public Flowable<ApiBase<TeachingBookBean>> getTeachingBookAll(Map<String, Object> map) {
        // Returns the same wrapped TeachingBookBean type as getTeachingBook, so one result handler
        // can serve both.
        return mHttpHelper.getTeachingBookAll(map);
    }
}
