/*
 * Plain bean holding a user's numeric id and username; both start null and are stored as given.
 */
package com.g3.model.model;

/**
 * 用户实体
 */
public class T_user {
    private Integer id; //编码
    private String username; //用户名

    
    public void setId(Integer id) {
        this.id = id;
    }

    
    public Integer getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    
    public String getUsername() {
        return username;
    }
}
