package com.jalnenix.fiba.ext

import android.content.res.Resources
import com.fiba.bcl.R

fun Int?.formatRank(resources: Resources): String? {
    if (this == null) return null
    // The last digit picks the format, except 11-13, so 21 uses rank_format_one. Negative values fall to
    // rank_format_many.
    return when (if (this % 100 in 11..13) 0 else this % 10) {
        1 -> resources.getString(R.string.rank_format_one, this)
        2 -> resources.getString(R.string.rank_format_two, this)
        3 -> resources.getString(R.string.rank_format_few, this)
        else -> resources.getString(R.string.rank_format_many, this)
    }
}
