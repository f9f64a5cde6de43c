// Stand-in for the JMLink deep-link SDK, which no registry serves: a small working replacement with only the members the app calls.
package cn.jiguang.jmlinksdk.api;

/**
 * Receives each deep link that routerV2 is given.
 */
public interface JMLinkCallback {
    void execute(JMLinkResponseObj obj);
}
