/*
 * Dispatches web page calls to static Java methods. register scans a class once per exposed name
 * into a static map shared by all WebViews in the process. callJava parses the request URI, finds
 * the method by object name and method name, and invokes it with the page's JSON and a Callback
 * bound to the request's port. The returned string goes straight back to the page's prompt.
 */
package com.sytarex.shoppingguide.util.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sytarex.shoppingguide.util.log.LogUtil;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页调用Java：网页以 prompt("JSBridge://对象名:回调端口/方法名?参数json") 调用（见 JSBridgeWebChromeClient），
 * 对象名为 register 时给的名字，方法为所注册类的 public static void 方法名(WebView, JSONObject, Callback)
 */
public class JSBridge {

    static final String SCHEME = "JSBridge";

    private static final Map<String, Map<String, Method>> exposedMethods = new HashMap<>();

    /**
     * 注册供网页调用的类
     *
     * @param activity    当前网页所在的页面（方法从收到的 WebView 取得它）
     * @param exposedName 网页里使用的对象名
     * @param clazz       接口实现类
     */
    public static void register(Activity activity, String exposedName, Class<? extends IBridge> clazz) {
        // The first class registered under a name stays, and any later register with that name is
        // ignored.
        if (!exposedMethods.containsKey(exposedName)) {
            exposedMethods.put(exposedName, bridgeMethods(clazz));
        }
    }

    private static Map<String, Method> bridgeMethods(Class<?> clazz) {
        Map<String, Method> methods = new HashMap<>();
        // getDeclaredMethods lists only methods declared in the class itself. The parameter types
        // must match exactly, so subclasses do not count.
        for (Method method : clazz.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())
                    && types.length == 3 && types[0] == WebView.class && types[1] == JSONObject.class
                    && types[2] == Callback.class) {
                methods.put(method.getName(), method);
            }
        }
        return methods;
    }

    /**
     * 执行网页的调用
     *
     * @param webView   网页
     * @param uriString JSBridge://对象名:回调端口/方法名?参数json
     * @return 返回给网页 prompt 的结果（调用不成立时为错误说明）
     */
    public static String callJava(WebView webView, String uriString) {
        if (TextUtils.isEmpty(uriString) || !uriString.startsWith(SCHEME + "://")) {
            return "";
        }
        Uri uri = Uri.parse(uriString);
        String className = uri.getHost();
        // getPort gives -1 when the URI has no port, so the callback is then tagged "-1".
        String port = String.valueOf(uri.getPort());
        String path = uri.getPath();
        // "/toast" becomes "toast". An empty path or "/" gives "", which matches no method.
        String methodName = path != null && path.length() > 1 ? path.substring(1) : "";
        String query = uri.getQuery();
        Map<String, Method> methods = exposedMethods.get(className);
        Method method = methods != null ? methods.get(methodName) : null;
        if (method == null) {
            LogUtil.log("JSBridge_callJava--no method-->" + className + "." + methodName);
            return "no method " + className + "." + methodName;
        }
        try {
            JSONObject param = TextUtils.isEmpty(query) ? new JSONObject() : new JSONObject(query);
            // Static methods are invoked with a null receiver. An exception thrown inside the
            // method arrives wrapped, and its text is what the page receives.
            method.invoke(null, webView, param, new Callback(webView, port));
            return "";
        } catch (Exception e) {
            LogUtil.log("JSBridge_callJava--error-->" + e.toString());
            return e.toString();
        }
    }
}
