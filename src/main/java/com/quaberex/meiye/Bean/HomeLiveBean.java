package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The live block of the home page. The page keeps a reference to it but reads no member; the live
 * list itself comes as HomeLiveListBean.
 */
public class HomeLiveBean extends BaseBean {
}
