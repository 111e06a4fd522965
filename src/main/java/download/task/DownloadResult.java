/*
 * Lists the outcomes a download task can end with, whether success or failure.
 */
package download.task;

public enum DownloadResult {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED,
}
