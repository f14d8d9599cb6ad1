/*
 * Plain immutable holder for three booleans; copy() changes one flag at a time.
 */
package com.telterio.entity

data class ProfileViewState(
    val isLogin: Boolean, // 是否登录
    val purchaseVisibility : Boolean, // 是否显示购买功能
    val subscriptionVisibility: Boolean // 是否显示订阅功能
)
