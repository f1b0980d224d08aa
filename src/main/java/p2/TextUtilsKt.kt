/*
 * CharSequence extensions pass digit-only checks and trimmed-length counts to TextUtils.
 */
package p2

import android.text.TextUtils

fun CharSequence.isDigitsOnly(): Boolean = TextUtils.isDigitsOnly(this)

fun CharSequence.getTrimmedLength(): Int = TextUtils.getTrimmedLength(this)
