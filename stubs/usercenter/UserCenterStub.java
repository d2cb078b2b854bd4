/*
 * 替身：代替厂商的用户中心（登录服务器），只够本库的代码对着它运行。
 * 监听 127.0.0.1 上参数给出的端口，回答 POST /userManage/auth.do，账号读自 stubs/usercenter.json
 */
package usercenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCenterStub {

    /**
     * 账号
     */
    static class Account {
        private String passwd; //密码
        private String token; //令牌
        private JsonObject user; //用户
        private Map<String, JsonObject> systems; //系统id对应的系统、菜单、角色
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        List<Account> accounts;
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/usercenter.json"), StandardCharsets.UTF_8)) {
            accounts = new Gson().fromJson(in, new TypeToken<List<Account>>() {}.getType());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/userManage/auth.do", exchange -> {
            String line = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            Map<String, String> form = new HashMap<>();
            for (String pair : (line == null ? "" : line).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            byte[] body = answer(accounts, form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * 按用户名密码或令牌找账号，回答其在所求系统的用户信息，找不到时回答 {}
     */
    static String answer(List<Account> accounts, Map<String, String> form) {
        for (Account a : accounts) {
            boolean match = form.containsKey("token") ? a.token.equals(form.get("token"))
                    : a.user.get("username").getAsString().equals(form.get("name")) && a.passwd.equals(form.get("passwd"));
            JsonObject system = match ? a.systems.get(form.get("systemid")) : null;
            if (system != null) {
                JsonObject user = system.deepCopy();
                user.add("user", a.user);
                return user.toString();
            }
        }
        return "{}";
    }
}
