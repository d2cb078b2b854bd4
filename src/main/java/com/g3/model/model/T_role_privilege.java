/*
 * Plain data holder linking a role id to a menu id, with its own id; every field is read and
 * written through a getter and setter.
 */
package com.g3.model.model;

/**
 * 角色一级菜单关联实体
 */
public class T_role_privilege {
    private Integer id;
    private Integer roleid; //所属角色
    private Integer menuid; //一级菜单

    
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
