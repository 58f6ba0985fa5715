package com.zenvinia.gqy.meijielife.meijielife.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 描述：将JavaBean和Json相互转换的工具类
 */
public class JSONUtils {

    /**
     * 将Json转化为JavaBean,获取Json对象
     * @param json  字符串
     * @param clazz 需要转换的Bean类
     * @param <T>   类的类型
     * @return 返回Json转换的JavaBean对象
     */
    public static <T> T toObject(String json,Class<T> clazz){
        // Builds a new Gson on every call, so fields are matched by their names as written.
        Gson gson=new Gson();
        return gson.fromJson(json,clazz);
    }

    /**
     *
     * @param obj 需要转换的JavaBean对象为Json
     * @param tag 参数为0 时，未经过处理的字段转化；参数为1 时，字段中的第一个字母变为大写（首字母大写）
     * @return 转换后的Json字符串，tag为其它值时返回空字符串
     */
    public static String toJson(Object obj,int tag){
        Gson gson=null;
        String json="";
        // Any tag other than 0 or 1 skips serialization completely and returns an empty string.
        if(tag==0){
            gson=new Gson();
            json = gson.toJson(obj);
        }else if(tag==1){
            //转换后的字段首字母大写
            gson= new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            json = gson.toJson(obj);
        }
        return json;
    }
}
