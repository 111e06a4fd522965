/*
 * Declares the Room database for events, words, key-value pairs and two chat message tables, and
 * exposes one DAO per data area through abstract accessors that Room implements.
 */
package com.solravio.module.dictation.data

import androidx.room.Database
import androidx.room.RoomDatabase

import app.dao.ChatDao
import app.dao.ChatDao2
import app.dao.EventDao
import app.dao.KeyValueDao
import app.dao.WordDao

import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord

import app.dictation.entity.ChatMessage
import app.dictation.entity.ChatMessage2
import app.dictation.entity.KeyValue

@Database(
    entities = [GEvent::class, GWord::class, KeyValue::class, ChatMessage::class, ChatMessage2::class],
    version = 5
)
abstract class GDataBase : RoomDatabase() {
    abstract fun chatDao(): ChatDao
    abstract fun eventDao(): EventDao
    abstract fun keyValueDao(): KeyValueDao
    abstract fun chatDao2(): ChatDao2
    abstract fun wordDao(): WordDao
}
