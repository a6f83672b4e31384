// Stand-in for the vivo push client's profile id request (com.vivo.push.profile.request.ProfileIdRequest).
package com.vivo.push.profile.request;

public class ProfileIdRequest {
    private final ProfileIdRequestParams params;

    public ProfileIdRequest(ProfileIdRequestParams params) {
        this.params = params;
    }

    public ProfileIdRequestParams getParams() { return params; }
}
