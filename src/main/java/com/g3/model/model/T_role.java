/*
 * Plain bean for a role: its id, the id of the system it belongs to, and the role name. Each value
 * is stored and returned unchanged and stays null until set.
 */
package com.g3.model.model;

/**
 * 角色实体
 */
public class T_role {
    private Integer id; //编码
    private Integer systemid; //系统id
    private String rolename; //角色名

    
    public void setId(Integer id) {
        this.id = id;
    }

    
    public Integer getId() {
        return id;
    }

    public void setSystemid(Integer systemid) {
        this.systemid = systemid;
    }

    
    public Integer getSystemid() {
        return systemid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    
    public String getRolename() {
        return rolename;
    }
}
