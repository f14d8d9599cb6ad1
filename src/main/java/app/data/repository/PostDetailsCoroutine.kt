/*
 * Fetches one post's details by id from the post api, untyped.
 */
package app.data.repository

suspend fun PostRepository.postDetailsCoroutine(postId: Int): Any? {
  return postApi.getDetails(postId)
}
