/*
 * Serializable holder for the summary figures a result screen shows: a count of deleted files, a
 * formatted total with its unit, and a raw numeric total. Setters only store values, and nothing
 * here keeps the string totals and the long total in step.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import ad.nativead.support.StringDecoder;

//结果页显示的总的值的样式
public class CountEntity implements Serializable {

    private long number;   //删除了几个文件
    private String totalSize = StringDecoder.decode(new byte[]{}, new byte[]{});  //显示类型是加了单位的，直接显示就可以
    private String unit = StringDecoder.decode(new byte[]{}, new byte[]{});   //单位
    private String resultSize = StringDecoder.decode(new byte[]{}, new byte[]{});  //结果数字大小

    /**
     * The raw total is kept beside the formatted strings and stays zero until a caller sets it.
     */
    private long totalLong = 0L;

    public long getNumber() {
        return number;
    }

    public String getResultSize() {
        return resultSize;
    }

    public long getTotalLong() {
        return totalLong;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }

    public void setTotalLong(long totalLong) {
        this.totalLong = totalLong;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
