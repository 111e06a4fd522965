/*
 * Chooses camera preview and capture sizes from the supported lists, and reads whether device
 * policy disables the camera. getAspectRatio turns a mode number into the target ratio for
 * selectOptimalPreviewSize. selectPreviewSizeForPicture takes its ratio from an already chosen
 * preview size, so the preview is picked first. Both selectors try an exact ratio match, then a
 * close one, then a fallback.
 */
package camera.util

import android.app.admin.DevicePolicyManager
import android.content.Context
import app.ui.DeviceUtil
import app.ui.Logger
import com.solravio.lib.base.BaseApp
import geometry.Size2

object CameraSizeUtil {
    const val TAG = "GCameraUtil"

    // 长边上限
    const val MAX_LONG_SIDE = 4000

    // 拍照尺寸的短边下限
    const val MIN_PIC_SHORT_SIDE = 1080

    // 预览图的高度上限
    const val MAX_PREVIEW_SHORT_SIDE = 1080

    /**
     * Largest ratio difference accepted in the second preview pass; for example, 1080/1920 =
     * 0.5625 against 1088/1920 ≈ 0.5667 differs by about 0.004 and passes.
     */
    const val ASPECT_TOLERANCE = 0.02

    fun isCameraDisabled(): Boolean {
        try {
            val devicePolicyManager: DevicePolicyManager =
                BaseApp.get().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            return devicePolicyManager.getCameraDisabled(null)
        } catch (e: Exception) {
            Logger.error(e)
        } catch (e: NoClassDefFoundError) {
            Logger.error(e)
        }
        // Reached only when the policy lookup throws, so the camera is treated as disabled.
        return true
    }

    /**
     * 根据预览图的比例匹配拍照尺寸
     * 优先选面积最大且比例与预览图相同、尺寸在限制内的一个
     */
    fun selectPreviewSizeForPicture(mode: Int, supportPicSize: List<Size2>, prevSize: Size2): Size2 {
        getAspectRatio(mode)
        // This is height divided by width, and the match below uses exact float equality; a
        // 1440×1080 preview gives 0.75, and a 4000×3000 picture matches it.
        val aspectDifferent = prevSize.heightValue.toFloat() / prevSize.widthValue

        // 按面积降序找第一个匹配比例+尺寸的
        val result1 = supportPicSize
            .sortedByDescending { it.widthValue * it.heightValue }
            .firstOrNull { size ->
                val longSide = maxOf(size.widthValue, size.heightValue)
                val shortSide = minOf(size.widthValue, size.heightValue)
                // With the list sorted by area, this keeps the largest size whose long side is at
                // most 4000, whose short side is at least 1080, and whose ratio is equal.
                longSide <= MAX_LONG_SIDE &&
                        shortSide >= MIN_PIC_SHORT_SIDE &&
                        aspectDifferent == size.heightValue.toFloat() / size.widthValue
            }
        if (result1 != null) {
            Logger.debug(TAG, "optPreviewSize 1: ${result1.widthValue} * ${result1.heightValue}")
            return result1
        }

        // 按面积降序后再按比例误差排序，取第一个尺寸符合的
        val result2 = supportPicSize
            .sortedByDescending { it.widthValue * it.heightValue }
            .sortedBy { Math.abs(aspectDifferent - it.heightValue.toFloat() / it.widthValue) }
            .firstOrNull { size ->
                val longSide = maxOf(size.widthValue, size.heightValue)
                val shortSide = minOf(size.widthValue, size.heightValue)
                // sortedBy is stable, so among sizes with the same ratio error the larger area
                // stays first.
                longSide <= MAX_LONG_SIDE && shortSide >= MIN_PIC_SHORT_SIDE
            }
        if (result2 != null) {
            Logger.debug(TAG, "optPreviewSize 2: ${result2.widthValue} * ${result2.heightValue}")
            return result2
        }

        // This is the first entry in the supplied order, not the largest; an empty list throws
        // NoSuchElementException.
        val result3 = supportPicSize.first()
        Logger.debug(TAG, "optPreviewSize 3: ${result3.widthValue} * ${result3.heightValue}")
        return result3
    }

    /**
     *  选择最合适的预览图尺寸
     *  supportPrevSize 所有可选的预览图分辨率
     *  优先选比例等于成像比例且高度不超过1080的，
     *  都没有时按面积降序、再按与最大拍照尺寸比例的接近程度选择
     */
    fun selectOptimalPreviewSize(mode: Int, supportPrevSize: List<Size2>, supportPicSize: List<Size2>): Size2 {
        // picAspect comes from the largest picture size and is 0.75 when that list is empty.
        val targetAspect = getAspectRatio(mode)

        // 找拍照支持的最大图的宽高比（用于最后的兜底排序）
        val picAspect = supportPicSize
            .maxByOrNull { it.widthValue * it.heightValue }
            ?.let { it.heightValue.toFloat() / it.widthValue } ?: (3f / 4f)

        // 1）严格匹配目标比例，且高度 <= 1080
        val result1 = supportPrevSize.firstOrNull { size ->
            targetAspect == size.heightValue.toFloat() / size.widthValue && size.heightValue <= MAX_PREVIEW_SHORT_SIDE
        }
        if (result1 != null) {
            Logger.debug(TAG, "optPreviewSize 1: ${result1.widthValue} * ${result1.heightValue}")
            return result1
        }

        // 2）容忍误差，且高度 <= 1080
        val result2 = supportPrevSize.find { size ->
            val aspectDifferent = Math.abs(targetAspect - size.heightValue.toFloat() / size.widthValue)
            // Like the exact pass, this returns the first hit in list order rather than the
            // largest.
            aspectDifferent <= ASPECT_TOLERANCE && size.heightValue <= MAX_PREVIEW_SHORT_SIDE
        }
        if (result2 != null) {
            Logger.debug(TAG, "optPreviewSize 2: ${result2.widthValue} * ${result2.heightValue}")
            return result2
        }

        // 3）尝试按面积降序且按比例接近picAspect选择
        val result3 = supportPrevSize.sortedByDescending { size ->
            size.widthValue * size.heightValue
        }.sortedBy { size ->
            Math.abs(picAspect - size.heightValue.toFloat() / size.widthValue)
        }.first()
        // This pass ignores the 1080 height cap; ties in ratio distance keep the larger area
        // first, and an empty preview list throws.
        Logger.debug(TAG, "optPreviewSize 3: ${result3.widthValue} * ${result3.heightValue}")
        return result3
    }

    // 比例值=短边/长边
    // 3:4 = 0.75
    // 1:1 = 1
    // 9:16 = 0.5625
    fun getAspectRatio(mode: Int): Float {
        // Mode 0 and any unlisted mode keep 3:4; mode 3 takes the ratio from DeviceUtil.
        var aspectRatio = 3f / 4f
        when (mode) {
            1 -> aspectRatio = 1f / 1f
            2 -> aspectRatio = 9f / 16f
            3 -> aspectRatio = DeviceUtil.aspectRatio
        }
        return aspectRatio
    }
}
