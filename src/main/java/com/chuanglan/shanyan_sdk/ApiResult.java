/*
 * Holds the outcome of an operation as a success flag, a numeric code, a message and a typed data
 * payload, extending BaseResult. The setters return the same instance so calls can be chained, and
 * the static factory builds a failed result.
 */
package com.chuanglan.shanyan_sdk;

public class ApiResult<T> extends BaseResult {

    /**
     * 是否成功
     */
    public boolean success;

    public int code;

    public String message;

    /**
     * 数据
     */
    public T data;

    /**
     * Builds a failed result: sets success to false, and stores the code through setResultCode
     * rather than in the code field.
     */
    public static ApiResult of(int failure) {
        ApiResult result = new ApiResult();
        result.setSuccess(false);
        result.setResultCode(failure);
        return result;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The setters return the raw ApiResult type, so a chained call after any setter loses the type
     * parameter T.
     */
    public ApiResult setData(T data) {
        this.data = data;
        return this;
    }

    public ApiResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public ApiResult setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

}
