// Stand-in for Fetch2 (fetch2core 3.0)'s Func: not served here
package com.tonyodev.fetch2core;

public interface Func<R> {

    void call(R result);
}
