/*
 * Host stand-in for the app's native "asr" library (libasr.so, the sherpa-ncnn streaming
 * recognizer bound by com.solravio.lib.sherpa.asr.Sherpa, and its WAV reader bound by
 * WaveReader). No model is run: the recognizer splits the audio into 10 ms frames, counts a frame
 * as voice when its RMS is above 0.02, and writes one token per stretch of voice, its length in
 * milliseconds (e.g. "320ms 90ms"). The endpoint rules are the config's trailing-silence and
 * utterance-length rules. readWave reads a 16-bit or float WAV file from the given path (an
 * AssetManager cannot be read on the host).
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define VOICE_RMS 0.02
#define CHUNK_FRAMES 10

typedef struct {
    float *buf;         /* samples accepted but not decoded yet */
    size_t len, cap;
    int rate;           /* samples per second of the accepted audio */
    int finished;       /* inputFinished: the last partial frame may be decoded */
    int enable_endpoint;
    float rule1, rule2, rule3; /* seconds: silence with no voice, silence after voice, utterance */
    long frames;        /* frames decoded since the last reset */
    long silence;       /* trailing silent frames */
    long voiced;        /* frames in the current stretch of voice */
    char text[4096];    /* tokens of the finished stretches */
} Recognizer;

static float float_field(JNIEnv *env, jobject obj, const char *name, float fallback) {
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "F");
    if (id == NULL) { (*env)->ExceptionClear(env); return fallback; }
    return (*env)->GetFloatField(env, obj, id);
}

static jlong create(JNIEnv *env, jobject config) {
    Recognizer *r = calloc(1, sizeof(Recognizer));
    r->rate = 16000;
    r->enable_endpoint = 1;
    r->rule1 = 2.4f; r->rule2 = 1.2f; r->rule3 = 20.0f;
    if (config != NULL) {
        jclass cls = (*env)->GetObjectClass(env, config);
        jfieldID id = (*env)->GetFieldID(env, cls, "enableEndpoint", "Z");
        if (id == NULL) (*env)->ExceptionClear(env);
        else r->enable_endpoint = (*env)->GetBooleanField(env, config, id);
        r->rule1 = float_field(env, config, "rule1MinTrailingSilence", r->rule1);
        r->rule2 = float_field(env, config, "rule2MinTrailingSilence", r->rule2);
        r->rule3 = float_field(env, config, "ruleMinUtteranceLength", r->rule3);
    }
    return (jlong) (intptr_t) r;
}

static void end_stretch(Recognizer *r) {
    size_t used = strlen(r->text);
    if (r->voiced > 0 && used + 24 < sizeof(r->text))
        snprintf(r->text + used, sizeof(r->text) - used, "%s%ldms", used ? " " : "", r->voiced * 10);
    r->voiced = 0;
}

JNIEXPORT jlong JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_newFromAsset(
        JNIEnv *env, jobject thiz, jobject asset_manager, jobject config) {
    return create(env, config);
}

JNIEXPORT jlong JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_newFromFile(
        JNIEnv *env, jobject thiz, jobject config) {
    return create(env, config);
}

JNIEXPORT void JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_acceptWaveform(
        JNIEnv *env, jobject thiz, jlong handle, jfloatArray samples, jfloat sample_rate) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    jsize n = (*env)->GetArrayLength(env, samples);
    if (sample_rate >= 100) r->rate = (int) sample_rate;
    if (r->len + n > r->cap) {
        r->cap = (r->len + n) * 2;
        r->buf = realloc(r->buf, r->cap * sizeof(float));
    }
    (*env)->GetFloatArrayRegion(env, samples, 0, n, r->buf + r->len);
    r->len += n;
}

JNIEXPORT jboolean JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_isReady(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    size_t frame = r->rate / 100;
    return r->len >= CHUNK_FRAMES * frame || (r->finished && r->len > 0);
}

/* Decodes up to one chunk of frames; answers whether anything was decoded. */
JNIEXPORT jboolean JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_decode(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    size_t frame = r->rate / 100, done = 0;
    for (int f = 0; f < CHUNK_FRAMES && done < r->len; f++) {
        size_t n = r->len - done < frame ? r->len - done : frame;
        if (n < frame && !r->finished) break;
        double sum = 0;
        for (size_t i = 0; i < n; i++) sum += (double) r->buf[done + i] * r->buf[done + i];
        done += n;
        r->frames++;
        if (sqrt(sum / n) > VOICE_RMS) {
            r->voiced++;
            r->silence = 0;
        } else {
            end_stretch(r);
            r->silence++;
        }
    }
    memmove(r->buf, r->buf + done, (r->len - done) * sizeof(float));
    r->len -= done;
    if (r->finished && r->len == 0) end_stretch(r);
    return done > 0;
}

JNIEXPORT void JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_inputFinished(
        JNIEnv *env, jobject thiz, jlong handle) {
    ((Recognizer *) (intptr_t) handle)->finished = 1;
}

JNIEXPORT jboolean JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_isEndpoint(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    if (!r->enable_endpoint) return JNI_FALSE;
    int heard = r->text[0] != 0 || r->voiced > 0;
    float silence = r->silence / 100.0f;
    return (!heard && silence >= r->rule1) || (heard && silence >= r->rule2)
           || r->frames / 100.0f >= r->rule3;
}

JNIEXPORT jstring JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_getText(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    char text[sizeof(r->text) + 24];
    size_t used = strlen(r->text);
    memcpy(text, r->text, used + 1);
    if (r->voiced > 0) snprintf(text + used, sizeof(text) - used, "%s%ldms", used ? " " : "", r->voiced * 10);
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jboolean JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_reset(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    r->len = 0;
    r->finished = 0;
    r->frames = r->silence = r->voiced = 0;
    r->text[0] = 0;
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_solravio_lib_sherpa_asr_Sherpa_delete(
        JNIEnv *env, jobject thiz, jlong handle) {
    Recognizer *r = (Recognizer *) (intptr_t) handle;
    if (r == NULL) return;
    free(r->buf);
    free(r);
}

static unsigned le(const unsigned char *p, int n) {
    unsigned v = 0;
    for (int i = n - 1; i >= 0; i--) v = v << 8 | p[i];
    return v;
}

/* Mono float samples of a PCM16 or float32 WAV file at the expected rate (first channel), or null. */
JNIEXPORT jfloatArray JNICALL Java_com_solravio_lib_sherpa_asr_WaveReader_00024Companion_readWave(
        JNIEnv *env, jobject thiz, jobject asset_manager, jstring filename, jfloat expected_rate) {
    const char *path = (*env)->GetStringUTFChars(env, filename, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, filename, path);
    if (f == NULL) return NULL;
    unsigned char h[12], c[8], fmt[16];
    unsigned format = 0, channels = 0, rate = 0, bits = 0;
    jfloatArray result = NULL;
    if (fread(h, 1, 12, f) == 12 && !memcmp(h, "RIFF", 4) && !memcmp(h + 8, "WAVE", 4)) {
        while (fread(c, 1, 8, f) == 8) {
            unsigned size = le(c + 4, 4);
            if (!memcmp(c, "fmt ", 4) && size >= 16 && fread(fmt, 1, 16, f) == 16) {
                format = le(fmt, 2); channels = le(fmt + 2, 2); rate = le(fmt + 4, 4); bits = le(fmt + 14, 2);
                fseek(f, (size - 16) + (size & 1), SEEK_CUR);
            } else if (!memcmp(c, "data", 4)) {
                int pcm16 = format == 1 && bits == 16, f32 = format == 3 && bits == 32;
                if (!(pcm16 || f32) || channels == 0 || rate != (unsigned) expected_rate) break;
                unsigned char *data = malloc(size ? size : 1);
                size = fread(data, 1, size, f);
                jsize n = size / (bits / 8 * channels);
                float *out = malloc(sizeof(float) * (n ? n : 1));
                for (jsize i = 0; i < n; i++) {
                    const unsigned char *p = data + (size_t) i * (bits / 8) * channels;
                    if (pcm16) out[i] = (short) le(p, 2) / 32768.0f;
                    else { unsigned v = le(p, 4); memcpy(&out[i], &v, 4); }
                }
                result = (*env)->NewFloatArray(env, n);
                if (result != NULL) (*env)->SetFloatArrayRegion(env, result, 0, n, out);
                free(out);
                free(data);
                break;
            } else {
                fseek(f, size + (size & 1), SEEK_CUR);
            }
        }
    }
    fclose(f);
    return result;
}
