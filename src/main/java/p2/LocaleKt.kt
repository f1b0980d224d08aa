/*
 * Exposes a Locale's text layout direction, taken from TextUtils, as an extension that needs API
 * 17.
 */
@file:SuppressLint("ClassVerificationFailure")

package p2

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(17)
fun Locale.getLayoutDirection(): Int = TextUtils.getLayoutDirectionFromLocale(this)
