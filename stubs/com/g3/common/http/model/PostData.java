/*
 * 替身：代替厂商 com.g3.common.http 库的 POST 数据，只含本库调用的成员
 */
package com.g3.common.http.model;

public class PostData {
    private FormData formData; //表单

    public PostData(FormData formData) {
        this.formData = formData;
    }

    public FormData getFormData() {
        return formData;
    }
}
