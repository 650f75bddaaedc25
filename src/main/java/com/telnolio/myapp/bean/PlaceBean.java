/*
 * Place fields set once through a single constructor.
 */
package com.telnolio.myapp.bean;

public class PlaceBean {
    public String gymCode;
    public String name;
    public int id;
    public String indexPic;
    public String address;

    /**
     * Takes id first, unlike the field order, so keep argument positions in line when calling;
     * there is no no-argument constructor.
     */
    public PlaceBean(int id,String gymCode, String name, String indexPic, String address) {
        this.id = id;
        this.gymCode = gymCode;
        this.name = name;
        this.indexPic = indexPic;
        this.address = address;
    }
}
