package com.solravio.lib.sherpa.asr

import app.exception.GException
import zn.g_2

private fun startPcmRecorderAsr4(onErr: ((GException) -> Unit)?) = g_2<Throwable> {
    // Only GException errors reach onErr; any other Throwable fails the cast.
    onErr?.invoke(it as GException)
}
