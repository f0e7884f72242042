// Stand-in for Fetch2 3.0's DownloadInfo: not served here
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

public class DownloadInfo implements Download {

    private final int id;
    private final String url;
    private final String file;

    /**
     * Only the id, url and file are copied from the request, whereas a Fetch2 download also
     * carries its status and progress.
     */
    public DownloadInfo(Request request) {
        this.id = request.getId();
        this.url = request.getUrl();
        this.file = request.getFile();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }
}
