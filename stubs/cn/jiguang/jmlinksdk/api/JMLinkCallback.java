package cn.jiguang.jmlinksdk.api;

/**
 * Receives each deep link that routerV2 is given.
 */
public interface JMLinkCallback {
    void execute(JMLinkResponseObj obj);
}
