/*
 * Returns the post api's categories as an untyped, nullable result.
 */
package app.data.repository

suspend fun PostRepository.postCategoriesCoroutine(): Any? {
  return postApi.getCategories()
}
