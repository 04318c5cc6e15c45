/*
 * Holds four string properties mapped by the Firebase Realtime Database client. It keeps names
 * stable under shrinking with @Keep, and ignores unknown stored keys through
 * @IgnoreExtraProperties.
 */
package com.zenmetix.foodcart.Model;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class Ingredients {
    /**
     * The field and accessor names are the stored keys, so they must match the database.
     */
    public  String id,n,u,i;

    public Ingredients(String id, String n, String u, String i) {
        this.id = id;
        this.n = n;
        this.u = u;
        this.i = i;
    }

    /**
     * The database client needs this constructor to build instances before setting the properties.
     */
    public Ingredients(){

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setU(String u) {
        this.u = u;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public String getU() {
        return u;
    }

    public String getI() {
        return i;
    }
}
