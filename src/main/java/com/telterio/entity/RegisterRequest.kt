package com.telterio.entity

/**
 * Every field defaults to empty or zero, so a request can set only the fields a flow uses.
 */
data class RegisterRequest(
    val name: String = "",            // 用户名
    val phone: String = "",           // 手机号
    val email: String = "",           // 邮箱
    val sessionId: Int = 0,           // 会话 ID
    val password: String = "",        // 密码
    val verifyCode: String = "",      // 验证码
    val passwordConfirmation: String = "" // 密码确认
)
