/*
 * Data holder for one app listing: a name, a download-count text, a store link and an integer
 * image value, reachable through public fields or getter and setter pairs.
 */
package com.caldalin.whatschat.model;

import androidx.annotation.Keep;

@Keep
public class AppAds {
    public String appName;
    public String noOfDownloads;
    public String playStoreUrl;
    public int appImage;

    /**
     * The arguments come image first, then name, downloads and link.
     */
    public AppAds(int appImage,String appName,String noOfDownloads,String playStoreUrl) {
        this.appImage = appImage;
        this.appName = appName;
        this.playStoreUrl = playStoreUrl;
        this.noOfDownloads = noOfDownloads;
    }

    public int getAppImage() {
        return appImage;
    }

    public void setAppImage(int appImage) {
        this.appImage = appImage;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getNoOfDownloads() {
        return noOfDownloads;
    }

    public void setNoOfDownloads(String noOfDownloads) {
        this.noOfDownloads = noOfDownloads;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }
}
