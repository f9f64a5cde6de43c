/*
 * Carries the generic list type so Gson can parse goods-type arrays.
 */
package com.quaberex.meiye.Activity

import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Bean.GoodsTypeBean

class GoodsTypeListToken : TypeToken<List<GoodsTypeBean>>() {}
