/*
 * Returns the api's contents for the given page, untyped as Any?.
 */
package app.data.repository

suspend fun ContentRepository.contentsCoroutine(page: Int): Any? {
  return api.getContents(page)
}
