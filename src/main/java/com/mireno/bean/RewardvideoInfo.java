/*
 * Reward video entry of the placement configuration, holding a name and a value as two strings
 * that Gson fills from matching JSON keys.
 */
package com.mireno.bean;

public class RewardvideoInfo {
	private String rewardvideoName;

	public void setRewardvideoName(String rewardvideoName) {
		this.rewardvideoName = rewardvideoName;
	}

	public String getRewardvideoName() {
		return rewardvideoName;
	}

	private String rewardvideo;

	public void setRewardvideo(String rewardvideo) {
		this.rewardvideo = rewardvideo;
	}

	public String getRewardvideo() {
		return rewardvideo;
	}

}
