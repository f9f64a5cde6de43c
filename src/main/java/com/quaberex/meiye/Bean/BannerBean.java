/*
 * Holds three String values for a banner, an image and two URL fields, in a mutable bean extending
 * BaseBean whose accessors pass values in and out unchanged.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class BannerBean extends BaseBean{
	private String bannerImage;
	private String adPhotoUrl;

	private String adRedictAppUrl;

	public String getAdPhotoUrl() {
		return adPhotoUrl;
	}

	public void setAdPhotoUrl(String adPhotoUrl) {
		this.adPhotoUrl = adPhotoUrl;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public String getAdRedictAppUrl() {
		return adRedictAppUrl;
	}

	public void setAdRedictAppUrl(String adRedictAppUrl) {
		this.adRedictAppUrl = adRedictAppUrl;
	}
}
