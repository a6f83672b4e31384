/*
 * Holds one city of the weather city table as WeatherCityDao reads and writes it. It has a
 * nullable Long id, place names from country down to district, an area code, coordinates kept as
 * text, and several int fields. The all-arguments constructor takes the values in column order, so
 * a DAO reading a cursor can pass each column straight through. The getters and setters only store
 * and return values.
 */
package com.quatatec.cleanking.ui.main.bean.weatherdao;

/** A weather city row of WeatherCityDao, its fields in the DAO's column order. */
public class WeatherCity {
    /**
     * A boxed Long, so a city that has not been stored can carry no id.
     */
    private Long id;
    private String country;
    private String province;
    private String city;
    private String district;
    private String areaCode;
    /**
     * Longitude and latitude are strings, so callers must parse them before doing any arithmetic
     * and should expect the text exactly as stored.
     */
    private String longitude;
    private String latitude;
    /**
     * cityType, recommendCity and the is-prefixed fields are plain ints, not booleans. This class
     * gives no meaning to particular values, so compare them the same way the code that writes
     * them does.
     */
    private int cityType;
    private String pinyinDistrict;
    private int recommendCity;
    private int isRecommend;
    private int isSelected;
    private int isPositioning;
    private int isDefalut;

    /**
     * Argument order must match the column order. Swapping two String or two int arguments still
     * compiles but stores values in the wrong fields; for example, passing latitude before
     * longitude swaps the coordinates.
     */
    public WeatherCity(Long id, String country, String province, String city, String district, String areaCode, String longitude, String latitude, int cityType, String pinyinDistrict, int recommendCity, int isRecommend, int isSelected, int isPositioning, int isDefalut) {
        this.id = id;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.areaCode = areaCode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityType = cityType;
        this.pinyinDistrict = pinyinDistrict;
        this.recommendCity = recommendCity;
        this.isRecommend = isRecommend;
        this.isSelected = isSelected;
        this.isPositioning = isPositioning;
        this.isDefalut = isDefalut;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getPinyinDistrict() {
        return pinyinDistrict;
    }

    public void setPinyinDistrict(String pinyinDistrict) {
        this.pinyinDistrict = pinyinDistrict;
    }

    public int getRecommendCity() {
        return recommendCity;
    }

    public void setRecommendCity(int recommendCity) {
        this.recommendCity = recommendCity;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsPositioning() {
        return isPositioning;
    }

    public void setIsPositioning(int isPositioning) {
        this.isPositioning = isPositioning;
    }

    public int getIsDefalut() {
        return isDefalut;
    }

    public void setIsDefalut(int isDefalut) {
        this.isDefalut = isDefalut;
    }
}
