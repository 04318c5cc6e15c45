/*
 * Holds eleven string properties that the Firebase Realtime Database client reads and writes by
 * name. Implementing Serializable lets an instance be put into an Intent or Bundle as an extra.
 * @IgnoreExtraProperties skips stored keys with no matching property, and @Keep protects the
 * accessors from shrinking.
 */
package com.zenmetix.foodcart.Model;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
@Keep
public class RecipeModel implements Serializable {
    /**
     * Each field name is also a database key, so renaming one stops that key from being mapped.
     */
    public  String id,n,i,v,cn,ci,m,ct,ind,s;

    public  String ns;


    /**
     * Every parameter is a String, so passing arguments in the wrong order still compiles and
     * silently stores values under the wrong keys.
     */
    public RecipeModel(String id, String n, String i, String v, String cn, String ci, String m, String ct, String ind,  String s, String ns) {
        this.id = id;
        this.n = n;
        this.i = i;
        this.v = v;
        this.cn = cn;
        this.ci = ci;
        this.m = m;
        this.ct = ct;
        this.ind = ind;
        this.s = s;
        this.ns=ns;
    }

    /**
     * The database client requires a public no-argument constructor to create instances before
     * filling the properties.
     */
    public RecipeModel(){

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

    public void setV(String v) {
        this.v = v;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setInd(String ind) {
        this.ind = ind;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setNs(String ns) {
        this.ns = ns;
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

    public String getV() {
        return v;
    }

    public String getCn() {
        return cn;
    }

    public String getCi() {
        return ci;
    }

    public String getM() {
        return m;
    }

    public String getCt() {
        return ct;
    }

    public String getInd() {
        return ind;
    }

    public String getS() {
        return s;
    }

    public String getNs() {
        return ns;
    }
}
