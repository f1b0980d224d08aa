package com.elrinex.zainaer.bean;

/**
 * 接口返回的公共信封：code 为 0 且 isSuccess 为 true 表示成功，失败时 msg 给出原因。
 * 不声明 data：子类各自声明自己的 data（Gson 不允许父子类同名字段）。
 */
public class BaseResponseBean {

    public int code;
    public String msg;
    public boolean isSuccess;
    public boolean isError;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public boolean isIsError() {
        return isError;
    }
}
