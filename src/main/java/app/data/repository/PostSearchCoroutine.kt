/*
 * Passes the keyword straight to the post api's search and returns the untyped result.
 */
package app.data.repository

suspend fun PostRepository.postSearchCoroutine(keyword: String): Any? {
  return postApi.search(keyword)
}
