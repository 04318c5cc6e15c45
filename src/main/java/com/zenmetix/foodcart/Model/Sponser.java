/*
 * Holds two string properties mapped to and from Firebase Realtime Database records, with @Keep
 * and @IgnoreExtraProperties doing the same jobs as in the other model classes.
 */
package com.zenmetix.foodcart.Model;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class Sponser {
    public String i,u;

    public Sponser(String i, String u) {
        this.i = i;
        this.u = u;
    }


    /**
     * The database client needs this constructor to instantiate records before setting the
     * properties.
     */
    public Sponser() {
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getI() {
        return i;
    }

    public String getU() {
        return u;
    }
}
