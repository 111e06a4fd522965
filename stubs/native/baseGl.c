/*
 * Host stand-in for the app's native "baseGl" library (libbaseGl.so, the pixel copies bound by
 * com.solravio.lib.render.opengl.GTexture). There is no GL context on the host: each call records
 * the destination bitmap's size and answers the source texture id, or -1 for an empty bitmap.
 */
#include <jni.h>

static jint last_width, last_height;

static jint record(JNIEnv *env, jint source_id, jobject dst) {
    if (dst == NULL) return -1;
    jclass cls = (*env)->GetObjectClass(env, dst);
    last_width = (*env)->CallIntMethod(env, dst, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    last_height = (*env)->CallIntMethod(env, dst, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    return last_width > 0 && last_height > 0 ? source_id : -1;
}

JNIEXPORT jint JNICALL Java_com_solravio_lib_render_opengl_GTexture_nativeCopyPixels(
        JNIEnv *env, jobject thiz, jint source_id, jobject dst) {
    return record(env, source_id, dst);
}

JNIEXPORT jint JNICALL Java_com_solravio_lib_render_opengl_GTexture_nativeReadPixels(
        JNIEnv *env, jobject thiz, jint source_id, jobject dst) {
    return record(env, source_id, dst);
}
