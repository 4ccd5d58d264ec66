/*
 * Splits long log messages into numbered chunks, so each Log.println call gets at most about 4000
 * bytes.
 */
package com.lanmemex.power_lms.utils;

import android.util.Log;

import java.util.Arrays;

//处理长日志打印
public class PrintUtil {

    /** 按照指定字节截取字符串
     * @param orignal 原始字节
     * @param count 截取字节数
     * @return 截取后的字符串
     */
    public static String cutStr(byte[] orignal, int count){
        // 原始字节不为null，截取字节数至少为1
        if(orignal!=null&&count>=1){
            if(count>=orignal.length){
                return new String(orignal);
            }else{
                // Decodes the first count bytes and then removes the last character, which
                // discards any partial multi-byte character at the cut, or one whole character
                // when there is none.
                String result = new String(Arrays.copyOf(orignal,count));
                return result.substring(0,result.length()-1);
            }

        }else{
            return null;
        }
    }

    public static void print(int priority, String tag, String msg) {
        // Messages under 1000 chars print directly; longer ones are measured in bytes of the
        // platform charset.
        if (msg.length() < 1000) {
            Log.println(priority, tag, msg);
        } else {
            int maxLength = 4000;//分段输出的长度
            byte[] bytes = msg.getBytes();
            if (maxLength >= bytes.length) {
                Log.println(priority, tag, msg);
            } else {
                int i = 1;
                // Each pass drops exactly the bytes its chunk re-encodes to, so the removed last
                // character starts the next chunk; for example, 9000 bytes give two chunks of just
                // under 4000 and a final chunk of just over 1000.
                while (maxLength < bytes.length) {
                    String subStr = cutStr(bytes, maxLength);
                    Log.println(priority, tag, String.format("分段打印(%s):%s", i, subStr));
                    bytes = Arrays.copyOfRange(bytes, subStr.getBytes().length, bytes.length);  //这里必须使用subStr.getBytes().length，不能用subStr.length()
                    i++;
                }
                Log.println(priority, tag, String.format("分段打印(%s):%s", i, new String(bytes)));
            }
        }

    }
}
