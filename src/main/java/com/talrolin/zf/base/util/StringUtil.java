/*
 * String helpers that accept null: parsing to int and BigDecimal with zero defaults, ASCII
 * upper-casing, truncation and URL encoding.
 */
package com.talrolin.zf.base.util;

import com.hjq.toast.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

public class StringUtil {
    
    public static int toInt(String str) {
        if (str == null || str.equals(""))
            return 0;
        else {
            
            // Ten characters fit every int up to 2147483647 and negatives down to -999999999;
            // longer input such as "-2147483648" is refused before parsing.
            if (str.length() > 10) {
                ToastUtils.show("数字格式异常(可能由于包含特殊字符或长度大于10位)");
                return 0;
            } else {
                try {
                    return Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    ToastUtils.show("数字格式异常(可能由于包含特殊字符或长度大于10位)");
                    return 0;
                }
            }
        }
        
    }
    
    public static BigDecimal toBigDecimal(String str) {
        if (str == null || str.equals(""))
            return BigDecimal.ZERO;
        else {
            // Non-numeric text makes this constructor throw NumberFormatException; only null and
            // empty input map to zero.
            return new BigDecimal(str);
        }
        
    }
    
    
    //转大写
    public static String toUpper(String str) {
        if (str == null)
            return "";
        char[] mchar = str.toCharArray();
        for (int i = 0; i < mchar.length; i++) {
            // Codes 97-122 are 'a'-'z', and subtracting 32 gives 'A'-'Z'; other characters,
            // including non-ASCII letters, stay as they are.
            if (mchar[i] > 96 && mchar[i] < 123) {
                mchar[i] -= 32;
            }
        }
        return String.valueOf(mchar);
    }
    
    
    /**
     * 截取字符串
     */
    public static String subString(String str, int i) {
        if (str == null) {
            return "";
        } else {
            // i must not be negative; a string of length i or shorter comes back unchanged.
            if (str.length() > i) {
                str = str.substring(0, i);
            }
            return str;
        }
    }
    
    /**
     * URL编码
     * encode（）方法会将字符串中的特殊字符转换成UTF-8编码，替换字符为%XY的形式。
     */
    
    public static String encodeUrl(String param) {
        if (param == null)
            return "";
        try {
            // Form encoding: spaces become "+" and other reserved bytes become %XY.
            return URLEncoder.encode(param, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return param.replaceAll(" ", "+");
        }
    }
    
    
}
