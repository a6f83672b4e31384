/*
 * Returns the part of a URL after the last occurrence of a decrypted separator.
 */
package ad.nativead.support

/**
 * When the separator is absent, lastIndexOf gives -1, so the whole string is returned.
 */
fun getFileName(url: String): String =
    url.substring(url.lastIndexOf(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) + 1)
