/*
 * Maps car status values to icon and color resources, fetches and caches per-color car icons from
 * the server, and transforms bitmaps. The two icon lookups share the static mlist cache: they load
 * it from LitePal when it is empty, search it by icon code, and on a miss or an older version post
 * a request whose callback writes the database row and updates the cache. Each lookup then picks
 * the color's encoded image through iconColor and turns it into a bitmap, either through
 * scaleBitmap or through ImageUtil.stringToBitmap3. The other methods are independent helpers:
 * status-to-resource switches, compass labels for a heading, department icons, and matrix-based
 * scaling and rotation.
 */
package com.lanmemex.power_lms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.TextView;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;

import java.util.List;

import org.litepal.LitePal;

/**
 *
 *          CarStateFactory
 *  类名
 *          1、车辆图标展示
 *          2、车辆状态相关的颜色、图标、方向转换
 *          3、工具类
 */

public class CarStateFactory {

     static Bitmap newBM;


      /**
       * Cache of the CarIconsBean rows read from LitePal, shared by both icon lookups. It is
       * reloaded only while null or empty. Rows saved or updated by the request callbacks below
       * are also put into it.
       */
      static List<CarIconsBean>mlist;

    /**
     * 车辆状态类型
     */
    public enum StatusType{
        ONLINE("0"),    /** 在线**/
        DRIVE("1"),     /** 行驶**/
        STOP("2"),      /** 停车 **/
        UN_LOCATION("3"),   /** 未定位**/
        OUTLINE("4"),       /** 离线 **/
        WARING("5"),
        EXPIRE("6"),
        EXCEPTION("7"),      /** 异常 **/
        TASK("8");

        /**
         * Wire code the server sends for this state. The codes run "0" through "8" in declaration
         * order.
         */
        private String status;

        StatusType(String Status){
            status=Status;
        }

        public String getStatus(){
            return status;
        }

        /**  遍历获取指定状态类型 */
        public static StatusType fromStatus(String word){
            // Linear scan comparing each constant's code with equals. A null or unknown word, such
            // as "9", yields null rather than an exception, so callers must handle null.
            for (StatusType statusType: values()){
                if (statusType.getStatus().equals(word)){
                    return statusType;
                }
            }
            return null;
        }
    }

    /**
     * 根据中心接口提供值状态显示车辆图标
     * @param status : gray  green   red    orange  purple    blue
     */
    public static int getCarColorByStatus(String status){
      // Starts from the offline icon, so any color outside the six cases falls back to it. The
      // status must not be null, because a switch on a null String throws NullPointerException.
      int carColor = R.mipmap.icon_caroutline;
        switch (status){
            case "green" : //在线
                carColor = R.mipmap.icon_online  ;
                break;
            case "blue":    //行驶
                carColor =  R.mipmap.icon_drive   ;
                break;
            case "red" :    //SOS
                 carColor =  R.mipmap.icon_sos     ;
                break;
            case "orange":    //未定位
                 carColor =  R.mipmap.icon_ungps    ;
                break;
            case "purple":      //异常
                carColor =  R.mipmap.icon_exception  ;
                break;
            case "gray":     //离线（包括过期）
                carColor =  R.mipmap.icon_caroutline;
                break;
        }
        return carColor;
    }

    /**
     * 根据图标编号和状态颜色获取车辆图标
     * @param IconCode : 图标编号
     * 本地缓存没有该图标或版本较旧时，从服务器获取图标并保存到本地
     */

    public static Bitmap getCarColorIcon(final int  IconCode, String version, String color, float size) {
       // One-element array so the anonymous subscriber below can assign the server response. Java
       // only lets inner classes capture effectively final locals, so a plain local variable could
       // not be written from the callback.
       final CarIconsBean[] carIconsBean = {null};
        // Lazy fill: the database is read only while the cache is null or empty. After the first
        // non-empty load, lookups read only mlist, which the callbacks below keep in step with the
        // rows they write.
        if (mlist == null || mlist.size() == 0) {
            mlist = LitePal.findAll(CarIconsBean.class);
        }
        if (mlist != null &&mlist.size() > 0) {
            // Takes the first entry whose icon code matches. If the cache holds duplicates, the
            // later ones are not used here.
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getIconCode() == IconCode) {
                   carIconsBean[0] = mlist.get(i);
                     break;
                }
            }
        }
        // Miss path. The request callback inserts a new row and appends it to mlist, so a later
        // call with the same code finds it in the cache.
        if(carIconsBean[0] ==null) {
            //本地没有该图标，向服务器请求并保存
            ApiConstants.HOST_CHANGE = true;
            StringBodyParamBuilder params = StringBodyParamBuilder.create();
            params.add("IconCode", IconCode);
            Api.getDefault(1).PostCarOneIcon(params.build())
                    .compose(RxHelper.<CarIconsBean>handleResult())
                    .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                        @Override
                        protected void _onNext(CarIconsBean carIconsBeans) {
                            // Stores the response in the holder. It reaches the caller only if
                            // this runs before the return statement below.
                            carIconsBean[0] = carIconsBeans;
                            // Copies the response field by field into a new bean and saves that as
                            // a row, and adds that bean to the cached list.
                            CarIconsBean bean = new CarIconsBean();
                            bean.setIconVersion(carIconsBeans.getIconVersion());
                            bean.setIconCode(carIconsBeans.getIconCode());
                            bean.setIconName(carIconsBeans.getIconName());
                            bean.setIconBlue(carIconsBeans.getIconBlue());
                            bean.setIconGray(carIconsBeans.getIconGray());
                            bean.setIconGreen(carIconsBeans.getIconGreen());
                            bean.setIconOrange(carIconsBeans.getIconOrange());
                            bean.setIconPurple(carIconsBeans.getIconPurple());
                            bean.setIconRed(carIconsBeans.getIconRed());
                            bean.setCreateTime(carIconsBeans.getCreateTime());
                            bean.setIconName(carIconsBeans.getIconName());
                            bean.setUpdateTime(carIconsBeans.getUpdateTime());
                            // save inserts a new row. The refresh path instead overwrites existing
                            // rows with updateAll.
                            bean.save();
                            mlist.add(bean);
                        }

                        // The empty error handler means a failed request caches nothing, so the
                        // next call with this code requests again.
                        @Override
                        protected void _onError(String message) {

                        }
                    });
            // Built from whatever carIconsBean[0] holds when this line runs. While it is null,
            // iconColor returns an empty string; if the decode then yields null, scaleBitmap
            // substitutes the default caricon image.
            return scaleBitmap(ImageUtil.stringToBitmap2(iconColor(color,carIconsBean[0])),size);
        }else{
           // Hit path. A refresh happens only when the stored version string differs from the
           // requested one and TimeUtil.compareToTime(stored, requested) is negative. Equal
           // strings or a non-negative comparison keep the cache as it is.
           int compareToTime =  TimeUtil.compareToTime(carIconsBean[0].getIconVersion(),version);
            if(!carIconsBean[0].getIconVersion().equals(version)&&compareToTime<0){
                //本地图标版本较旧，向服务器请求并更新
                ApiConstants.HOST_CHANGE = true;
                StringBodyParamBuilder params = StringBodyParamBuilder.create();
                params.add("IconCode", IconCode);
                Api.getDefault(1).PostCarOneIcon(params.build())
                        .compose(RxHelper.<CarIconsBean>handleResult())
                        .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                            @Override
                            protected void _onNext(CarIconsBean carIconsBean) {


                                CarIconsBean bean = new CarIconsBean();
                                bean.setIconVersion(carIconsBean.getIconVersion());
                                bean.setIconCode(carIconsBean.getIconCode());
                                bean.setIconName(carIconsBean.getIconName());
                                bean.setIconBlue(carIconsBean.getIconBlue());
                                bean.setIconGray(carIconsBean.getIconGray());
                                bean.setIconGreen(carIconsBean.getIconGreen());
                                bean.setIconOrange(carIconsBean.getIconOrange());
                                bean.setIconPurple(carIconsBean.getIconPurple());
                                bean.setIconRed(carIconsBean.getIconRed());
                                bean.setCreateTime(carIconsBean.getCreateTime());
                                bean.setIconName(carIconsBean.getIconName());
                                bean.setUpdateTime(carIconsBean.getUpdateTime());
                                // Overwrites every stored row with this icon code instead of
                                // inserting a new one, then replaces each matching cache entry.
                                // The loop does not break, so all duplicate entries are replaced.
                                bean.updateAll("IconCode = ?",IconCode+"");
                                for (int i = 0; i < mlist.size(); i++) {
                                    if (mlist.get(i).getIconCode() == IconCode) {
                                        mlist.set(i, bean);
                                    }
                                }
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
                // This call still draws the cached, older icon. The refreshed entry is used by
                // later calls once the callback has replaced it in mlist.
                return scaleBitmap(ImageUtil.stringToBitmap2(iconColor(color,carIconsBean[0])),size);
            }else {
                // The cached version is current, so no request is made.
                return scaleBitmap(ImageUtil.stringToBitmap2(iconColor(color,carIconsBean[0])),size);
        }
        }
    }


    /**
     * Same cache lookup, miss request and version refresh as getCarColorIcon. The bitmap, however,
     * comes from ImageUtil.stringToBitmap3 sized to width and height instead of from scaleBitmap's
     * ratio, so this path has no caricon fallback for a null decode.
     */
    public static Bitmap getCarColorIcon2(final int  IconCode, String version, String color, float width, float height) {
        final CarIconsBean[] carIconsBean = {null};
        if (mlist == null || mlist.size() == 0) {
            mlist = LitePal.findAll(CarIconsBean.class);
        }
        if (mlist != null &&mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getIconCode() == IconCode) {
                    carIconsBean[0] = mlist.get(i);
                    break;
                }
            }
        }
        if(carIconsBean[0] ==null) {
            //本地没有该图标，向服务器请求并保存
            ApiConstants.HOST_CHANGE = true;
            StringBodyParamBuilder params = StringBodyParamBuilder.create();
            params.add("IconCode", IconCode);
            Api.getDefault(1).PostCarOneIcon(params.build())
                    .compose(RxHelper.<CarIconsBean>handleResult())
                    .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                        @Override
                        protected void _onNext(CarIconsBean carIconsBeans) {
                            carIconsBean[0] = carIconsBeans;
                            CarIconsBean bean = new CarIconsBean();
                            bean.setIconVersion(carIconsBeans.getIconVersion());
                            bean.setIconCode(carIconsBeans.getIconCode());
                            bean.setIconName(carIconsBeans.getIconName());
                            bean.setIconBlue(carIconsBeans.getIconBlue());
                            bean.setIconGray(carIconsBeans.getIconGray());
                            bean.setIconGreen(carIconsBeans.getIconGreen());
                            bean.setIconOrange(carIconsBeans.getIconOrange());
                            bean.setIconPurple(carIconsBeans.getIconPurple());
                            bean.setIconRed(carIconsBeans.getIconRed());
                            bean.setCreateTime(carIconsBeans.getCreateTime());
                            bean.setIconName(carIconsBeans.getIconName());
                            bean.setUpdateTime(carIconsBeans.getUpdateTime());
                            bean.save();
                            mlist.add(bean);
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
            // As in the first lookup, uses carIconsBean[0] as it stands at this point. On a miss
            // it is null unless the callback has already run.
            return ImageUtil.stringToBitmap3(iconColor(color,carIconsBean[0]),width,height);
        }else{
            int compareToTime =  TimeUtil.compareToTime(carIconsBean[0].getIconVersion(),version);
            // Same refresh rule as getCarColorIcon: the version strings differ and the comparison
            // is negative.
            if(!carIconsBean[0].getIconVersion().equals(version)&&compareToTime<0){
                //本地图标版本较旧，向服务器请求并更新
                ApiConstants.HOST_CHANGE = true;
                StringBodyParamBuilder params = StringBodyParamBuilder.create();
                params.add("IconCode", IconCode);
                Api.getDefault(1).PostCarOneIcon(params.build())
                        .compose(RxHelper.<CarIconsBean>handleResult())
                        .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                            @Override
                            protected void _onNext(CarIconsBean carIconsBean) {


                                CarIconsBean bean = new CarIconsBean();
                                bean.setIconVersion(carIconsBean.getIconVersion());
                                bean.setIconCode(carIconsBean.getIconCode());
                                bean.setIconName(carIconsBean.getIconName());
                                bean.setIconBlue(carIconsBean.getIconBlue());
                                bean.setIconGray(carIconsBean.getIconGray());
                                bean.setIconGreen(carIconsBean.getIconGreen());
                                bean.setIconOrange(carIconsBean.getIconOrange());
                                bean.setIconPurple(carIconsBean.getIconPurple());
                                bean.setIconRed(carIconsBean.getIconRed());
                                bean.setCreateTime(carIconsBean.getCreateTime());
                                bean.setIconName(carIconsBean.getIconName());
                                bean.setUpdateTime(carIconsBean.getUpdateTime());
                                bean.updateAll("IconCode = ?",IconCode+"");
                                for (int i = 0; i < mlist.size(); i++) {
                                    if (mlist.get(i).getIconCode() == IconCode) {
                                        mlist.set(i, bean);
                                    }
                                }
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
                // Draws the older cached icon. The replacement written by the callback serves
                // later calls.
                return ImageUtil.stringToBitmap3(iconColor(color,carIconsBean[0]),width,height);
            }else {
                return ImageUtil.stringToBitmap3(iconColor(color,carIconsBean[0]),width,height);
            }
        }
    }


    /**
     * 根据中心接口提供值状态显示文字颜色
     * @param status
     * @return
     */
    public static int getCarTextColorByStatus(String status){
        // Same color keys as getCarColorByStatus, mapped to text color resources. Unknown keys
        // keep the offline color, and a null status throws at the switch.
        int color = R.color.car_status_outline;
        switch (status){
            case "green" :
                color = R.color.car_status_online  ;
                break;
            case "blue":
                color =  R.color.car_status_drive   ;
                break;
            case "red" :
                color =  R.color.car_status_sos     ;
                break;
            case "orange":
                color =  R.color.car_status_ungps   ;
                break;
            case "purple":
                color =  R.color.car_status_exception   ;
                break;
            case "gray":
                color =  R.color.car_status_outline;
                break;
        }
        return color;

    }

    /**
     * 根据中心接口提供值状态显示文字背景+文字颜色
     */
    public static void getDriverCarTextColorByStatus(TextView textView,String status){
        // Defaults are the grey text on the new_eef_4 background also used for 离线, so any other
        // label renders like offline. Unlike the color-key methods, this switches on the displayed
        // Chinese status text.
        int backColor = R.drawable.new_eef_4;
        int textColor = R.color.color_999;
        switch (status){
            case "在线" :
                textColor = R.color.new_11c  ;
                backColor = R.drawable.new_eaf_zuoye_4;
                break;
            case "未定位":
                textColor =  R.color.color_f79   ;
                backColor =  R.drawable.new_fff8ea_4     ;
                break;
            case "已过期" :
                textColor =   R.color.new_fd6     ;
                backColor =  R.drawable.new_fff1ea_4    ;
                break;
            case "离线" :
                textColor =   R.color.color_999     ;
                backColor =  R.drawable.new_eef_4    ;
                break;
        }
        // Resources.getColor resolves the resource id to an ARGB value first, because setTextColor
        // expects a color rather than an id.
        textView.setTextColor(BaseApplication.getAppResources().getColor(textColor));
        textView.setBackgroundResource(backColor);
    }

    /**
     * 根据中心接口提供值状态显示车辆图
     * @param color : gray  green   red    orange  purple    blue
     */
    public static String iconColor(String color,CarIconsBean carIconsBean){
        // Returns the encoded image string for the color. It stays empty when the bean is null,
        // when the color is null or empty, or when the color is not one of the six keys, so
        // callers must cope with an empty string.
        String colors = "";
        if(carIconsBean != null) {
            if (color == null || color.equals("")) {
                Log.d("1111111111111111", "0000000000000000");
            } else {

                switch (color) {
                    case "green": //在线
                        colors = carIconsBean.getIconGreen();
                        break;
                    case "blue":    //行驶
                        colors = carIconsBean.getIconBlue();
                        break;
                    case "red":    //SOS
                        colors = carIconsBean.getIconRed();
                        break;
                    case "orange":    //未定位
                        colors = carIconsBean.getIconOrange();
                        break;
                    case "purple":      //异常
                        colors = carIconsBean.getIconPurple();
                        break;
                    case "gray":     //离线（包括过期）
                        colors = carIconsBean.getIconGray();
                        break;

                }
            }
        }else{
            Log.d("1111111111111111", "0000000000000000");
        }
             return colors;
    }



    /**
     * 图片缩放
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static  Bitmap imageScale(Bitmap bitmap ,int newWidth ,int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Each axis is scaled on its own, so the aspect ratio is not kept. For example, 200x100
        // scaled to 50x50 gives scaleWidth 0.25 and scaleHeight 0.5.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // postScale on an identity matrix just sets the scale. createBitmap below applies it with
        // filtering on, for smoother output.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return newBitmap;
    }
    /**
     * Rotates origin by alpha degrees. createBitmap sizes the result to the rotated bounds, and a
     * null input returns null. When a new bitmap is produced the input is recycled, so callers
     * must not use origin afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap origin, float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // Bitmap equals compares identity here. createBitmap can hand back the source object
        // itself, and recycling it in that case would destroy the returned bitmap.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    /**
     * 图片缩放
     *
     * @param origin
     * @param ratio
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        Bitmap bitmap1;
        // A null bitmap is replaced by the bundled caricon image, returned unscaled.
        if (origin == null||origin.equals("")) {
            bitmap1 = BitmapFactory.decodeResource(BaseApplication.getAppResources(), R.mipmap.caricon);
             return bitmap1;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The ratio applies to both axes, so a 100x60 bitmap with ratio 0.5 becomes 50x30. With
        // ratio 1, createBitmap can return origin itself, which the identity check below handles.
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        // Recycles the input only after a distinct scaled copy exists, so the caller's original
        // bitmap is no longer usable.
        origin.recycle();
        return newBM;
    }

    /**
     * 获取行驶方向
     *
     * @param route
     * @return
     */

    public static String getCarRouteByState(int route) {
        // Eight 45-degree sectors centered on the compass points; for example, 100 gives 正东 and
        // 350 gives 正北. Because route is an int it never equals a .5 boundary. Values below 22.5
        // or above 337.5, including negatives and values over 360, all map to 正北.
        double angel = (double) route;
        String wayPosition = "未知";
        if (angel < 22.5 || angel > 337.5) {
            wayPosition = "正北";
        } else if (angel > 22.5 && angel < 67.5) {
            wayPosition = "东北";
        } else if (angel > 67.5 && angel < 112.5) {
            wayPosition = "正东";
        } else if (angel > 112.5 && angel < 157.5) {
            wayPosition = "东南";
        } else if (angel > 157.5 && angel < 202.5) {
            wayPosition = "正南";
        } else if (angel > 202.5 && angel < 247.5) {
            wayPosition = "西南";
        } else if (angel > 247.5 && angel < 292.5) {
            wayPosition = "正西";
        } else if (angel > 292.5 && angel < 337.5) {
            wayPosition = "西北";
        }
        return wayPosition;
    }

    //部门层级2到10使用同一图标，其余层级使用默认图标
    public static int getDeptIconByLevel(int level){
        // Levels 0 and 1, and any value outside 2..10 including negatives, share ic______8. Only 2
        // through 10 get ic_____.
        int integer;
        switch (level) {
            case 0:
                integer = R.drawable.ic______8;
                break;
            case 1:
                integer = R.drawable.ic______8;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                integer =  R.drawable.ic_____;
                break;
            default:
                integer = R.drawable.ic______8;
                break;
        }
        return integer ;
    }
}
