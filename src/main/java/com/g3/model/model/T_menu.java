/*
 * Holds one menu entry: a numeric id, the id of the system it belongs to, a menu name and a URL.
 * The getters and setters do no checks, so every field starts as null and may be set back to null.
 */
package com.g3.model.model;

/**
 * 菜单实体
 */
public class T_menu {
    private Integer id; //编码
    private Integer systemid; //系统id
    private String menuname; //菜单名
    private String url; //菜单地址

    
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

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    
    public String getMenuname() {
        return menuname;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    
    public String getUrl() {
        return url;
    }
}
