/*
 * Wraps one change-password request and sends it through the repository's api when executed.
 */
package app.profile.ui

import com.telterio.entity.ChangePasswordRequest

class ChangePasswordRepoTask(
    private val repository: UserRepository,
    private val request: ChangePasswordRequest
) {
    suspend fun execute() = repository.api.changePassword(request)
}
