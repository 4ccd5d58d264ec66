/*
 * Converts coordinates between the WGS-84, GCJ-02 and BD-09 systems, and fetches a street address
 * for a point to show in a TextView. Both address methods skip null or zero coordinates. They
 * convert the point from WGS-84 to BD-09, set the shared static ApiConstants.HOST_CHANGE to true,
 * and post the point through Api.getDefault(1). They then format the reply asynchronously into the
 * given TextView. On error, the error message takes the place of the address. The conversion
 * methods are pure static math: GCJ-02 is reached from WGS-84 by a polynomial-and-sine offset, and
 * BD-09 from GCJ-02 by a small polar-coordinate adjustment.
 */
package com.lanmemex.power_lms.utils;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;

public class BDMapUtils {
    /**
     * Equals pi*3000/180; scales the latitude and longitude inside the sine and cosine correction
     * terms of bd2gcj and gcj2bd.
     */
    public static final double x_pi = 52.35987755982988;
    /**
     * Eccentricity squared and semi-major axis, in metres, of the ellipsoid wgs2gcj uses to turn
     * its metre-scale offsets into degrees.
     */
    static double eccentricitySquared = 0.006693421622965943d;
    static double pi = 3.141592653589793d;
    static double earthRadius = 6378245.0d;

    /**
     * 地图坐标转换为对应地址并赋值给文本
     *
     * @param type 含"-"时按格式拼接地址，含"位置"或"地址"时作为地址前缀，否则只显示地址
     */

    public static void LatToAddress2(Double latitude, Double longitude, TextView tv, String type) {
        // A zero in either coordinate alone also skips the request, leaving the TextView's current
        // text unchanged.
        if (latitude == null || longitude == null || latitude == 0 || longitude == 0) {
            return;
        }
        // The flag is set to true before every request and is never reset in this class.
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder requestMap = StringBodyParamBuilder.create();
        // Input is treated as WGS-84; the backend receives the BD-09 result of convert.
        LatLng lat = BDMapUtils.convert(new LatLng(latitude, longitude));
        requestMap.add("Lat", lat.latitude);
        requestMap.add("Lon", lat.longitude);
        Api.getDefault(1).PostBD09ToAddress(requestMap.build())
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscriber<BD09ToAddressBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onError(String message) {
                        // The error text is written only when type is non-empty, tv is non-null
                        // and the message is non-empty; otherwise the TextView is left as it was.
                        if (!type.equals("") && tv != null) {
                            if (!message.equals("")) {
                                // Order matters: a type containing "-" wins over one that also
                                // contains "位置"; e.g. "停车位置" shows as "停车位置" followed by the
                                // address, while a type with neither marker shows the bare
                                // message.
                                if (type.contains("-")) {
                                    tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.new_monvical_str), type, message));
                                } else if (type.contains("位置") || type.contains("地址")) {
                                    tv.setText(type + message);
                                } else {
                                    tv.setText(message);
                                }
                            }
                        }
                    }

                    @Override
                    protected void _onNext(BD09ToAddressBean bean) {
                        // Same three-way choice as _onError, using the returned address; here an
                        // empty type falls through to the last branch and shows the address alone.
                        if (type.contains("-")) {
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.new_monvical_str), type, bean.getAddress()));
                        } else if (type.contains("位置") || type.contains("地址")) {
                            tv.setText(type + bean.getAddress());
                        } else {
                            tv.setText(bean.getAddress());
                        }
                    }
                });
    }

    /**
     * 地图坐标转换为对应地址并赋值给文本 -停车的地址返回展示
     *
     * @param type 含"围栏"时按围栏格式展示，"P"时展示停留时长
     */

    public static void LatToAddress3(Double latitude, Double longitude, TextView tv, String type, TingCheBean TingCheBean) {
        if (latitude == null || longitude == null || latitude == 0 || longitude == 0) {
            return;
        }
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder requestMap = StringBodyParamBuilder.create();
        LatLng lat = BDMapUtils.convert(new LatLng(latitude, longitude));
        requestMap.add("Lat", lat.latitude);
        requestMap.add("Lon", lat.longitude);
        Api.getDefault(1).PostBD09ToAddress(requestMap.build())
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscriber<BD09ToAddressBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onError(String message) {
                        // Fence types fill cgj_tingche_p1 with fence name, angle, ACC state, star
                        // count, total mileage, speed, stop time, then the error message in the
                        // address slot.
                        if (type.contains("围栏")) {
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p1),
                                    TingCheBean.getWeilanName(), TingCheBean.getAngleFormat(), TingCheBean.isACCKai() ? "开启" : "关闭", TingCheBean.getStarnum() + "", TingCheBean.getTotalMileage() + "", TingCheBean.getSpeed() + "km/h", TingCheBean.getStopTime(), message));
                        } else {
                            // The error path has no separate "P" case: "P" and every other
                            // non-fence type use cgj_tingche_p with getStopTime() as the first
                            // argument.
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p),
                                    TingCheBean.getStopTime(), TingCheBean.getAngleFormat(), TingCheBean.getSpeed() + "km/h", TingCheBean.isACCKai() ? "开启" : "关闭", TingCheBean.getTotal() + "公里", message, TingCheBean.getStarnum() + ""));
                        }
                    }

                    @Override
                    protected void _onNext(BD09ToAddressBean bean) {
                        if (type.contains("围栏")) {
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p1),
                                    TingCheBean.getWeilanName(), TingCheBean.getAngleFormat(), TingCheBean.isACCKai() ? "开启" : "关闭", TingCheBean.getStarnum() + "", TingCheBean.getTotalMileage() + "", TingCheBean.getSpeed() + "km/h", TingCheBean.getStopTime(), bean.getAddress()));
                        } else if (type.equals("P")) {
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p),
                                    TingCheBean.getCurTime() + "起停留" + TingCheBean.getTingCheTime(), TingCheBean.getAngleFormat(), TingCheBean.getSpeed() + "km/h", TingCheBean.isACCKai() ? "开启" : "关闭", TingCheBean.getTotal() + "公里", bean.getAddress(), TingCheBean.getStarnum() + ""));
                        } else {
                            // Other types use cgj_tingche_p2 with the same argument order as
                            // cgj_tingche_p: time, angle, speed, ACC state, total with "公里",
                            // address, star count.
                            tv.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p2),
                                    TingCheBean.getStopTime(), TingCheBean.getAngleFormat(), TingCheBean.getSpeed() + "km/h", TingCheBean.isACCKai() ? "开启" : "关闭", TingCheBean.getTotal() + "公里", bean.getAddress(), TingCheBean.getStarnum() + ""));
                        }
                    }
                });
    }

    /**
     * Returns a new LatLng built from wgs2bd; the input object is not changed.
     */
    public static LatLng convert(LatLng latLng) {
        double input_lat = latLng.latitude;
        double input_lon = latLng.longitude;
        double[] datas = wgs2bd(input_lat, input_lon);
        return new LatLng(datas[0], datas[1]);
    }

    /**
     * Approximately reverses gcj2bd: it removes the fixed 0.0065/0.006 shift, then subtracts the
     * radius and angle corrections. Because those corrections are taken at the shifted point, a
     * round trip can differ slightly. Arrays are {lat, lon}.
     */
    public static double[] bd2gcj(double bd_lat, double bd_lon) {
        double x = bd_lon - 0.0065d, y = bd_lat - 0.006d;
        double z = Math.sqrt(x * x + y * y) - 0.00002d * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003d * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lat, gg_lon};
    }

    /**
     * Treats (lon, lat) as a plane point in polar form, nudges the radius by 0.00002*sin(lat*x_pi)
     * and the angle by 0.000003*cos(lon*x_pi), converts back, then shifts lon by 0.0065 and lat by
     * 0.006.
     */
    public static double[] gcj2bd(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002d * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003d * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065d;
        double bd_lat = z * Math.sin(theta) + 0.006d;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * Compares with exact double equality, so values that differ only by rounding count as
     * different; either argument null gives false.
     */
    public static boolean isLatlngEqual(LatLng latLng1, LatLng latLng2) {
        if (latLng1 != null && latLng2 != null) {
            if (latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude) {
                return true;
            }
        }
        return false;
    }

    /**
     * Latitude offset in metre-scale units, from x (longitude minus 105) and y (latitude minus 35)
     * as prepared by wgs2gcj.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat; its sine terms depend only on x.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    public static double[] wgs2gcj(double wgs_lat, double wgs_lon) {
        // Centres the point on 105°E, 35°N; e.g. 39.9°N, 116.4°E gives x = 11.4 and y = 4.9. The
        // offset is applied to any input, with no region test.
        double x = wgs_lon - 105.0;
        double y = wgs_lat - 35.0;
        double dLat = transformLat(x, y);
        double dLon = transformLon(x, y);
        double radLat = wgs_lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic = 1 - e²·sin²φ. The meridian radius a(1-e²)/magic^1.5 and the parallel radius
        // a·cosφ/√magic, multiplied by pi/180, divide the offsets to turn metres into degrees.
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * pi);
        double gg_lat = wgs_lat + dLat;
        double gg_lon = wgs_lon + dLon;
        return new double[]{gg_lat, gg_lon};
    }

    /**
     * Chains wgs2gcj and gcj2bd; both the intermediate and the returned arrays are ordered {lat,
     * lon}.
     */
    public static double[] wgs2bd(double lat, double lon) {
        double[] gpsy = wgs2gcj(lat, lon);
        double[] baidu = gcj2bd(gpsy[0], gpsy[1]);
        return baidu;
    }
}
