// Stand-in for ZFileManager's ZFileException (com.zp.z_file, not served).
package com.zp.z_file.content

class ZFileException(message: String) : RuntimeException(message)
