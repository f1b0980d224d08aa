/*
 * Plain public-field holder for one crash report with phone, model, version, crash text and
 * member.
 */
package com.elrinex.zainaer.bean;

public class CrashBean {

    public int id;
    public String phone;
    public String model;
    public String version;
    public String crash;
    public String createTime;
    public int memberId;
}
