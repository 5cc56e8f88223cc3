/*
 * Declares the network requests the app can make, each returning an RxJava Flowable that carries
 * the reply; RetrofitHelper implements it by passing every call to YuanMengApi. Most requests take
 * a Map<String, Object> of parameters and answer with ApiBase typed by the payload. A few take a
 * bean or strings instead, or answer with BaseBean, JiaocaiBean or ListenTaskData directly.
 * Requests that only report an outcome use raw ApiBase with no payload type.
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

import io.reactivex.Flowable;

import java.util.Map;

public interface HttpHelper {

    /**
     * The only request that takes a whole bean, CourseBaseBean, instead of parameters; it answers
     * with BaseBean, not ApiBase.
     */
    Flowable<BaseBean> uploadCourse(CourseBaseBean courseBaseBean);

    Flowable<BaseBean> addNewJiaocai(Map<String, Object> map);

    /**
     * Takes only a string and answers with JiaocaiBean itself, outside the ApiBase wrapper.
     */
    Flowable<JiaocaiBean> requestJiaocai(String dir);

    /**
     * Both strings are positional, dir first and unit second.
     */
    Flowable<BaseBean> uploadNewUnit(String dir, String unit);

    Flowable<ApiBase<User>> getUserInfo(Map<String, Object> map);

    Flowable<ApiBase<TeachingBookBean>> getTeachingBook(Map<String, Object> map);

    /**
     * getLayer4 through getLayer1 share one shape and differ only in the entity type inside
     * ApiBase.
     */
    Flowable<ApiBase<Layer4Entity>> getLayer4(Map<String, Object> map);

    Flowable<ApiBase<Layer3Entity>> getLayer3(Map<String, Object> map);

    Flowable<ApiBase<Layer2Entity>> getLayer2(Map<String, Object> map);

    Flowable<ApiBase<Layer1Entity>> getLayer1(Map<String, Object> map);

    Flowable<ApiBase<CourseContent>> getContent(Map<String, Object> map);

    /**
     * Raw ApiBase fixes no payload type, so any payload read from the reply needs a cast.
     */
    Flowable<ApiBase> addLayer1(Map<String, Object> map);

    /**
     * Returns Layer12, and the next two return Layer123 and Layer1234, which nest two, three and
     * four levels in one reply.
     */
    Flowable<ApiBase<Layer12>> getLayer12(Map<String, Object> map);

    Flowable<ApiBase<Layer123>> getLayer123(Map<String, Object> map);

    Flowable<ApiBase<Layer1234>> getLayer1234(Map<String, Object> map);

    /**
     * uploadLayer1 to uploadLayer4 take maps and, like addLayer1, answer with raw ApiBase.
     */
    Flowable<ApiBase> uploadLayer1(Map<String, Object> map);

    Flowable<ApiBase> uploadLayer2(Map<String, Object> map);

    Flowable<ApiBase> uploadLayer3(Map<String, Object> map);

    Flowable<ApiBase> uploadLayer4(Map<String, Object> map);

    Flowable<ApiBase> addNewPro(Map<String, Object> map);

    Flowable<ApiBase> registe(Map<String, Object> map);

    Flowable<ApiBase> pushTask(Map<String, Object> map);

    Flowable<ApiBase> updateUserInfo(Map<String, Object> map);

    /**
     * Answers with ListenTaskData directly, unlike getTaskInfoForSearch below, which wraps
     * ListenTaskBean in ApiBase.
     */
    Flowable<ListenTaskData> getTaskInfo(Map<String, Object> map);

    Flowable<ApiBase> submitCuocui(Map<String, Object> cuocuiAnswerParams);

    Flowable<ApiBase<ListenTaskBean>> getTaskInfoForSearch(Map<String, Object> params);

    Flowable<ApiBase<ClassEntity>> getClasss(Map<String, Object> params);

    Flowable<ApiBase<GradeEntity>> getGrade(Map<String, Object> params);

    Flowable<ApiBase<SchoolEntity>> getSchool(Map<String, Object> params);

    Flowable<ApiBase<MyClassBean>> getClassInfo(Map<String, Object> params);

    /**
     * Same ListenTaskBean payload as getTaskInfoForSearch; only the request and its parameters
     * differ.
     */
    Flowable<ApiBase<ListenTaskBean>> getListenTaskByCreateBy(Map<String, Object> params);

    Flowable<ApiBase<StudyInfoEntity>> getMyStudyInfo(Map<String, Object> params);

    Flowable<ApiBase> insertClassInfo(Map<String, Object> params);

    /**
     * Shares the ClassInfoEntity payload with selectClassInfoByArea below.
     */
    Flowable<ApiBase<ClassInfoEntity>> getClassforMyGongxian(Map<String, Object> params);

    /**
     * Face and voice lookups both answer with VerifyEntity, while their insert counterparts below
     * use raw ApiBase.
     */
    Flowable<ApiBase<VerifyEntity>> getFaceVerify(Map<String, Object> params);

    Flowable<ApiBase<VerifyEntity>> getVoiceVerify(Map<String, Object> params);

    Flowable<ApiBase> insertVoiceVerify(Map<String, Object> params);

    Flowable<ApiBase> insertFaceVerify(Map<String, Object> params);

    Flowable<ApiBase<ErrorWordsEntity>> getErrorWords(Map<String, Object> params);

    Flowable<ApiBase> exitClass(Map<String, Object> params);

    Flowable<ApiBase<ClassInfoEntity>> selectClassInfoByArea(Map<String, Object> params);

    Flowable<ApiBase> updateBookClass(Map<String, Object> params);

    Flowable<ApiBase> addBookClass(Map<String, Object> params);

    /**
     * The only declaration here with no argument at all.
     */
    Flowable<ApiBase<Huati>> getHuati();

    /**
     * Takes one string, named as a JSON id list, rather than a parameter map.
     */
    Flowable<ApiBase> deleteErrorWords(String jsonIdList);

    Flowable<ApiBase> insertSchollInfo(Map<String, Object> params);

    /**
     * Same TeachingBookBean payload as getTeachingBook; only the request and its parameters
     * differ.
     */
    Flowable<ApiBase<TeachingBookBean>> getTeachingBookAll(Map<String, Object> params);
}
