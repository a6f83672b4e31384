/*
 * Serializable public-field record for one video item's title, id, cover, duration, address and
 * counters.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import ad.nativead.support.StringDecoder;

public class VideoItemInfo implements Serializable {

	public String title = ""; // 标题
	public String videoId = ""; // 视频id
	public String coverImage = ""; // 封面
	public String duration = ""; // 视频播放的时间
	public String url = ""; // 视频的地址
	public String watchedTimes = StringDecoder.decode(new byte[]{}, new byte[]{});
	public String watchTimesStr = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Star and collect counts start at 2500 and 3000, so an item that never sets them still shows
	 * those values.
	 */
	public long starTimes = 2500;
	public long collectTimes = 3000;
}
