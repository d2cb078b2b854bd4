/*
 * 替身：代替厂商 com.g3.common.http 库的请求结果，只含本库调用的成员
 */
package com.g3.common.http.model;

public class HttpResult {
    private byte[] data; //应答内容

    public HttpResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
