/*
 * Keeps two LiveData values up to date with the device's newest media, using MediaStore queries.
 * The first access to the singleton starts a worker task. That task registers a content observer
 * and then runs both queries once. From then on, each change reported under the external images
 * collection reruns both queries. Each query reads only its first row, so mediaLiveData holds the
 * newest image or video and bucketLiveData holds the newest image's name and URI.
 */
package media.album

import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.solravio.lib.base.BaseApp
import com.google.android.exoplayer2.util.MimeTypes
import model.Bucket
import model.MediaItem
import scope.Logger

internal object MediaAlbumRepository {
    private const val TAG = "GAlbum"
    /**
     * The files table for the external volume, which lists images, videos and other files
     * together.
     */
    val FILES_URI: Uri = MediaStore.Files.getContentUri("external")
    private val bucketIdColumn: String by lazy {
        MediaStore.Files.FileColumns.BUCKET_ID
    }
    private val displayNameColumn: String by lazy {
        MediaStore.Files.FileColumns.DISPLAY_NAME
    }
    private val dateTakenColumn: String by lazy {
        MediaStore.Files.FileColumns.DATE_TAKEN
    }

    /**
     * Values are set with postValue because the loads run on the logger's worker rather than the
     * main thread.
     */
    val mediaLiveData = MutableLiveData<MediaItem>()
    val bucketLiveData = MutableLiveData<Bucket>()

    private val logger = Logger.create(TAG)

    init {
        // Initial load runs on the worker, then the observer keeps the data fresh
        logger.launch {
            // The observer is registered before the first load, so a change during that load still
            // triggers a reload.
            registerObserver()
            loadMedia()
            loadBuckets()
        }
    }

    private fun registerObserver() {
        BaseApp.get().contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            MediaChangeObserver(logger.handler())
        )
    }

    /**
     * Picks the collection by MIME type, then appends the row id. For example, an "image/jpeg" row
     * with id 42 gives the images collection URI ending in /42. A type that is neither image nor
     * video falls back to FILES_URI.
     */
    private fun buildContentUri(cursor: Cursor): Uri {
        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
        val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
        return ContentUris.withAppendedId(
            when {
                MimeTypes.isImage(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                MimeTypes.isVideo(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> FILES_URI
            }, id
        )
    }

    private fun loadBuckets() {
        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            bucketIdColumn,
            displayNameColumn,
            MediaStore.Files.FileColumns.MIME_TYPE
        )

        // The SIZE > 0 clause leaves out zero-byte entries, and the single argument limits rows to
        // images.
        val selection = "(${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND ${MediaStore.Files.FileColumns.SIZE} > 0) "
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        // Newest first, so the first row is the most recently taken item.
        val orderBy = "$dateTakenColumn DESC"

        val cursor = BaseApp.get().contentResolver.query(
            FILES_URI,
            columns,
            selection,
            selectionArgs,
            orderBy
        )

        cursor?.let {
            app.ui.Logger.d("$TAG", "cursor count = ${it.count}")

            // With no matching rows nothing is posted, and the LiveData keeps its previous value.
            if (it.count > 0) {
                it.moveToFirst()
                val firstImageUri = buildContentUri(it)
                // Names the bucket with the display name of the newest image.
                val bucketName = it.getString(it.getColumnIndex(displayNameColumn))
                bucketLiveData.postValue(Bucket(bucketName, firstImageUri))
            }
            // The cursor is closed on both branches once the first row has been read.
            it.close()
        } ?: run {
            app.ui.Logger.d("$TAG", "cursor == null")
        }
    }

    private fun loadMedia() {
        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            bucketIdColumn,
            displayNameColumn,
            MediaStore.Files.FileColumns.MIME_TYPE
        )

        // Either placeholder may match, so both images and videos qualify, still only if
        // non-empty.
        val selection = "((${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?) " +
                "AND ${MediaStore.Files.FileColumns.SIZE} > 0) "

        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        val orderBy = "$dateTakenColumn DESC"

        val cursor = BaseApp.get().contentResolver.query(
            FILES_URI,
            columns,
            selection,
            selectionArgs,
            orderBy
        )

        cursor?.let {
            app.ui.Logger.d("$TAG", "cursor count = ${it.count}")

            if (it.count > 0) {
                it.moveToFirst()
                val mediaUri = buildContentUri(it)
                mediaLiveData.postValue(MediaItem(mediaUri))
            }
            it.close()
        } ?: run {
            app.ui.Logger.d("$TAG", "cursor == null")
        }
    }

    private fun isLegacyStorage(): Boolean {
        // True below Android Q, which is API level 29.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    class MediaChangeObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * Runs on the handler supplied by the logger and repeats the same two loads as the initial
         * task, each posting its first row again.
         */
        override fun onChange(selfChange: Boolean) {
            loadMedia()
            loadBuckets()
        }
    }
}
