/*
 * Data holder for three strings, an app name, a value and an app link, exposed as public fields
 * with getter and setter pairs.
 */
package com.caldalin.whatschat.model;

import androidx.annotation.Keep;

@Keep
public class UploadUploadInfo {
  public String appName;
  public String value;
  public String appLink;

    /**
     * Leaves all three fields null so the object can be filled in afterwards.
     */
    public UploadUploadInfo() { }

    /**
     * Stores the arguments as given, in the order name, value, link.
     */
    public UploadUploadInfo(String appName,String value, String appLink) {
        this.appName = appName;
        this.value = value;
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}
