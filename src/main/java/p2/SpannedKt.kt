/*
 * Kotlin shortcuts: a reified getSpans that covers the whole text by default, and conversion of
 * any CharSequence to a SpannedString.
 */
package p2

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T : Any> Spanned.getSpans(
    start: Int = 0, end: Int = length
): Array<T> = this.getSpans(start, end, T::class.java)

fun CharSequence.toSpanned(): Spanned = SpannedString.valueOf(this)
