/*
 * Carries the same five identifier strings as AdIds, with a no-argument constructor that leaves
 * them null and a full constructor that fills all five. Each getter returns its field unchanged.
 */
package com.example.ads;

public class Test {
    private String appId;
    private String intId;
    private String natId;
    private String banId;
    private String openId;

    public Test() {
    }

    /**
     * Each argument goes to its matching field in the order given, with no validation, so nulls
     * are stored as is.
     */
    public Test(String appId, String intId, String natId, String banId, String openId) {
        this.appId = appId;
        this.intId = intId;
        this.natId = natId;
        this.banId = banId;
        this.openId = openId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIntId() {
        return intId;
    }

    public void setIntId(String intId) {
        this.intId = intId;
    }

    public String getNatId() {
        return natId;
    }

    public void setNatId(String natId) {
        this.natId = natId;
    }

    public String getBanId() {
        return banId;
    }

    public void setBanId(String banId) {
        this.banId = banId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
