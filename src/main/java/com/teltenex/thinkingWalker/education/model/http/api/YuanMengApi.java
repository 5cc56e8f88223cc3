/*
 * Retrofit builds the backend's HTTP client from these annotations. Each method returns an RxJava
 * Flowable that performs its request when subscribed and emits the decoded reply or an error. Most
 * calls POST a parameter map and get an ApiBase wrapper typed by the row it carries, or a raw
 * ApiBase where no payload type is declared. A few differ: uploadCourse and addNewJiaocai reply
 * with BaseBean, and getTaskInfo replies with ListenTaskData directly. requestJiaocai,
 * uploadNewUnit and deleteErrorWords send their values in the query string instead of a body.
 */
package com.teltenex.thinkingWalker.education.model.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's endpoints. Each path is the method name under the base URL. Parameter maps go as a
 * JSON body (null values are left out); replies are JSON.
 */
public interface YuanMengApi {

    /**
     * Sends the whole CourseBaseBean as the body, the only endpoint here that takes a bean rather
     * than a map.
     */
    @POST("uploadCourse")
    Flowable<BaseBean> uploadCourse(@Body CourseBaseBean courseBaseBean);

    @POST("addNewJiaocai")
    Flowable<BaseBean> addNewJiaocai(@Body Map<String, Object> params);

    /**
     * This is a GET, so dir goes URL-encoded in the query string, and Retrofit leaves the
     * parameter out when dir is null.
     */
    @GET("requestJiaocai")
    Flowable<JiaocaiBean> requestJiaocai(@Query("dir") String dir);

    /**
     * A POST without a body; dir and unit both travel in the query string.
     */
    @POST("uploadNewUnit")
    Flowable<BaseBean> uploadNewUnit(@Query("dir") String dir, @Query("unit") String unit);

    @POST("getUserInfo")
    Flowable<ApiBase<User>> getUserInfo(@Body Map<String, Object> params);

    @POST("getTeachingBook")
    Flowable<ApiBase<TeachingBookBean>> getTeachingBook(@Body Map<String, Object> params);

    /**
     * The four layer fetches differ only in their path and in the row type of the ApiBase reply.
     */
    @POST("getLayer4")
    Flowable<ApiBase<Layer4Entity>> getLayer4(@Body Map<String, Object> params);

    @POST("getLayer3")
    Flowable<ApiBase<Layer3Entity>> getLayer3(@Body Map<String, Object> params);

    @POST("getLayer2")
    Flowable<ApiBase<Layer2Entity>> getLayer2(@Body Map<String, Object> params);

    @POST("getLayer1")
    Flowable<ApiBase<Layer1Entity>> getLayer1(@Body Map<String, Object> params);

    @POST("getContent")
    Flowable<ApiBase<CourseContent>> getContent(@Body Map<String, Object> params);

    /**
     * Declared with a raw ApiBase, so any payload in the reply comes back untyped.
     */
    @POST("addLayer1")
    Flowable<ApiBase> addLayer1(@Body Map<String, Object> params);

    @POST("getLayer12")
    Flowable<ApiBase<Layer12>> getLayer12(@Body Map<String, Object> params);

    @POST("getLayer123")
    Flowable<ApiBase<Layer123>> getLayer123(@Body Map<String, Object> params);

    @POST("getLayer1234")
    Flowable<ApiBase<Layer1234>> getLayer1234(@Body Map<String, Object> params);

    /**
     * The four layer uploads share one shape: a map body and an untyped ApiBase reply.
     */
    @POST("uploadLayer1")
    Flowable<ApiBase> uploadLayer1(@Body Map<String, Object> params);

    @POST("uploadLayer2")
    Flowable<ApiBase> uploadLayer2(@Body Map<String, Object> params);

    @POST("uploadLayer3")
    Flowable<ApiBase> uploadLayer3(@Body Map<String, Object> params);

    @POST("uploadLayer4")
    Flowable<ApiBase> uploadLayer4(@Body Map<String, Object> params);

    @POST("addNewPro")
    Flowable<ApiBase> addNewPro(@Body Map<String, Object> params);

    @POST("registe")
    Flowable<ApiBase> registe(@Body Map<String, Object> params);

    @POST("pushTask")
    Flowable<ApiBase> pushTask(@Body Map<String, Object> params);

    @POST("updateUserInfo")
    Flowable<ApiBase> updateUserInfo(@Body Map<String, Object> params);

    /**
     * Replies with ListenTaskData itself, so callers get no ApiBase wrapper around it.
     */
    @POST("getTaskInfo")
    Flowable<ListenTaskData> getTaskInfo(@Body Map<String, Object> params);

    @POST("submitCuocui")
    Flowable<ApiBase> submitCuocui(@Body Map<String, Object> params);

    /**
     * Uses the same ListenTaskBean row type as getListenTaskByCreateBy, but unlike getTaskInfo the
     * reply is wrapped in ApiBase.
     */
    @POST("getTaskInfoForSearch")
    Flowable<ApiBase<ListenTaskBean>> getTaskInfoForSearch(@Body Map<String, Object> params);

    @POST("getClasss")
    Flowable<ApiBase<ClassEntity>> getClasss(@Body Map<String, Object> params);

    @POST("getGrade")
    Flowable<ApiBase<GradeEntity>> getGrade(@Body Map<String, Object> params);

    @POST("getSchool")
    Flowable<ApiBase<SchoolEntity>> getSchool(@Body Map<String, Object> params);

    @POST("getClassInfo")
    Flowable<ApiBase<MyClassBean>> getClassInfo(@Body Map<String, Object> params);

    @POST("getListenTaskByCreateBy")
    Flowable<ApiBase<ListenTaskBean>> getListenTaskByCreateBy(@Body Map<String, Object> params);

    @POST("getMyStudyInfo")
    Flowable<ApiBase<StudyInfoEntity>> getMyStudyInfo(@Body Map<String, Object> params);

    @POST("insertClassInfo")
    Flowable<ApiBase> insertClassInfo(@Body Map<String, Object> params);

    /**
     * Shares the ClassInfoEntity row type with selectClassInfoByArea.
     */
    @POST("getClassforMyGongxian")
    Flowable<ApiBase<ClassInfoEntity>> getClassforMyGongxian(@Body Map<String, Object> params);

    /**
     * Both verify fetches return VerifyEntity rows; the two insert calls below take the same map
     * body and reply untyped.
     */
    @POST("getFaceVerify")
    Flowable<ApiBase<VerifyEntity>> getFaceVerify(@Body Map<String, Object> params);

    @POST("getVoiceVerify")
    Flowable<ApiBase<VerifyEntity>> getVoiceVerify(@Body Map<String, Object> params);

    @POST("insertVoiceVerify")
    Flowable<ApiBase> insertVoiceVerify(@Body Map<String, Object> params);

    @POST("insertFaceVerify")
    Flowable<ApiBase> insertFaceVerify(@Body Map<String, Object> params);

    @POST("getErrorWords")
    Flowable<ApiBase<ErrorWordsEntity>> getErrorWords(@Body Map<String, Object> params);

    @POST("exitClass")
    Flowable<ApiBase> exitClass(@Body Map<String, Object> params);

    @POST("selectClassInfoByArea")
    Flowable<ApiBase<ClassInfoEntity>> selectClassInfoByArea(@Body Map<String, Object> params);

    @POST("updateBookClass")
    Flowable<ApiBase> updateBookClass(@Body Map<String, Object> params);

    @POST("addBookClass")
    Flowable<ApiBase> addBookClass(@Body Map<String, Object> params);

    /**
     * A GET with no parameters at all.
     */
    @GET("getHuati")
    Flowable<ApiBase<Huati>> getHuati();

    /**
     * The id list goes as one query-string value rather than a body, so the caller must turn it
     * into a string first. Long lists make the URL longer.
     */
    @POST("deleteErrorWords")
    Flowable<ApiBase> deleteErrorWords(@Query("jsonIdList") String jsonIdList);

    @POST("insertSchollInfo")
    Flowable<ApiBase> insertSchollInfo(@Body Map<String, Object> params);

    /**
     * Uses the same TeachingBookBean row type and map body as getTeachingBook.
     */
    @POST("getTeachingBookAll")
    Flowable<ApiBase<TeachingBookBean>> getTeachingBookAll(@Body Map<String, Object> params);
}
