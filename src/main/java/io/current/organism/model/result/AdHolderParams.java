/*
 * Mutable settings for one ad request, passed to BaseAdLoader's preLoadAd and loadAfterInit: ad
 * type, banner container, entrance tag, size, style type, a full flag and a custom native render
 * factory. Every field has a plain getter and setter with no checks.
 */
package io.current.organism.model.result;

import android.view.ViewGroup;

public class AdHolderParams {
    private int adType;
    private ViewGroup bannerContainer;
    /**
     * Starts non-null, so getEntrance returns a string until someone calls setEntrance(null).
     */
    private String entrance = "";
    /**
     * Width and height stay 0 until set, and nothing here checks that they are positive.
     */
    private int width;
    private int height;
    private int adStyleType;
    private boolean full;
    private INativeAdRenderFactory cusStyleRenderFactory;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAdStyleType() {
        return adStyleType;
    }

    public void setAdStyleType(int adStyleType) {
        this.adStyleType = adStyleType;
    }

    public boolean getFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public INativeAdRenderFactory getCusStyleRenderFactory() {
        return cusStyleRenderFactory;
    }

    public void setCusStyleRenderFactory(INativeAdRenderFactory cusStyleRenderFactory) {
        this.cusStyleRenderFactory = cusStyleRenderFactory;
    }
}
