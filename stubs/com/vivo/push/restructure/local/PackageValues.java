// Stand-in for the vivo push client's cached ids of one package (com.vivo.push.restructure.local.PackageValues).
package com.vivo.push.restructure.local;

public class PackageValues {
    private String primaryValue;
    private String secondaryValue;

    public String getPrimaryValue() { return primaryValue; }
    public void setPrimaryValue(String value) { primaryValue = value; }
    public String getSecondaryValue() { return secondaryValue; }
    public void setSecondaryValue(String value) { secondaryValue = value; }
}
