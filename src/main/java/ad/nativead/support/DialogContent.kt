/*
 * Bundles a dialog's title, two styled text bodies, an Int icon and button label.
 */
package ad.nativead.support

import android.text.SpannableString

data class DialogContent(
    val title: String,
    val content1: SpannableString,
    val content2: SpannableString,
    val imageIcon: Int,
    val buttonText: String
)
