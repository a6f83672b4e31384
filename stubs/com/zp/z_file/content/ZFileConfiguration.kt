// Stand-in for ZFileManager's ZFileConfiguration (com.zp.z_file, not served; the app calls four of its builder's
// setters by shrunk names): keeps the FileProvider authority that files are shared under; the builder's other
// settings are taken and not used by the stand-in's listing.
package com.zp.z_file.content

class ZFileConfiguration {
    var authority: String = ""

    class Build {
        private val configuration = ZFileConfiguration()

        fun iLiIllIlIIIiiLliiIiiLLiiIiIliLiLiIlLLl(value: Int) = this

        fun iiIlilIILIIliLIlllIlllLiLiLILlliLll(value: Int) = this

        fun IlLLLiLIilllIiLLliiILiLIILlIIliiiLiLLI(value: Int) = this

        fun LiliiiIlllILllilLlliilIIilIiLLLillIiIIL(value: String) = this

        fun authority(authority: String) = apply { configuration.authority = authority }

        fun build() = configuration
    }
}
