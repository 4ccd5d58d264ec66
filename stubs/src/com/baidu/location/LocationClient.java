// Stand-in for the Baidu location SDK LocationClient (com.baidu.location), not served by Maven Central:
// only what the app calls. Backed by the platform LocationManager: start() asks the providers that
// exist (GPS if the option opens it, network) for updates at the option's interval and also reports
// the last known fix; each fix reaches the listeners on the main thread as a BDLocation. Coordinates
// are the platform's own (WGS84, reported as coorType "wgs84"): nothing converts them, and there is no
// geocoding, so city/address/description stay null.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> abstractListeners =
            new CopyOnWriteArrayList<BDAbstractLocationListener>();
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean singleFix;
    /** Bumped by stop() so that fixes posted before it are dropped. */
    private int generation;
    private BDLocation lastLocation;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started || location == null) {
                return;
            }
            if (singleFix) {
                removeUpdates();
            }
            deliver(toBDLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Must be called with true before any client is made (the SDK's privacy rule). */
    public static void setAgreePrivacy(boolean agree) {
        privacyAgreed = agree;
    }

    public LocationClient(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("call LocationClient.setAgreePrivacy(true) before creating a client");
        }
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Takes effect at once if the client is running. */
    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
        if (started) {
            removeUpdates();
            requestUpdates();
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) {
            abstractListeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** The last fix delivered, or null. */
    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        requestUpdates();
        Location last = newestLastKnown();
        if (last != null) {
            deliver(toBDLocation(last));
        }
    }

    /** Asks for a fresh fix while started (with a span below 1000 ms, the next single fix). */
    public void requestLocation() {
        if (started) {
            removeUpdates();
            requestUpdates();
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        generation++;
        removeUpdates();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** GPS (if the option opens it) and network, among the providers this device has. */
    private List<String> providers(LocationManager lm) {
        List<String> wanted = new ArrayList<String>();
        List<String> all = lm.getAllProviders();
        if (all == null) {
            return wanted;
        }
        if (option.openGps && all.contains(LocationManager.GPS_PROVIDER)) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        return wanted;
    }

    private void requestUpdates() {
        LocationManager lm = manager();
        if (lm == null) {
            return;
        }
        long minTime;
        float minDistance = 0f;
        if (option.autoNotify) {
            minTime = Math.max(0, option.autoNotifyMinTimeInterval);
            minDistance = Math.max(0, option.autoNotifyMinDistance);
            singleFix = false;
        } else if (option.scanSpan >= 1000) {
            minTime = option.scanSpan;
            singleFix = false;
        } else {
            minTime = 0;
            singleFix = true;
        }
        for (String provider : providers(lm)) {
            try {
                lm.requestLocationUpdates(provider, minTime, minDistance, platformListener,
                        Looper.getMainLooper());
            } catch (SecurityException e) {
                // no location permission: nothing will arrive from this provider
            } catch (IllegalArgumentException e) {
                // provider vanished
            }
        }
    }

    private void removeUpdates() {
        LocationManager lm = manager();
        if (lm != null) {
            try {
                lm.removeUpdates(platformListener);
            } catch (RuntimeException ignored) {
                // nothing registered
            }
        }
    }

    private Location newestLastKnown() {
        LocationManager lm = manager();
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : providers(lm)) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (RuntimeException e) {
                // no permission or no such provider
            }
        }
        return best;
    }

    private BDLocation toBDLocation(Location l) {
        BDLocation b = new BDLocation();
        b.setLatitude(l.getLatitude());
        b.setLongitude(l.getLongitude());
        b.setRadius(l.hasAccuracy() ? l.getAccuracy() : 0f);
        b.setDirection(l.getBearing());
        b.setSpeed(l.hasSpeed() ? l.getSpeed() * 3.6f : 0f);
        b.setAltitude(l.getAltitude());
        long time = l.getTime() > 0 ? l.getTime() : System.currentTimeMillis();
        b.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time)));
        b.setLocType(LocationManager.GPS_PROVIDER.equals(l.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        b.setCoorType("wgs84");
        return b;
    }

    /** Hands the fix to every listener on the main thread, unless stop() comes first. */
    private void deliver(final BDLocation location) {
        final int gen = generation;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || gen != generation) {
                    return;
                }
                lastLocation = location;
                for (BDAbstractLocationListener l : abstractListeners) {
                    l.onReceiveLocation(location);
                }
                for (BDLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }
}
