// Stand-in for Fetch2 3.0's Download: not served here
package com.tonyodev.fetch2;

public interface Download {

    int getId();

    String getUrl();

    String getFile();
}
