/*
 * Persists one listening task as a Realm object, where each field becomes a column and the int id
 * marked @PrimaryKey identifies the row. Besides the id it holds task settings, push targets, a
 * mark, content text, creator details, four layer names and a book name, all read and written
 * through plain getters and setters with no checks. Realm needs the public no-argument constructor
 * to build instances when it loads rows.
 */
package com.teltenex.thinkingWalker.education.model.bean.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ListenTaskDB extends RealmObject {

    /**
     * A primitive int, so the key defaults to 0 and is never null; two unsaved objects left at 0
     * share one key, and copyToRealm rejects the second while copyToRealmOrUpdate overwrites the
     * first.
     */
    @PrimaryKey
    private int id;

    /**
     * str1 to str4 are four independent nullable String columns, each with its own getter and
     * setter.
     */
    String str1;

    String str2;

    String str3;

    String str4;

    /**
     * limitTime, random and disorder are boxed Integer columns, so Realm stores them as nullable
     * and an unset value reads back as null rather than 0; unboxing one to int then throws
     * NullPointerException.
     */
    Integer limitTime;

    Integer random;

    Integer disorder;

    String teachingBook;

    //听课任务类型
    Integer taskType;

    //按班级推送
    String pushClass;

    //按学校推送
    String pushSchool;

    String mark;//标示所加入的ListenTaskBb,是在班级子内还是校内。

    String content;

    /**
     * Kept in its own column, separate from pushSchool; setting one never changes the other.
     */
    String myPushschool;

    /**
     * A nullable Long, so code that sorts or compares by createTime has to handle null before
     * unboxing.
     */
    Long createTime;

    String contentTitle;

    String name;

    String iconUrl;

    String username;
    /**
     * Stored as a String here, while ClassInfoEntity keeps userType as an Integer, so copying
     * between the two needs a conversion.
     */
    String userType;


    Integer limitType;

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Realm does not allow the primary key of an object it already manages to be changed, so set
     * the id before the object is copied into a Realm.
     */
    public void setId(int id) {
        this.id = id;
    }

    public ListenTaskDB() {
    }

    public Integer getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public Integer getRandom() {
        return random;
    }

    public void setRandom(Integer random) {
        this.random = random;
    }

    public Integer getDisorder() {
        return disorder;
    }

    public void setDisorder(Integer disorder) {
        this.disorder = disorder;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getPushClass() {
        return pushClass;
    }

    public void setPushClass(String pushClass) {
        this.pushClass = pushClass;
    }

    public String getPushSchool() {
        return pushSchool;
    }

    public void setPushSchool(String pushSchool) {
        this.pushSchool = pushSchool;
    }

    public String getTeachingBook() {
        return teachingBook;
    }

    public void setTeachingBook(String teachingBook) {
        this.teachingBook = teachingBook;
    }


    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMyPushschool() {
        return myPushschool;
    }

    public void setMyPushschool(String myPushschool) {
        this.myPushschool = myPushschool;
    }

    /**
     * Five more nullable String columns; declaring them among the methods has no effect on how
     * Realm maps them.
     */
    String layer1Name;
    String layer2Name;
    String layer3Name;
    String layer4Name;
    String bookName;

    public String getLayer1Name() {
        return layer1Name;
    }

    public void setLayer1Name(String layer1Name) {
        this.layer1Name = layer1Name;
    }

    public String getLayer2Name() {
        return layer2Name;
    }

    public void setLayer2Name(String layer2Name) {
        this.layer2Name = layer2Name;
    }

    public String getLayer3Name() {
        return layer3Name;
    }

    public void setLayer3Name(String layer3Name) {
        this.layer3Name = layer3Name;
    }

    public String getLayer4Name() {
        return layer4Name;
    }

    public void setLayer4Name(String layer4Name) {
        this.layer4Name = layer4Name;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
}
