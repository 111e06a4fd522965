/*
 * Host stand-in for the app's native "tts" library (libtts.so, the on-device VITS engine bound by
 * com.solravio.lib.vits.tts.VitsNative). No model is run: init keeps the vocabulary size, forward
 * turns each phoneme id into a short sine tone whose pitch follows the id, so the output length
 * follows the input (and length_scale); convert hands the audio back unchanged.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define SAMPLE_RATE 22050
#define SAMPLES_PER_ID 1024 /* four 256-sample VITS frames per phoneme at length_scale 1 */

static int n_vocab;

JNIEXPORT jboolean JNICALL Java_com_solravio_lib_vits_tts_VitsNative_init(
        JNIEnv *env, jobject thiz, jobject asset_manager, jstring path,
        jboolean voice_convert, jboolean multi, jint vocab) {
    if (path == NULL || (*env)->GetStringUTFLength(env, path) == 0 || vocab <= 0) return JNI_FALSE;
    n_vocab = vocab;
    return JNI_TRUE;
}

JNIEXPORT jfloatArray JNICALL Java_com_solravio_lib_vits_tts_VitsNative_forward(
        JNIEnv *env, jobject thiz, jintArray x, jboolean vulkan, jboolean multi, jint sid,
        jfloat noise_scale, jfloat noise_scale_w, jfloat length_scale, jint num_threads) {
    if (n_vocab <= 0 || x == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, x);
    int per_id = (int) lroundf(SAMPLES_PER_ID * (length_scale > 0 ? length_scale : 1.0f));
    jint *ids = (*env)->GetIntArrayElements(env, x, NULL);
    for (jsize i = 0; i < n; i++) {
        if (ids[i] < 0 || ids[i] >= n_vocab) {
            (*env)->ReleaseIntArrayElements(env, x, ids, JNI_ABORT);
            return NULL;
        }
    }
    float *out = malloc(sizeof(float) * ((size_t) n * per_id + 1));
    for (jsize i = 0; i < n; i++) {
        double freq = 110.0 + 10.0 * ids[i];
        for (int k = 0; k < per_id; k++)
            out[(size_t) i * per_id + k] = (float) (0.3 * sin(2 * M_PI * freq * k / SAMPLE_RATE));
    }
    (*env)->ReleaseIntArrayElements(env, x, ids, JNI_ABORT);
    jfloatArray result = (*env)->NewFloatArray(env, n * per_id);
    if (result != NULL) (*env)->SetFloatArrayRegion(env, result, 0, n * per_id, out);
    free(out);
    return result;
}

JNIEXPORT jfloatArray JNICALL Java_com_solravio_lib_vits_tts_VitsNative_convert(
        JNIEnv *env, jobject thiz, jfloatArray audio, jint raw_sid, jint target_sid,
        jboolean vulkan, jint num_threads) {
    jsize n = (*env)->GetArrayLength(env, audio);
    jfloatArray result = (*env)->NewFloatArray(env, n);
    if (result == NULL) return NULL;
    jfloat *in = (*env)->GetFloatArrayElements(env, audio, NULL);
    (*env)->SetFloatArrayRegion(env, result, 0, n, in);
    (*env)->ReleaseFloatArrayElements(env, audio, in, JNI_ABORT);
    return result;
}

JNIEXPORT void JNICALL Java_com_solravio_lib_vits_tts_VitsNative_clear(JNIEnv *env, jobject thiz) {
    n_vocab = 0;
}
