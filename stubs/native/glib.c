/*
 * Host stand-in for the app's native "glib" library (libglib.so, the voice activity detector bound
 * by com.solravio.lib.glib.GVAD): a frame counts as voice when the RMS of its 16-bit samples is
 * above about -36 dBFS.
 */
#include <jni.h>
#include <math.h>

#define VOICE_RMS 500.0

JNIEXPORT jboolean JNICALL Java_com_solravio_lib_glib_GVAD_vad(
        JNIEnv *env, jobject thiz, jshortArray array, jint len) {
    jsize n = (*env)->GetArrayLength(env, array);
    if (len < n) n = len;
    if (n <= 0) return JNI_FALSE;
    jshort *s = (*env)->GetShortArrayElements(env, array, NULL);
    double sum = 0;
    for (jsize i = 0; i < n; i++) sum += (double) s[i] * s[i];
    (*env)->ReleaseShortArrayElements(env, array, s, JNI_ABORT);
    return sqrt(sum / n) > VOICE_RMS ? JNI_TRUE : JNI_FALSE;
}
