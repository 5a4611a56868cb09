/*
 * Thin wrappers over fastjson that print any exception and return null instead of throwing, so
 * callers must handle a null result.
 */
package com.obvalia.stat.sdk.util;

import com.alibaba.fastjson.JSON;

public class JsonUtil
{
  public static <T> T parseObject(String text, Class<T> clazz)
  {
    Object localObject = null;
    // Null or empty text is passed to fastjson as null instead of being parsed.
    if ((text == null) || (text.equals("")))
      try {
        localObject = JSON.parseObject(null, clazz);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    else
      try {
        localObject = JSON.parseObject(text, clazz);
      }
      catch (Exception e1) {
        e1.printStackTrace();
      }
    return (T)localObject;
  }

  public static String toJson(Object object)
  {
    String localObject = null;
    try
    {
      localObject = JSON.toJSONString(object);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return localObject;
  }
}
