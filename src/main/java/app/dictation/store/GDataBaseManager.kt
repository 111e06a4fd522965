/*
 * Keeps one process-wide Room database for the dictation data, builds it through a chain of schema
 * migrations, and hands out its DAOs. The object starts opening itself as soon as it is first
 * referenced. Opening, closing and transactions all go through the Logger-created scope. The
 * shared opened flag gates every DAO getter: until open has built an instance, each getter throws
 * instead of returning a DAO.
 */
package app.dictation.store

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.ChatDao
import app.dao.ChatDao2
import app.dao.EventDao
import app.dao.KeyValueDao
import app.dao.WordDao
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.GDataBase
import kotlinx.coroutines.CoroutineScope
import scope.Logger

object GDataBaseManager {
    private val TAG = GDataBaseManager::class.java.simpleName

    /**
     * Null until open assigns a built instance; open closes and replaces any earlier one.
     */
    private var database: GDataBase? = null

    /**
     * Set only after a build succeeds and cleared by close; the DAO getters rely on it so that
     * database!! is not reached while nothing has been built.
     */
    private var opened:Boolean = false

    /**
     * Every open, close and transaction call uses the ?. operator on this scope, so those calls do
     * nothing if it is null.
     */
    private var scope: Logger? = Logger.create(TAG)

    /**
     * Changing this name makes Room open or create a different file and leaves the existing data
     * behind.
     */
    const val DB_NAME = "gevents.db"

    val keyValueDao: KeyValueDao
        get() {
            if (!opened){
                throw RuntimeException("db is not open")
            }
            return database!!.keyValueDao()
        }

    val sessionDao: ChatDao
        get() {
            if (!opened){
                throw RuntimeException("db is not open")
            }
            return database!!.chatDao()
        }

    val eventDao: EventDao
        get() {
            if (!opened){
                throw RuntimeException("db is not open")
            }
            return database!!.eventDao()
        }


    val ttsDao: ChatDao2
        get() {
            if (!opened){
                throw RuntimeException("db is not open")
            }
            return database!!.chatDao2()
        }


    val wordDao: WordDao
        get() {
            if (!opened){
                throw RuntimeException("db is not open")
            }
            return database!!.wordDao()
        }

    /**
     * The first reference to any member of the object runs this, so opening begins before that
     * member is used.
     */
    init {
        tryOpen()
    }


    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope?.launch {
            block()
        }
    }

    /**
     * Room commits the transaction when block returns and rolls it back if block throws; if no
     * database exists, block never runs.
     */
    fun runInTransaction(block: () -> Unit){
        runWithScope {
            database?.runInTransaction {
                block()
            }
        }
    }

    fun runWithScope(block: suspend CoroutineScope.() -> Unit){
        scope?.runWithScope(block)
    }

    private fun open() {
        try {
            database?.close()
            database = null
            val instance =
                Room.databaseBuilder(BaseApp.get(), GDataBase::class.java, DB_NAME)
                    .addMigrations(object : Migration(1, 2) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            database.execSQL("CREATE TABLE IF NOT EXISTS keyvalue\n" +
                                    " (`key` TEXT NOT NULL, \n" +
                                    " `superKey` TEXT NOT NULL, \n" +
                                    " `vType` INTEGER NOT NULL, \n" +
                                    " `vString` TEXT NOT NULL, \n" +
                                    " `vBoolean` INTEGER NOT NULL, \n" +
                                    " `vInt` INTEGER NOT NULL, \n" +
                                    " PRIMARY KEY(`key`))")
                        }
                    })
                    .addMigrations(object : Migration(2, 3) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            database.execSQL("CREATE TABLE IF NOT EXISTS MateGPT\n" +
                                    " (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, \n" +
                                    " `modifyTime` INTEGER NOT NULL, \n" +
                                    " `type` INTEGER NOT NULL, \n" +
                                    " `session` TEXT NOT NULL,\n" +
                                    " `role` TEXT NOT NULL,\n" +
                                    " `content` TEXT NOT NULL)")
                        }
                    })
                    .addMigrations(object : Migration(3, 4) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Existing rows get NULL in the new column, since it is added without
                            // a default.
                            database.execSQL("ALTER TABLE gwords ADD COLUMN `explainAI` TEXT")
                        }
                    })
                .addMigrations(object : Migration(4, 5) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Has the same columns as the MateGPT table plus a required tts text
                        // column.
                        database.execSQL("CREATE TABLE IF NOT EXISTS GOralGPT\n" +
                                " (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, \n" +
                                " `modifyTime` INTEGER NOT NULL, \n" +
                                " `type` INTEGER NOT NULL, \n" +
                                " `session` TEXT NOT NULL,\n" +
                                " `role` TEXT NOT NULL,\n" +
                                " `content` TEXT NOT NULL,\n" +
                                " `tts` TEXT NOT NULL)")
                    }
                })
                    .build()
            database = instance
            // Room's build does not open the file; migrations run on first real access, so
            // migration errors show up at DAO use rather than in this catch.
            opened = if (database != null) {
                true
            } else{
                false
            }
        }catch (e:Exception){
            // Any failure leaves opened false, so the DAO getters keep throwing.
            app.ui.Logger.error(e)
        }
    }

    /**
     * Keeps the closed instance in database; a later tryOpen closes it again and builds a fresh
     * one.
     */
    fun close() {
        runWithScope {
            database?.close()
            opened = false
        }
    }

    /**
     * Does nothing while opened is true, so repeated calls do not rebuild a working database.
     */
    fun tryOpen() {
        runWithScope {
            if (!opened) {
                open()
            }
        }
    }
}
