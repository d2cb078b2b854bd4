/*
 * 替身：代替厂商 com.g3.common.http 库，用 JDK 的 HttpURLConnection 发送表单 POST
 */
package com.g3.common.http;

import com.g3.common.http.model.HttpResult;
import com.g3.common.http.model.PostData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientUtil {

    public static HttpResult post(String url, PostData postData) throws IOException {
        return post(url, postData, "UTF-8");
    }

    /**
     * 以给定字符集发送表单，连不上或应答错误时抛出异常
     */
    public static HttpResult post(String url, PostData postData, String charset) throws IOException {
        byte[] body = postData.getFormData().encode(charset).getBytes(charset);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; )
                    data.write(buf, 0, n);
            }
            return new HttpResult(data.toByteArray());
        } finally {
            c.disconnect();
        }
    }
}
