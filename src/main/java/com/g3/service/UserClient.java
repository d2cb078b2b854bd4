package com.g3.service;

import com.g3.model.model.User;

import javax.servlet.http.HttpServletRequest;

public interface UserClient {
	   
	   /**
	     * 用户登录
	     * @param username  用户名
	     * @param password 密码
	     * @param systemid 系统唯一标识
	     * @return 用户基本信息
	     *
	     */
	   @Deprecated //过期接口，推荐使用getUser(HttpServletRequest request,Integer systemid)与getUser(String token,Integer systemid)函数获取用户信息
	   public User login( String username, String password, Integer systemid);
	   
	   /**
		     * 获取用户信息
		     * @param request  请求
		     * @param systemid 系统唯一标识
		     * @return 用户基本信息
		     *
		     */
	   public User  getUser(HttpServletRequest request,Integer systemid);
	   
       /**
	     * 根据token调用框架查询用户信息
	     * @param token  令牌
	     * @param systemid 系统唯一标识
	     * @return 用户基本信息
	     *
	     */
	   public User  getUser(String token,Integer systemid);

	
}
