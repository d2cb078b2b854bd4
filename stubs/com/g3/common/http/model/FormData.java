/*
 * 替身：代替厂商 com.g3.common.http 库的表单数据，只含本库调用的成员
 */
package com.g3.common.http.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class FormData {
    private Map<String, String> params = new LinkedHashMap<>(); //表单字段

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /**
     * 按字符集编码成 application/x-www-form-urlencoded
     */
    public String encode(String charset) throws UnsupportedEncodingException {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (b.length() > 0)
                b.append('&');
            b.append(URLEncoder.encode(e.getKey(), charset)).append('=').append(URLEncoder.encode(e.getValue(), charset));
        }
        return b.toString();
    }
}
