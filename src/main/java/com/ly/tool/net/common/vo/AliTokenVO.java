package com.ly.tool.net.common.vo;

/**
 * Where to upload to OSS: the STS credentials come from getTokenUrl.
 */
public class AliTokenVO {
    /**
     * Gson fills these by reflection, so the fields need no setters.
     */
    private String getTokenUrl;
    private String bucketName;
    private String endPoint;
    private String fileDir;

    public String getGetTokenUrl() {
        return getTokenUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getFileDir() {
        return fileDir;
    }
}
