/*
 * Bundles a user record with its system, menus, role matches and roles, and converts the whole
 * bundle to and from JSON with Gson. Both directions use the date pattern yyyy-MM-dd HH:mm:ss.
 */
package com.g3.model.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 用户基本信息实体
 * 包括系统，角色，权值等基本信息
 */
public class User {
   private T_user user;
   private T_system system;
   private List<T_menu> menuList;
   private List<T_role_match> roleMatchList;
   private List<T_role> roleList;

   public T_user getUser() {
      return user;
   }

   public void setUser(T_user user) {
      this.user = user;
   }

   public T_system getSystem() {
      return system;
   }

   public void setSystem(T_system system) {
      this.system = system;
   }

   public List<T_menu> getMenuList() {
      return menuList;
   }

   public void setMenuList(List<T_menu> menuList) {
      this.menuList = menuList;
   }

   public List<T_role_match> getRoleMatchList() {
      return roleMatchList;
   }

   public void setRoleMatchList(List<T_role_match> roleMatchList) {
      this.roleMatchList = roleMatchList;
   }
   
   public String toString(){
	   // A new Gson is built on each call, and null fields are left out of the output, as Gson
	   // does by default.
	   Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	  String data = g.toJson(this);
	  return data;
   }



public User(String json) {
	Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	// Malformed JSON throws out of this constructor; if Gson returns null, every field is left
	// null.
	User user = g.fromJson(json, User.class);
	if(user != null){
		this.menuList  = user.getMenuList();
		this.roleMatchList = user.getRoleMatchList();
		this.system = user.getSystem();
		this.user = user.getUser();
		this.roleList = user.getRoleList();
	}
}



public User() {
	super();
}


public List<T_role> getRoleList() {
	return roleList;
}


public void setRoleList(List<T_role> roleList) {
	this.roleList = roleList;
}



}
