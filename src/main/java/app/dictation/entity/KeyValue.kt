/*
 * Describes one row of a key-value store in which superKey groups related rows.
 */
package app.dictation.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of table keyvalue. type tells which value column holds the value: 0 = string,
 * 1 = bool, 2 = int. Every column is NOT NULL, so the unused ones keep these defaults.
 */
@Entity(tableName = "keyvalue")
class KeyValue {
    @PrimaryKey
    var key: String = ""

    var superKey: String = ""

    @ColumnInfo(name = "vType")
    var type: Int = 0

    @ColumnInfo(name = "vString")
    var stringValue: String = ""

    @ColumnInfo(name = "vBoolean")
    var boolValue: Boolean = false

    @ColumnInfo(name = "vInt")
    var intValue: Int = 0
}
