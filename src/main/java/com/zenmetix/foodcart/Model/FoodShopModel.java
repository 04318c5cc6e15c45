/*
 * Holds six string properties that the Firebase Realtime Database client maps to and from stored
 * records. The public no-argument constructor and the getters and setters let the client build and
 * write instances. @IgnoreExtraProperties drops stored keys that match no property, and @Keep
 * stops code shrinking from removing or renaming the members the mapping relies on.
 */
package com.zenmetix.foodcart.Model;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class FoodShopModel {
    /**
     * The property names act as the database keys, so renaming a field or accessor changes which
     * key it reads and writes.
     */
    public  String id,n,i,u,favStatus,ns;

    public FoodShopModel(String id, String n, String i, String u,String favStatus,String ns) {
        this.id = id;
        this.n = n;
        this.i = i;
        this.u = u;
        this.favStatus=favStatus;
        this.ns=ns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setU(String u) {
        this.u = u;
    }

    public void setFavStatus(String favStatus) {
        this.favStatus = favStatus;
    }

    public void setNs(String ns) {
        this.ns = ns;
    }

    /**
     * The database client creates instances through this constructor and then fills in the
     * properties.
     */
    public FoodShopModel(){

    }
    public String getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public String getI() {
        return i;
    }

    public String getU() {
        return u;
    }

    public String getFavStatus() {
        return favStatus;
    }

    public String getNs() {
        return ns;
    }
}
