package errors

/** A VitsPlayer failure reported through its onError callback; the code tells what failed. */
class PlayerError(val code: Int) : Exception("VitsPlayer error, code = $code")
