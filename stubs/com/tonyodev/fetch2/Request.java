// Stand-in for Fetch2 3.0's Request: not served here
package com.tonyodev.fetch2;

/** A download of url into the file at the given path. The id is derived from both. */
public class Request {

    private final String url;
    private final String file;
    private final int id;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = (url.hashCode() * 31) + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
