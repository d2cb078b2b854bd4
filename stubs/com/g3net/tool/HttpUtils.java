/*
 * 替身：代替厂商 com.g3net.tool 库，表单 POST 交给 HttpClientUtil 替身
 */
package com.g3net.tool;

import com.g3.common.http.HttpClientUtil;
import com.g3.common.http.model.FormData;
import com.g3.common.http.model.PostData;

import java.io.IOException;
import java.util.Map;

public class HttpUtils {

    /**
     * 以 requestCharset 发送表单，以 responseCharset 读出应答
     */
    public static String post(String url, Map<?, ?> params, String requestCharset, String responseCharset) throws IOException {
        FormData d = new FormData();
        for (Map.Entry<?, ?> e : params.entrySet())
            d.addParam(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        return new String(HttpClientUtil.post(url, new PostData(d), requestCharset).getData(), responseCharset);
    }
}
