package com.quatatec.cleanking.ui.tool.qq.bean;

/** An entry of WxClearInfoRegistry's WeChat clear lists (nothing in the first commit fills or reads one). */
public class CleanWxClearInfo {
}
