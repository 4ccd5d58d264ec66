/*
 * A test screen that builds RSA-signed requests carrying car records and posts them through Api.
 * initView first runs Test and Test2, which each sign a fixed four-entry map and keep the result
 * only in a local. It then runs PostCarLocation2, which builds 300 records, signs APPID, Noise and
 * the serialized CarList with sign, and posts them with Post_TestSign. postTest_List_Sign posts a
 * single record with a Sign value that its caller supplies. Post_TestSign results are only logged
 * on error, while postTest_List_Sign logs both outcomes.
 */
package com.lanmemex.power_lms;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.TestBean;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Test2Activity extends BaseActivity {
    @Bind(R.id.slide_bg)
    View mSlideView;
    @Bind(R.id.slide_bg2)
    View mSlideView2;
    @Bind(R.id.rg_slide)
    RadioGroup rgSlide;

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Test and Test2 catch their own exceptions, so a signing failure there only prints a
        // stack trace, and PostCarLocation2 still runs.
        Test();
        Test2();

        PostCarLocation2();
    }

    private void PostCarLocation2() {
        JsonArray jsonArray = new JsonArray();
        // Every record gets the same ID, plate and fixed fields. Only Start and End are recomputed
        // on each iteration.
        for (int i = 0; i < 300; i++) {
            Calendar cal1 = Calendar.getInstance();
            // This relies on Calendar's default leniency: at 00:30 the hour becomes -1, which
            // normalizes to 23:30 of the previous day.
            cal1.set(Calendar.HOUR_OF_DAY, cal1.get(Calendar.HOUR_OF_DAY) - 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String start= format.format(cal1.getTime());


            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("ID","3fa85f64-5717-4562-b3fc-2c963f66afa6");
            jsonObject.addProperty("A","A");
            // add with null stores a JSON null member. gson2 below writes these members out, so
            // the "2" keys and Length appear as null in the signed text.
            jsonObject.add("A2",null);
            jsonObject.addProperty("IsMan",true);
            jsonObject.add("IsMan2",null);
            jsonObject.addProperty("Age",0);
            jsonObject.add("Age2",null);
            jsonObject.addProperty("Money",0d);
            jsonObject.add("Money2",null);
            jsonObject.add("Length",null);
            jsonObject.addProperty("PlateNumber","晋C62129");
            jsonObject.addProperty("Start",start);
            jsonObject.addProperty("End", TimeUtil.getCurrentTime2());
            jsonArray.add(jsonObject);
        }
        String private_key = "YOUR_RSA_PRIVATE_KEY";
        HashMap<String, String> postMap = new HashMap<String, String>();
        postMap.put("APPID", "YOUR_APP_ID");
        // Without serializeNulls, Gson would drop the null members, which would change the CarList
        // string that sign hashes.
        Gson gson2 = new GsonBuilder().serializeNulls().create();

        postMap.put("CarList", gson2.toJson(jsonArray));
        postMap.put("Noise", "F81689F22892C1394624099EE4CED994FB67C4C3");

        String s1234125 = "" ;
        // sign sorts the keys, so HashMap order does not affect the result. On exception nothing
        // is sent.
        try {
            s1234125 = sign(postMap,private_key);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The APPID and Noise values sent here are the same ones that were signed. CarList is
        // passed as the JsonArray object itself, and its serialization is left to
        // StringBodyParamBuilder.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create2();
        builder.add("APPID","YOUR_APP_ID");
        builder.add("Noise","F81689F22892C1394624099EE4CED994FB67C4C3");
        builder.add("Sign",s1234125);
        builder.add("CarList",jsonArray);

        ApiConstants.HOST_CHANGE = true;
        // The response is composed with RxHelper.handleResult typed as List<TestBean>. _onNext
        // ignores the list and _onError only logs the message.
        Api.getDefault(1).Post_TestSign(builder.build())
                .compose(RxHelper.<List<TestBean>>handleResult())
               .subscribe(new RxSubscriber<List<TestBean>>(Test2Activity.this,false) {

                   @Override
                   protected void _onError(String message) {
                       Log.e("11111111111111111", message + "==========获取失败。");
                   }

                   @Override
                   protected void _onNext(List<TestBean> testBeans) {
                   }

               });
    }

    /**
     * Posts one record to Test_List_Sign using a Sign value computed by the caller, which is not
     * recomputed here. Unlike PostCarLocation2, every field has a non-null value, and the builder
     * comes from create rather than create2.
     */
    private void postTest_List_Sign(String s1234125) {
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.HOUR_OF_DAY, cal1.get(Calendar.HOUR_OF_DAY)-1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start= format.format(cal1.getTime());
         JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("ID","3fa85f64-5717-4562-b3fc-2c963f66afa6");
        jsonObject.addProperty("A","A");
        jsonObject.addProperty("A2","A");
        jsonObject.addProperty("IsMan",true);
        jsonObject.addProperty("IsMan2",true);
        jsonObject.addProperty("Age",0);
        jsonObject.addProperty("Age2",0);
        jsonObject.addProperty("Money",0);
        jsonObject.addProperty("Money2",0);
        jsonObject.addProperty("Length",0);
        jsonObject.addProperty("PlateNumber","正01-3327");
        jsonObject.addProperty("Start",start);
        jsonObject.addProperty("End", TimeUtil.getCurrentTime2());
        jsonArray.add(jsonObject);
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("APPID","YOUR_APP_ID");
        builder.add("Noise","F81689F22892C1394624099EE4CED994FB67C4C3");
        builder.add("Sign",s1234125);
        builder.add("CarList",jsonArray);

        ApiConstants.HOST_CHANGE = true;
        Api.getDefault(1).Test_List_Sign(builder.build())
                .compose(RxHelper.<String>handleResult())
                .subscribe(new RxSubscriber<String>(Test2Activity.this,false) {
                    @Override
                    protected void _onError(String message) {
                        Log.e("11111111111111111", message + "==========获取失败。");
                    }

                    @Override
                    protected void _onNext(String t) {
                        Log.e("11111111111111111", t + "==========获取成功。");
                    }

                });
    }

    // Sorts the "key=value" pairs, joins them with "&" and signs the result with SHA1withRSA
    public static String sign(Map<String, String> mapData, String privateKey) throws Exception {
        // Only the exact lowercase key "sign" and the empty key are skipped. Values are inserted
        // verbatim, with no escaping.
        List<String> list = new ArrayList<String>();
        mapData.forEach((k, v) -> {
            if (!k.equals("sign") && !k.equals("")) {

                list.add(k + "=" + v);
            }
        });
        // Sorting compares whole "key=value" strings by UTF-16 code units, so uppercase sorts
        // before lowercase and '=' before letters. For Test's map, the text becomes
        // APPID=YOUR_TEST_APP_ID&CarColor=2&Noise=…&PlateNumber=京A78601.
        Collections.sort(list);
        // For an empty map, the joined text is the empty string, and that is what gets signed.
        String data = list.stream().map(x -> new String(x)).collect(Collectors.joining("&"));

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The key string must be Base64 of a PKCS#8 DER private key. If the decoded bytes do not
        // form one, generatePrivate throws, and sign passes the exception to its caller.
        byte[] keyBytes = org.apache.commons.codec.binary.Base64.decodeBase64(privateKey.getBytes("utf-8"));
        PrivateKey key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));

        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(data.getBytes("utf-8"));
        byte[] signed = signature.sign(); // 进行签名
        // The raw signature is returned as unchunked Base64. For a 2048-bit key, 256 bytes become
        // 344 characters.
        String publicSign = new String(org.apache.commons.codec.binary.Base64.encodeBase64(signed), "utf-8").toString();
        return publicSign;

    }


    //======================================= 辅助方法 ====================================
    public void Test(){


        // Signs this map with a second key. The result stays in the local s1234125, and a failure
        // is only printed.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("APPID","YOUR_TEST_APP_ID");
        map.put("Noise","F81689F22892C1394624099EE4CED994FB67C4C3");
        map.put("PlateNumber"
                ,"京A78601");
        map.put("CarColor","2");
        String s1234125 = "" ;
        try {
            s1234125 = sign(map,
                    "YOUR_RSA_PRIVATE_KEY_2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void Test2(){
        // Uses the same inputs as Test. SHA1withRSA with PKCS#1 v1.5 padding is deterministic, so
        // both methods produce the same string.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("APPID","YOUR_TEST_APP_ID");
        map.put("Noise","F81689F22892C1394624099EE4CED994FB67C4C3");
        map.put("PlateNumber"
                ,"京A78601");
        map.put("CarColor","2");
        String s1234125 = "" ;
        try {
            s1234125 = sign(map,
                    "YOUR_RSA_PRIVATE_KEY_2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        // TestActivity uses the same layout, and the binder requires rg_slide, slide_bg and
        // slide_bg2 to exist in it.
        return R.layout.ttttt;
    }
}
