/*
 * Sends one edit-info request through the repository's api when executed.
 */
package app.profile.ui

import com.telterio.entity.EditInfoRequest

class EditInfoRepoTask(
    private val repository: UserRepository,
    private val request: EditInfoRequest
) {
    suspend fun execute() = repository.api.editInfo(request)
}
