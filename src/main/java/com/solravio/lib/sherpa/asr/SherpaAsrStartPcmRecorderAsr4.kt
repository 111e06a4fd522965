package com.solravio.lib.sherpa.asr

import app.exception.GException
import io.reactivex.functions.Consumer

private fun startPcmRecorderAsr4(onErr: ((GException) -> Unit)?) = Consumer<Throwable> {
    // Only GException errors reach onErr; any other Throwable fails the cast.
    onErr?.invoke(it as GException)
}
