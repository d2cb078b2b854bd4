/*
 * Fetches user data by posting form fields to url, decoding the reply bytes as UTF-8 and parsing
 * them as User JSON. The request-based getUser caches that User in the HTTP session, keyed by the
 * token cookie's value, and posts only when that entry is missing or belongs to another system id.
 * Network or parse exceptions are printed to standard error and end in a null result.
 */
package com.g3.service;

import com.g3.common.http.HttpClientUtil;
import com.g3.common.http.model.FormData;
import com.g3.common.http.model.HttpResult;
import com.g3.common.http.model.PostData;
import com.g3.model.model.User;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class UserClientImp implements UserClient {
   private static UserClient  intance;
   /**
    * 框架地址
    */
   private static final String url = System.getProperty("usercenter.url", "https://usercenter.example/userManage/auth.do");
   /**
    * 登录
    */
   @Override
   @Deprecated
   public User login(String name, String passwd, Integer systemid){
	   User user = null;
	   try {
		FormData d = new FormData();
		 d.addParam("name", name);
		 d.addParam("passwd", passwd);
		 // A null systemid is concatenated as the text "null".
		 d.addParam("systemid", systemid+"");
		 PostData postData = new PostData(d);
		HttpResult result =	HttpClientUtil.post(url, postData);
		String data = new String(result.getData(),"UTF-8");
		user  = new  User(data);
	} catch (Exception e) {
		//请求异常处理
		System.err.println("http登录错误"+ e.getMessage());
	}
	    return user;
   }


    @Override
    public User getUser(HttpServletRequest r,Integer systemid){
          // getCookies may return null when the request carries none, hence the check; only the
          // first cookie named token is used.
          Cookie[] cookies = r.getCookies();
          String sessionId = null;
          if(cookies != null){
              for(Cookie cookie:cookies){
                  if(	"token".equals( cookie.getName())){
                      sessionId = cookie.getValue();
                      break;
                  }
              }
          }
          
          User user = null;
          if(sessionId != null){
              try {
                  // getValue reads the same session attribute store that setAttribute writes
                  // below; a value of another type fails the cast and lands in the catch.
                  Object value = r.getSession().getValue(sessionId);
                  if(value != null)
                      user = (User)value;
              } catch (Exception e) {
                  System.err.println("session获取用户信息错误"+ e.getMessage());
              }
              // Objects.equals matches a null system id to a null systemid. For example, cached id
              // 39 with systemid 39 returns at once, while systemid 13 triggers a fresh post.
              if(user != null && user.getSystem() != null && java.util.Objects.equals(user.getSystem().getId(), systemid))
                  return  user;
               /*
                 * 引入框架被挤掉session回填用户信息功能
                 */
              if(sessionId != null){
            	  // Cleared first so that a failed post yields null rather than the cached user of
            	  // another system.
            	  user = null; //不沿用其他系统的用户
            	  try {
            		  FormData d = new FormData();
            		 d.addParam("token", sessionId);
            		 d.addParam("systemid", systemid+"");
            		 PostData postData = new PostData(d);
            		HttpResult result =	HttpClientUtil.post(url, postData);
            		String data = new String(result.getData(),"UTF-8");
            		user  = new  User(data);
            	} catch (Exception e) {
            		//请求异常处理
            		System.err.println("令牌获取用户信息错误"+ e.getMessage());
            	}
              }
              // Overwrites the cache even with null, which servlets treat as removing the
              // attribute, so the next call posts again.
              r.getSession().setAttribute(sessionId, user);
          }
          return  user;
      }

  public static void main(String[] args) {
      UserClient u = new UserClientImp();
       User user = u.login("demo_user", "demo_user", 39);
       System.out.println(user);
}



/**
 * Creates the shared instance on the first call and returns that same one afterwards, unless
 * setIntance has replaced it.
 */
public static UserClient getIntance() {
	if(intance == null){
		intance = new UserClientImp();
	}
	return intance;
}



public static void setIntance(UserClient intance) {
	UserClientImp.intance = intance;
}



@Override
public User getUser(String token, Integer systemid) {
	User user = null;
	try {
		 FormData d = new FormData();
		 d.addParam("token", token);
		 d.addParam("systemid", systemid+"");
		 PostData postData = new PostData(d);
		HttpResult result =	HttpClientUtil.post(url, postData);
		String data = new String(result.getData(),"UTF-8");
		user  = new  User(data);
	} catch (Exception e) {
		System.err.println("令牌获取用户信息错误"+ e.getMessage());
	}
	return user;
}

}
