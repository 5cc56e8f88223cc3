/*
 * Declares the accessors implemented by Realm's generated proxy for a ListenTaskDB object: one
 * realmGet$ and one realmSet$ method for each of its 27 fields. Through these methods the proxy
 * reads and writes values in the database instead of in plain Java fields. The numeric fields
 * other than id are boxed Integer or Long, so they can hold null.
 */
package io.realm;

public interface ListenTaskDBRealmProxyInterface {
    public String realmGet$layer1Name();
    public String realmGet$layer2Name();
    public String realmGet$layer3Name();
    public String realmGet$layer4Name();
    public String realmGet$teachingBook();
    public String realmGet$bookName();
    public Integer realmGet$disorder();
    public Integer realmGet$limitTime();
    public Integer realmGet$limitType();
    public Long realmGet$createTime();
    /**
     * id is an int, so unlike every other numeric field it has no null value.
     */
    public int realmGet$id();
    public String realmGet$mark();
    public String realmGet$userType();
    public String realmGet$name();
    public String realmGet$content();
    public String realmGet$contentTitle();
    public String realmGet$iconUrl();
    public String realmGet$username();
    public String realmGet$str1();
    public String realmGet$str2();
    public String realmGet$str3();
    public String realmGet$str4();
    public Integer realmGet$random();
    public String realmGet$pushClass();
    public String realmGet$pushSchool();
    public Integer realmGet$taskType();
    public String realmGet$myPushschool();
    /**
     * The setters list the same fields as the getters, in the same order and with the same types.
     */
    public void realmSet$layer1Name(String value);
    public void realmSet$layer2Name(String value);
    public void realmSet$layer3Name(String value);
    public void realmSet$layer4Name(String value);
    public void realmSet$teachingBook(String value);
    public void realmSet$bookName(String value);
    public void realmSet$disorder(Integer value);
    public void realmSet$limitTime(Integer value);
    public void realmSet$limitType(Integer value);
    public void realmSet$createTime(Long value);
    public void realmSet$id(int value);
    public void realmSet$mark(String value);
    public void realmSet$userType(String value);
    public void realmSet$name(String value);
    public void realmSet$content(String value);
    public void realmSet$contentTitle(String value);
    public void realmSet$iconUrl(String value);
    public void realmSet$username(String value);
    public void realmSet$str1(String value);
    public void realmSet$str2(String value);
    public void realmSet$str3(String value);
    public void realmSet$str4(String value);
    public void realmSet$random(Integer value);
    public void realmSet$pushClass(String value);
    public void realmSet$pushSchool(String value);
    public void realmSet$taskType(Integer value);
    public void realmSet$myPushschool(String value);
}
