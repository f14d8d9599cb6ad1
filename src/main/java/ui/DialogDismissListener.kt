/*
 * A no-op action for buttons whose only effect is closing their dialog.
 */
package ui

/**
 * The log-out dialog's cancel button: does nothing itself; the dialog dismisses after it.
 */
object DialogDismissListener : () -> Unit {
    override fun invoke() {}
}
