/*
 * Data holder for an app name plus twelve numbered sets of key strings, each set holding a full, a
 * native and a banner key. Sets are told apart by a numeric suffix on the field name, and set one
 * carries no suffix (fbFullKey, not fbFullKey1). Objects can be built empty and filled through the
 * public fields or setters, or built at once through the 37-argument constructor. The accessors do
 * not cover every field, so some keys can only be reached through the fields themselves; PrefData
 * keeps one instance in its uploadInfo field.
 */
package com.caldalin.whatschat.model;

import androidx.annotation.Keep;

@Keep
public class ImageUploadInfo {
    /**
     * The name string is copied from the first constructor argument without any check, and it
     * stays null when the empty constructor is used.
     */
    public String appName;
    /**
     * Full key of set one; sets two to twelve follow as fbFullKey2 through fbFullKey12, listed
     * here with 10 to 12 ahead of 2.
     */
    public String fbFullKey;
    public String fbFullKey10;
    public String fbFullKey11;
    public String fbFullKey12;
    public String fbFullKey2;
    public String fbFullKey3;
    public String fbFullKey4;
    public String fbFullKey5;
    public String fbFullKey6;
    public String fbFullKey7;
    public String fbFullKey8;
    public String fbFullKey9;
    /**
     * Native key of set one; the numbered native fields follow the same layout as the full keys.
     */
    public String fbNativeKey;
    public String fbNativeKey10;
    public String fbNativeKey11;
    public String fbNativeKey12;
    public String fbNativeKey2;
    public String fbNativeKey3;
    public String fbNativeKey4;
    public String fbNativeKey5;
    public String fbNativeKey6;
    public String fbNativeKey7;
    public String fbNativeKey8;
    public String fbNativeKey9;
    /**
     * Banner key of set one; fbBannerKey2 to fbBannerKey12 complete the twelve banner slots,
     * listed out of numeric order.
     */
    public String fbBannerKey;
    public String fbBannerKey3;
    public String fbBannerKey10;
    public String fbBannerKey11;
    public String fbBannerKey12;
    public String fbBannerKey2;
    public String fbBannerKey4;
    public String fbBannerKey5;
    public String fbBannerKey6;
    public String fbBannerKey7;
    public String fbBannerKey8;
    public String fbBannerKey9;

    /**
     * Leaves every field null, for callers that create the object first and fill its fields or
     * setters afterwards.
     */
    public ImageUploadInfo() {
    }

    /**
     * After appName, the arguments come as twelve triples in the order full, native, banner, so
     * set n sits at 1-based positions 3n-1, 3n and 3n+1. For example, set 2 takes arguments 5, 6
     * and 7, and set 12 takes 35, 36 and 37. Swapping two of these same-typed arguments still
     * compiles, so callers must keep this order.
     */
    public ImageUploadInfo(String appName, String fbFullKey,String fbNativeKey,String fbBannerKey,String fbFullKey2,String fbNativeKey2,String fbBannerKey2,String fbFullKey3,String fbNativeKey3,String fbBannerKey3,String fbFullKey4,String fbNativeKey4,String fbBannerKey4,
                           String fbFullKey5,String fbNativeKey5,String fbBannerKey5,String fbFullKey6,String fbNativeKey6,String fbBannerKey6,String fbFullKey7,String fbNativeKey7,String fbBannerKey7,String fbFullKey8,String fbNativeKey8,String fbBannerKey8,
                           String fbFullKey9,String fbNativeKey9,String fbBannerKey9,String fbFullKey10,String fbNativeKey10,String fbBannerKey10,String fbFullKey11,String fbNativeKey11,String fbBannerKey11,String fbFullKey12,String fbNativeKey12,String fbBannerKey12        ) {
        // Every argument is stored as passed, nulls included; the body groups the assignments by
        // key kind rather than by argument position, which leaves the result the same.
        this.appName = appName;
        this.fbFullKey = fbFullKey;
        this.fbFullKey2 = fbFullKey2;
        this.fbFullKey3 = fbFullKey3;
        this.fbFullKey4 = fbFullKey4;
        this.fbFullKey5 = fbFullKey5;
        this.fbFullKey6 = fbFullKey6;
        this.fbFullKey7 = fbFullKey7;
        this.fbFullKey8 = fbFullKey8;
        this.fbFullKey9  = fbFullKey9;
        this.fbFullKey10 = fbFullKey10;
        this.fbFullKey11 = fbFullKey11;
        this.fbFullKey12 = fbFullKey12;

        // Native keys for sets one to twelve, taken from the second member of each argument
        // triple.
        this.fbNativeKey = fbNativeKey;
        this.fbNativeKey2 = fbNativeKey2;
        this.fbNativeKey3 = fbNativeKey3;
        this.fbNativeKey4 = fbNativeKey4;
        this.fbNativeKey5 = fbNativeKey5;
        this.fbNativeKey6 = fbNativeKey6;
        this.fbNativeKey7 = fbNativeKey7;
        this.fbNativeKey8 = fbNativeKey8;
        this.fbNativeKey9 = fbNativeKey9;
        this.fbNativeKey10 = fbNativeKey10;
        this.fbNativeKey11 = fbNativeKey11;
        this.fbNativeKey12 = fbNativeKey12;

        // Banner keys for sets one to twelve, taken from the third member of each argument triple.
        this.fbBannerKey = fbBannerKey;
        this.fbBannerKey2 = fbBannerKey2;
        this.fbBannerKey3 = fbBannerKey3;
        this.fbBannerKey4 = fbBannerKey4;
        this.fbBannerKey5 = fbBannerKey5;
        this.fbBannerKey6 = fbBannerKey6;
        this.fbBannerKey7 = fbBannerKey7;
        this.fbBannerKey8 = fbBannerKey8;
        this.fbBannerKey9 = fbBannerKey9;
        this.fbBannerKey10 = fbBannerKey10;
        this.fbBannerKey11 = fbBannerKey11;
        this.fbBannerKey12 = fbBannerKey12;


    }

    /**
     * The accessors below are plain reads and writes of the public fields, with no validation.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The set-one accessors carry no numeric suffix, matching the field names.
     */
    public String getFbFullKey() {
        return fbFullKey;
    }

    public void setFbFullKey(String fbFullKey) {
        this.fbFullKey = fbFullKey;
    }

    public String getFbNativeKey() {
        return fbNativeKey;
    }

    public void setFbNativeKey(String fbNativeKey) {
        this.fbNativeKey = fbNativeKey;
    }

    public String getFbBannerKey() {
        return fbBannerKey;
    }

    public void setFbBannerKey(String fbBannerKey) {
        this.fbBannerKey = fbBannerKey;
    }

    /**
     * From set two on, accessor names end in the set number, in the same full, native, banner
     * order as the constructor triples.
     */
    public String getFbFullKey2() {
        return fbFullKey2;
    }

    public void setFbFullKey2(String fbFullKey2) {
        this.fbFullKey2 = fbFullKey2;
    }

    public String getFbNativeKey2() {
        return fbNativeKey2;
    }

    public void setFbNativeKey2(String fbNativeKey2) {
        this.fbNativeKey2 = fbNativeKey2;
    }

    public String getFbBannerKey2() {
        return fbBannerKey2;
    }

    public void setFbBannerKey2(String fbBannerKey2) {
        this.fbBannerKey2 = fbBannerKey2;
    }

    public String getFbFullKey3() {
        return fbFullKey3;
    }

    public void setFbFullKey3(String fbFullKey3) {
        this.fbFullKey3 = fbFullKey3;
    }

    public String getFbNativeKey3() {
        return fbNativeKey3;
    }

    public void setFbNativeKey3(String fbNativeKey3) {
        this.fbNativeKey3 = fbNativeKey3;
    }

    public String getFbBannerKey3() {
        return fbBannerKey3;
    }

    public void setFbBannerKey3(String fbBannerKey3) {
        this.fbBannerKey3 = fbBannerKey3;
    }

    public String getFbFullKey4() {
        return fbFullKey4;
    }

    public void setFbFullKey4(String fbFullKey4) {
        this.fbFullKey4 = fbFullKey4;
    }

    public String getFbNativeKey4() {
        return fbNativeKey4;
    }

    public void setFbNativeKey4(String fbNativeKey4) {
        this.fbNativeKey4 = fbNativeKey4;
    }

    public String getFbBannerKey4() {
        return fbBannerKey4;
    }

    public void setFbBannerKey4(String fbBannerKey4) {
        this.fbBannerKey4 = fbBannerKey4;
    }

    public String getFbFullKey5() {
        return fbFullKey5;
    }

    public void setFbFullKey5(String fbFullKey5) {
        this.fbFullKey5 = fbFullKey5;
    }

    public String getFbNativeKey5() {
        return fbNativeKey5;
    }

    public void setFbNativeKey5(String fbNativeKey5) {
        this.fbNativeKey5 = fbNativeKey5;
    }

    public String getFbBannerKey5() {
        return fbBannerKey5;
    }

    public void setFbBannerKey5(String fbBannerKey5) {
        this.fbBannerKey5 = fbBannerKey5;
    }

    public String getFbFullKey6() {
        return fbFullKey6;
    }

    public void setFbFullKey6(String fbFullKey6) {
        this.fbFullKey6 = fbFullKey6;
    }

    public String getFbNativeKey6() {
        return fbNativeKey6;
    }

    public void setFbNativeKey6(String fbNativeKey6) {
        this.fbNativeKey6 = fbNativeKey6;
    }

    public String getFbBannerKey6() {
        return fbBannerKey6;
    }

    public void setFbBannerKey6(String fbBannerKey6) {
        this.fbBannerKey6 = fbBannerKey6;
    }

    public String getFbFullKey7() {
        return fbFullKey7;
    }

    public void setFbFullKey7(String fbFullKey7) {
        this.fbFullKey7 = fbFullKey7;
    }

    public String getFbNativeKey7() {
        return fbNativeKey7;
    }

    public void setFbNativeKey7(String fbNativeKey7) {
        this.fbNativeKey7 = fbNativeKey7;
    }

    public String getFbBannerKey7() {
        return fbBannerKey7;
    }

    public void setFbBannerKey7(String fbBannerKey7) {
        this.fbBannerKey7 = fbBannerKey7;
    }

    public String getFbFullKey8() {
        return fbFullKey8;
    }

    public void setFbFullKey8(String fbFullKey8) {
        this.fbFullKey8 = fbFullKey8;
    }

    public String getFbNativeKey8() {
        return fbNativeKey8;
    }

    public void setFbNativeKey8(String fbNativeKey8) {
        this.fbNativeKey8 = fbNativeKey8;
    }

    public String getFbBannerKey8() {
        return fbBannerKey8;
    }

    public void setFbBannerKey8(String fbBannerKey8) {
        this.fbBannerKey8 = fbBannerKey8;
    }

    public String getFbFullKey9() {
        return fbFullKey9;
    }

    public void setFbFullKey9(String fbFullKey9) {
        this.fbFullKey9 = fbFullKey9;
    }

    public String getFbNativeKey9() {
        return fbNativeKey9;
    }

    public void setFbNativeKey9(String fbNativeKey9) {
        this.fbNativeKey9 = fbNativeKey9;
    }

    public String getFbBannerKey9() {
        return fbBannerKey9;
    }

    public void setFbBannerKey9(String fbBannerKey9) {
        this.fbBannerKey9 = fbBannerKey9;
    }

    /**
     * Set ten is the last set with a getter and a setter for all three of its keys.
     */
    public String getFbFullKey10() {
        return fbFullKey10;
    }

    public void setFbFullKey10(String fbFullKey10) {
        this.fbFullKey10 = fbFullKey10;
    }


    public String getFbNativeKey10() {
        return fbNativeKey10;
    }

    public void setFbNativeKey10(String fbNativeKey10) {
        this.fbNativeKey10 = fbNativeKey10;
    }

    public String getFbBannerKey10() {
        return fbBannerKey10;
    }

    public void setFbBannerKey10(String fbBannerKey10) {
        this.fbBannerKey10 = fbBannerKey10;
    }

    /**
     * Set eleven has only this native setter and the banner pair; its full key, and reads of its
     * native key, go through the public fields.
     */
    public void setFbNativeKey11(String fbNativeKey11) {
        this.fbNativeKey11 = fbNativeKey11;
    }

    public String getFbBannerKey11() {
        return fbBannerKey11;
    }

    public void setFbBannerKey11(String fbBannerKey11) {
        this.fbBannerKey11 = fbBannerKey11;
    }

    /**
     * Set twelve has the same partial coverage as set eleven: a native setter and the banner pair,
     * with fbFullKey12 reachable only through its field.
     */
    public void setFbNativeKey12(String fbNativeKey12) {
        this.fbNativeKey12 = fbNativeKey12;
    }

    /**
     * Banner getters exist for all twelve sets, so every banner key can be read without touching
     * the fields.
     */
    public String getFbBannerKey12() {
        return fbBannerKey12;
    }

    public void setFbBannerKey12(String fbBannerKey12) {
        this.fbBannerKey12 = fbBannerKey12;
    }
}
