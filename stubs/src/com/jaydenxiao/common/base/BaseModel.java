// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

/** Marker for the M of MVP: the contracts' Model interfaces extend it. */
public interface BaseModel {
}
