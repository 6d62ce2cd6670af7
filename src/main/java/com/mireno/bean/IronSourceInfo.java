/*
 * IronSource section of the placement configuration; its app id becomes the app key passed to
 * IronSource.init, next to a list of reward video entries.
 */
package com.mireno.bean;

import java.util.List;

public class IronSourceInfo {
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	private List<RewardvideoInfo> rewardvideoInfo;

	public void setRewardvideoInfo(List<RewardvideoInfo> rewardvideoInfo) {
		this.rewardvideoInfo = rewardvideoInfo;
	}

	public List<RewardvideoInfo> getRewardvideoInfo() {
		return rewardvideoInfo;
	}

}
