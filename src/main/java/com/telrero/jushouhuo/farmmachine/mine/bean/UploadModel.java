package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * Upload reply: the stored file's path, relative to the picture base URL.
 */
public class UploadModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
