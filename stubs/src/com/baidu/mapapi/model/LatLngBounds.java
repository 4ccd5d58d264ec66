// Stand-in for the Baidu map SDK LatLngBounds (com.baidu.mapapi.model), not served by Maven Central:
// only what the app calls. A latitude/longitude box given by its north-east and south-west corners.
package com.baidu.mapapi.model;

import java.util.List;

public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    /** The middle of the box (arithmetic mean of the corners). */
    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2,
                (northeast.longitude + southwest.longitude) / 2);
    }

    /** True if the point lies inside the box or on its edge; false for null. */
    public boolean contains(LatLng point) {
        if (point == null) {
            return false;
        }
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    @Override
    public String toString() {
        return "southwest: " + southwest + "\nnortheast: " + northeast;
    }

    public static final class Builder {
        private double minLat = Double.NaN;
        private double maxLat = Double.NaN;
        private double minLng = Double.NaN;
        private double maxLng = Double.NaN;
        private boolean empty = true;

        public Builder() {
        }

        /** Widens the box to hold the point; null is ignored. */
        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (empty) {
                minLat = maxLat = point.latitude;
                minLng = maxLng = point.longitude;
                empty = false;
            } else {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
            return this;
        }

        public Builder include(List<LatLng> points) {
            if (points != null) {
                for (LatLng p : points) {
                    include(p);
                }
            }
            return this;
        }

        /** The smallest box holding every included point, or null if none was included. */
        public LatLngBounds build() {
            if (empty) {
                return null;
            }
            return new LatLngBounds(new LatLng(maxLat, maxLng), new LatLng(minLat, minLng));
        }
    }
}
