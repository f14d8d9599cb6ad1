/*
 * Groups a drawable resource id with track and indicator color resource ids.
 */
package com.telterio.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DownloadProgress(
    @DrawableRes val icon: Int,
    @ColorRes val trackColor: Int,
    @ColorRes val indicatorColor: Int
)
