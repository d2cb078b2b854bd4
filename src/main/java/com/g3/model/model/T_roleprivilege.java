/*
 * Plain data holder of three Integer fields, an id, a role id and a menu id, each with a getter
 * and setter.
 */
package com.g3.model.model;

/**
 * 角色权限一级菜单实体
 */
public class T_roleprivilege {
	private Integer id;  //编码
	private Integer roleid;//角色id
	private Integer menuid; //菜单id

	
	public void setId(Integer id) {
		this.id = id;
	}

	
	public Integer getId() {
		return id;
	}

	public void setRoleid(Integer roleid) {
		this.roleid = roleid;
	}

	
	public Integer getRoleid() {
		return roleid;
	}

	public void setMenuid(Integer menuid) {
		this.menuid = menuid;
	}

	
	public Integer getMenuid() {
		return menuid;
	}
}
