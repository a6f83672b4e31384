// Stand-in for the vivo push client's profile id entry (com.vivo.push.profile.ProfileIdItem).
package com.vivo.push.profile;

public class ProfileIdItem {
    private final String profileId;

    public ProfileIdItem(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() { return profileId; }
}
