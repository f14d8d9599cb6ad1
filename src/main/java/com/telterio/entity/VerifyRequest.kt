/*
 * Pairs an integer session id with a verification code string as one immutable value.
 */
package com.telterio.entity

data class VerifyRequest(
  val sessionId : Int,
  val verifyCode : String,
)
