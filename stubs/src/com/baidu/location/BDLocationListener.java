// Stand-in for the Baidu location SDK BDLocationListener (com.baidu.location), not served by Maven
// Central: only what the app calls. Receives fixes from a LocationClient (older interface form).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
