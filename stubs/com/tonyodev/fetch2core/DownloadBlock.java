// Stand-in for Fetch2 (fetch2core 3.0)'s DownloadBlock: not served here
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
