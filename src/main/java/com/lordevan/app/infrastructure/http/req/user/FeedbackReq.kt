/*
 * Carries one feedback submission; the image URL and contact info may be null.
 */
package com.lordevan.app.infrastructure.http.req.user

class FeedbackReq(
  val type: String,
  val content: String,
  val imgUrl: String?,
  val contactInfo: String?
)
