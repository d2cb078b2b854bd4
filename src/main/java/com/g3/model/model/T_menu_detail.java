/*
 * Adds a system-name field, with setter and getter, on top of T_menu.
 */
package com.g3.model.model;

/**
 * 菜单权值关联实体
 */
public class T_menu_detail extends T_menu {
	private String systemname; //系统名

	
	public void setSystemname(String systemname) {
		this.systemname = systemname;
	}

	
	public String getSystemname() {
		return systemname;
	}

}
