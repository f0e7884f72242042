// Stand-in for Fetch2 3.0's Error: not served here
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    REQUEST_NOT_SUCCESSFUL,
    UNKNOWN_IO_ERROR
}
