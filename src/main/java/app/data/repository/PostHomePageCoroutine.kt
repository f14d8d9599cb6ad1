/*
 * Returns the post api's home page data as an untyped result.
 */
package app.data.repository

suspend fun PostRepository.postHomePageCoroutine(): Any? {
  return postApi.getHomePage()
}
