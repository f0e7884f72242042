package de.solvitia.talentcube.main.b2b.model;

import app.common.model.ApiModelBase;

/**
 * Company photo. CompanyAwardViewModel extends it and is parceled with url and id only.
 */
public class CompanyPhotoViewModel extends ApiModelBase {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
