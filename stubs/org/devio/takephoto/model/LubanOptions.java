// Stand-in for TakePhoto's LubanOptions (org.devio.takephoto, not served): the largest width, height and
// byte size of a compressed photo; the builder's setters keep the names the app's shrunk copy calls.
package org.devio.takephoto.model;

public class LubanOptions {
    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder iLiIllIlIIIiiLliiIiiLLiiIiIliLiLiIlLLl(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder lIIiILiLlLLlILLIlLliiILllilILiLiLLI(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder iILlIlIILliIllILLIiillIiLIIIILiLiIl(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
