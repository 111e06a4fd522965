/*
 * Binds a native Boolean check over short arrays, loading glib once.
 */
package com.solravio.lib.glib

class GVAD {
    companion object {
        init {
            System.loadLibrary("glib")
        }
    }
    external fun vad(array: ShortArray, len: Int): Boolean
}
