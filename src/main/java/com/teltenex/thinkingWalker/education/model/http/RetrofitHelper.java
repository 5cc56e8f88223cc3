/*
 * Implements HttpHelper by forwarding each call, with its arguments unchanged, to the YuanMengApi
 * method of the same name, and returns that method's Flowable as it is. Nothing is added on the
 * way: no thread scheduling, retry, caching, validation or error mapping. Callers must therefore
 * choose threads, subscribe and handle failures themselves, and any error in the reply reaches
 * them through the Flowable. Both API objects come in through the injected constructor and are
 * held for the helper's lifetime.
 */
package com.teltenex.thinkingWalker.education.model.http;

import com.teltenex.thinkingWalker.education.model.Layer3Entity;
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
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer12;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer123;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer1234;
import com.teltenex.thinkingWalker.education.model.http.api.YuanMengApi;
import com.teltenex.thinkingWalker.education.model.http.api.ZhifuApi;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 类描述 ：Retrofit管理网络请求
 */
public class RetrofitHelper implements HttpHelper {
    /**
     * Target of every call below, so replies reach callers exactly as this API shapes them.
     */
    private YuanMengApi yuanMengApi;
    private ZhifuApi zhifuApi;

    /**
     * RetrofitHelper_Factory calls this constructor with the values its two providers return.
     */
    @Inject
    public RetrofitHelper(YuanMengApi yuanMengApi, ZhifuApi zhifuApi) {
        this.yuanMengApi = yuanMengApi;
        this.zhifuApi = zhifuApi;
    }

    /**
     * Sends the bean as given; the BaseBean reply is not wrapped in ApiBase.
     */
    @Override
    public Flowable<BaseBean> uploadCourse(CourseBaseBean courseBaseBean) {
        return yuanMengApi.uploadCourse(courseBaseBean);
    }

    @Override
    public Flowable<BaseBean> addNewJiaocai(Map<String, Object> map) {
        return yuanMengApi.addNewJiaocai(map);
    }

    /**
     * dir is the only input, and the reply is JiaocaiBean itself rather than an ApiBase.
     */
    @Override
    public Flowable<JiaocaiBean> requestJiaocai(String dir) {
        return yuanMengApi.requestJiaocai(dir);
    }

    /**
     * The two strings pass in the same order, dir then unit; swapping them here would change what
     * the request sends.
     */
    @Override
    public Flowable<BaseBean> uploadNewUnit(String dir, String unit) {
        return yuanMengApi.uploadNewUnit(dir, unit);
    }

    /**
     * The User arrives inside ApiBase, and unwrapping it is left to the caller.
     */
    @Override
    public Flowable<ApiBase<User>> getUserInfo(Map<String, Object> map) {
        return yuanMengApi.getUserInfo(map);
    }

    @Override
    public Flowable<ApiBase<TeachingBookBean>> getTeachingBook(Map<String, Object> map) {
        return yuanMengApi.getTeachingBook(map);
    }

    /**
     * The four single-level getters from here to getLayer1 forward the same kind of map and differ
     * only in the entity type inside ApiBase.
     */
    @Override
    public Flowable<ApiBase<Layer4Entity>> getLayer4(Map<String, Object> map) {
        return yuanMengApi.getLayer4(map);
    }

    @Override
    public Flowable<ApiBase<Layer3Entity>> getLayer3(Map<String, Object> map) {
        return yuanMengApi.getLayer3(map);
    }

    @Override
    public Flowable<ApiBase<Layer2Entity>> getLayer2(Map<String, Object> map) {
        return yuanMengApi.getLayer2(map);
    }

    @Override
    public Flowable<ApiBase<Layer1Entity>> getLayer1(Map<String, Object> map) {
        return yuanMengApi.getLayer1(map);
    }

    @Override
    public Flowable<ApiBase<CourseContent>> getContent(Map<String, Object> map) {
        return yuanMengApi.getContent(map);
    }

    /**
     * Raw ApiBase reply, so no payload type is checked at compile time.
     */
    @Override
    public Flowable<ApiBase> addLayer1(Map<String, Object> map) {
        return yuanMengApi.addLayer1(map);
    }

    /**
     * getLayer12, getLayer123 and getLayer1234 each return a nested holder, so one reply carries
     * several levels at once.
     */
    @Override
    public Flowable<ApiBase<Layer12>> getLayer12(Map<String, Object> map) {
        return yuanMengApi.getLayer12(map);
    }

    @Override
    public Flowable<ApiBase<Layer123>> getLayer123(Map<String, Object> map) {
        return yuanMengApi.getLayer123(map);
    }

    @Override
    public Flowable<ApiBase<Layer1234>> getLayer1234(Map<String, Object> map) {
        return yuanMengApi.getLayer1234(map);
    }

    /**
     * uploadLayer1 to uploadLayer4 forward their maps the same way and all answer with raw
     * ApiBase.
     */
    @Override
    public Flowable<ApiBase> uploadLayer1(Map<String, Object> map) {
        return yuanMengApi.uploadLayer1(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer2(Map<String, Object> map) {
        return yuanMengApi.uploadLayer2(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer3(Map<String, Object> map) {
        return yuanMengApi.uploadLayer3(map);
    }

    @Override
    public Flowable<ApiBase> uploadLayer4(Map<String, Object> map) {
        return yuanMengApi.uploadLayer4(map);
    }

    /**
     * addNewPro and the requests below it up to updateUserInfo also answer with raw ApiBase.
     */
    @Override
    public Flowable<ApiBase> addNewPro(Map<String, Object> map) {
        return yuanMengApi.addNewPro(map);
    }

    @Override
    public Flowable<ApiBase> registe(Map<String, Object> map) {
        return yuanMengApi.registe(map);
    }

    @Override
    public Flowable<ApiBase> pushTask(Map<String, Object> map) {
        return yuanMengApi.pushTask(map);
    }

    @Override
    public Flowable<ApiBase> updateUserInfo(Map<String, Object> map) {
        return yuanMengApi.updateUserInfo(map);
    }

    /**
     * Unlike most requests here, the reply type is ListenTaskData itself, not an ApiBase wrapper.
     */
    @Override
    public Flowable<ListenTaskData> getTaskInfo(Map<String, Object> map) {
        return yuanMengApi.getTaskInfo(map);
    }

    /**
     * The answer map keeps its parameter name cuocuiAnswerParams and is forwarded untouched.
     */
    @Override
    public Flowable<ApiBase> submitCuocui(Map<String, Object> cuocuiAnswerParams) {
        return yuanMengApi.submitCuocui(cuocuiAnswerParams);
    }

    /**
     * Returns the same ListenTaskBean payload type as getListenTaskByCreateBy further down.
     */
    @Override
    public Flowable<ApiBase<ListenTaskBean>> getTaskInfoForSearch(Map<String, Object> params) {
        return yuanMengApi.getTaskInfoForSearch(params);
    }

    /**
     * getClasss, getGrade and getSchool each forward their params and return one entity type
     * inside ApiBase.
     */
    @Override
    public Flowable<ApiBase<ClassEntity>> getClasss(Map<String, Object> params) {
        return yuanMengApi.getClasss(params);
    }

    @Override
    public Flowable<ApiBase<GradeEntity>> getGrade(Map<String, Object> params) {
        return yuanMengApi.getGrade(params);
    }

    @Override
    public Flowable<ApiBase<SchoolEntity>> getSchool(Map<String, Object> params) {
        return yuanMengApi.getSchool(params);
    }

    /**
     * The reply payload here is MyClassBean, not the ClassInfoEntity used by
     * getClassforMyGongxian.
     */
    @Override
    public Flowable<ApiBase<MyClassBean>> getClassInfo(Map<String, Object> params) {
        return yuanMengApi.getClassInfo(params);
    }

    @Override
    public Flowable<ApiBase<ListenTaskBean>> getListenTaskByCreateBy(Map<String, Object> params) {
        return yuanMengApi.getListenTaskByCreateBy(params);
    }

    @Override
    public Flowable<ApiBase<StudyInfoEntity>> getMyStudyInfo(Map<String, Object> params) {
        return yuanMengApi.getMyStudyInfo(params);
    }

    /**
     * Raw ApiBase reply, so callers get no typed payload back from an insert.
     */
    @Override
    public Flowable<ApiBase> insertClassInfo(Map<String, Object> params) {
        return yuanMengApi.insertClassInfo(params);
    }

    /**
     * Shares the ClassInfoEntity payload with selectClassInfoByArea below.
     */
    @Override
    public Flowable<ApiBase<ClassInfoEntity>> getClassforMyGongxian(Map<String, Object> params) {
        return yuanMengApi.getClassforMyGongxian(params);
    }

    /**
     * Face and voice lookups both answer with VerifyEntity inside ApiBase.
     */
    @Override
    public Flowable<ApiBase<VerifyEntity>> getFaceVerify(Map<String, Object> params) {
        return yuanMengApi.getFaceVerify(params);
    }

    @Override
    public Flowable<ApiBase<VerifyEntity>> getVoiceVerify(Map<String, Object> params) {
        return yuanMengApi.getVoiceVerify(params);
    }

    /**
     * The two verify inserts answer with raw ApiBase, unlike the typed lookups above.
     */
    @Override
    public Flowable<ApiBase> insertVoiceVerify(Map<String, Object> params) {
        return yuanMengApi.insertVoiceVerify(params);
    }

    @Override
    public Flowable<ApiBase> insertFaceVerify(Map<String, Object> params) {
        return yuanMengApi.insertFaceVerify(params);
    }

    @Override
    public Flowable<ApiBase<ErrorWordsEntity>> getErrorWords(Map<String, Object> params) {
        return yuanMengApi.getErrorWords(params);
    }

    /**
     * Forwards params unchanged; raw ApiBase reply.
     */
    @Override
    public Flowable<ApiBase> exitClass(Map<String, Object> params) {
        return yuanMengApi.exitClass(params);
    }

    @Override
    public Flowable<ApiBase<ClassInfoEntity>> selectClassInfoByArea(Map<String, Object> params) {
        return yuanMengApi.selectClassInfoByArea(params);
    }

    /**
     * updateBookClass and addBookClass both take params and answer with raw ApiBase.
     */
    @Override
    public Flowable<ApiBase> updateBookClass(Map<String, Object> params) {
        return yuanMengApi.updateBookClass(params);
    }

    @Override
    public Flowable<ApiBase> addBookClass(Map<String, Object> params) {
        return yuanMengApi.addBookClass(params);
    }

    /**
     * The only method here without an argument, so the call carries no parameters from this side.
     */
    @Override
    public Flowable<ApiBase<Huati>> getHuati() {
        return yuanMengApi.getHuati();
    }

    /**
     * Passes the single string straight through; no map is built here.
     */
    @Override
    public Flowable<ApiBase> deleteErrorWords(String jsonIdList) {
        return yuanMengApi.deleteErrorWords(jsonIdList);
    }

    /**
     * Forwards params unchanged and answers with raw ApiBase, like the other inserts.
     */
    @Override
    public Flowable<ApiBase> insertSchollInfo(Map<String, Object> params) {
        return yuanMengApi.insertSchollInfo(params);
    }

    /**
     * Same TeachingBookBean payload as getTeachingBook, through a separate request.
     */
    @Override
    public Flowable<ApiBase<TeachingBookBean>> getTeachingBookAll(Map<String, Object> params) {
        return yuanMengApi.getTeachingBookAll(params);
    }
}
