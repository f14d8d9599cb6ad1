/*
 * Fetches basic info from the repository's api when executed.
 */
package app.profile.ui

class GetInfoRepoTask(
    private val repository: UserRepository
) {
    suspend fun execute() = repository.api.getBasicInfo()
}
