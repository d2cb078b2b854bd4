/*
 * Plain data holder linking one match-path string to a role id, with its own id; each field has a
 * plain getter and setter.
 */
package com.g3.model.model;

/**
 * 角色权值实体
 */
public class T_role_match {
    private Integer id;
    private String matchPath; //权值
    private Integer roleid; //角色id

    
    public void setId(Integer id) {
        this.id = id;
    }

    
    public Integer getId() {
        return id;
    }

    /**
     * Stores the value as given; no format or null check is applied here.
     */
    public void setMatchPath(String matchPath) {
        this.matchPath = matchPath;
    }

    
    public String getMatchPath() {
        return matchPath;
    }

    public void setRoleid(Integer roleid) {
        this.roleid = roleid;
    }

    
    public Integer getRoleid() {
        return roleid;
    }
}
