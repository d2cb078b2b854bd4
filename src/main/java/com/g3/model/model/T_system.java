/*
 * Plain bean pairing a system's numeric id with its name; both fields start null and the setters
 * store values unchanged.
 */
package com.g3.model.model;

/**
 * 系统实体
 */
public class T_system {
    private Integer id; //编码
    private String systemname; //系统名

    
    public void setId(Integer id) {
        this.id = id;
    }

    
    public Integer getId() {
        return id;
    }

    public void setSystemname(String systemname) {
        this.systemname = systemname;
    }

    
    public String getSystemname() {
        return systemname;
    }
}
