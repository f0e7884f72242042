/*
 * Holds a video's url and thumbnail as public strings with plain getters and setters, next to the
 * id inherited from ApiModelBase.
 */
package de.solvitia.talentcube.main.b2b.model;

import app.common.model.ApiModelBase;

/**
 * Company video with its preview image.
 */
public class CompanyVideoViewModel extends ApiModelBase {
    public String thumbnail;

    public String url;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
