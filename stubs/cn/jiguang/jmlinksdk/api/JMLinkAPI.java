// Stand-in for the JMLink deep-link SDK, which no registry serves: a small working replacement with only the members the app calls.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Deep links into the app: routerV2 takes the link the app was opened with, reads its query
 * parameters into paramMap and hands them to the registered callback.
 */
public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkCallback mCallback;

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void register(JMLinkCallback callback) {
        mCallback = callback;
    }

    /**
     * Does nothing for a null link or before register.
     */
    public void routerV2(Uri uri) {
        if (uri == null || mCallback == null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (!uri.isOpaque()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        JMLinkResponseObj obj = new JMLinkResponseObj();
        obj.paramMap = params;
        obj.uri = uri;
        obj.source = uri.getScheme();
        obj.type = uri.getHost();
        mCallback.execute(obj);
    }
}
