package asr

/**
 * A speech recognition that failed; [code] is the recognizer's event code.
 */
class AsrException(val code: Int, cause: Throwable? = null) :
    Exception("ASR failed, code = $code", cause)
