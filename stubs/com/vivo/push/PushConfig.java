// Stand-in for the vivo push client's app settings (com.vivo.push.PushConfig): whether the user agreed to the
// privacy statement and whether multi-user mode is open.
package com.vivo.push;

public final class PushConfig {
    private final boolean agreePrivacyStatement;
    private final boolean openMultiUser;

    private PushConfig(Builder builder) {
        agreePrivacyStatement = builder.agreePrivacyStatement;
        openMultiUser = builder.openMultiUser;
    }

    public boolean isAgreePrivacyStatement() { return agreePrivacyStatement; }
    public boolean isOpenMultiUser() { return openMultiUser; }

    public static final class Builder {
        private boolean agreePrivacyStatement;
        private boolean openMultiUser;

        public Builder agreePrivacyStatement(boolean value) {
            agreePrivacyStatement = value;
            return this;
        }

        public Builder openMultiUserMode(boolean value) {
            openMultiUser = value;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
