// Stand-in for the JMLink deep-link SDK, which no registry serves: a small working replacement with only the members the app calls.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

/**
 * What a deep link carried: its query parameters, the link itself, where it came from (the
 * link's scheme) and its type (the link's host).
 */
public class JMLinkResponseObj {
    public Map<String, String> paramMap;
    public Uri uri;
    public String source;
    public String type;
}
