// Stand-in for the Baidu location SDK BDAbstractLocationListener (com.baidu.location), not served by
// Maven Central: only what the app calls. Receives fixes from a LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public BDAbstractLocationListener() {
    }

    public abstract void onReceiveLocation(BDLocation location);
}
