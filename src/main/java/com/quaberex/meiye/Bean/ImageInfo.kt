/*
 * Holds one image's URL, thumbnail URL, pixel size and optional location.
 */
package com.quaberex.meiye.Bean

import java.io.Serializable

data class ImageInfo(
    var url: String?,
    var thumbUrl: String?,
    var width: Int = 0,
    var height: Int = 0,
    var mLocationModel: LocationModel?
) : Serializable
