/*
 * Adds a String extension that HTML-escapes the string through Android's TextUtils.htmlEncode.
 */
package p2

import android.text.TextUtils

fun String.htmlEncode(): String = TextUtils.htmlEncode(this)
