/*
 * Extensions convert between HTML strings and Spanned text through HtmlCompat, with flags, options
 * and handlers defaulting to 0 or null.
 */
package p2

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.fromHtml(flags: Int = 0,
                    imageGetter: Html.ImageGetter? = null,
                    tagHandler: Html.TagHandler? = null): Spanned =
    HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)

fun Spanned.toHtml(option: Int = 0): String =
    HtmlCompat.toHtml(this, option)
