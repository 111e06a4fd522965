/*
 * Host stand-in for the app's native text-recognition library (libRapidOcr.so, the RapidOCR
 * engine bound by com.solravio.lib.rapid.ocr.OcrEngine). It has no models: it finds text the way a
 * detector sees it, as dark ink on a lighter page. Rows holding dark pixels make a text line; in a
 * line, dark column runs separated by a gap of at least half the line height make a word. Each word
 * is labelled by what was measured, its width and height in pixels ("48x20"); a line becomes one
 * TextBlock (its four corners, its score = mean ink darkness, its words joined by spaces), and the
 * word boxes are drawn in red on the output bitmap when that one is mutable. The image is sampled
 * so that its longer side is at most maxSideLen. doAngle (180° line classification) has no
 * counterpart here: lines are read as upright.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MIN_CONTRAST 64
#define MAX_WORDS 256

typedef struct { int x0, y0, x1, y1; double ink; int dark; } Box;

static jobject point(JNIEnv *env, jclass cls, jmethodID init, int x, int y) {
    return (*env)->NewObject(env, cls, init, x, y);
}

static void draw_box(int *px, int w, int h, Box *b) {
    const int red = (int) 0xFFFF0000;
    for (int x = b->x0; x <= b->x1 && x < w; x++) {
        if (b->y0 < h) px[b->y0 * w + x] = red;
        if (b->y1 < h) px[b->y1 * w + x] = red;
    }
    for (int y = b->y0; y <= b->y1 && y < h; y++) {
        if (b->x0 < w) px[y * w + b->x0] = red;
        if (b->x1 < w) px[y * w + b->x1] = red;
    }
}

JNIEXPORT jobject JNICALL Java_com_solravio_lib_rapid_ocr_OcrEngine_detect(
        JNIEnv *env, jobject thiz, jobject input, jobject output, jint maxSideLen, jboolean doAngle) {
    (void) thiz; (void) doAngle;
    jclass bmp = (*env)->GetObjectClass(env, input);
    jmethodID getWidth = (*env)->GetMethodID(env, bmp, "getWidth", "()I");
    jmethodID getHeight = (*env)->GetMethodID(env, bmp, "getHeight", "()I");
    jmethodID getPixels = (*env)->GetMethodID(env, bmp, "getPixels", "([IIIIIII)V");
    jmethodID setPixels = (*env)->GetMethodID(env, bmp, "setPixels", "([IIIIIII)V");
    jmethodID isMutable = (*env)->GetMethodID(env, bmp, "isMutable", "()Z");
    int w = (*env)->CallIntMethod(env, input, getWidth);
    int h = (*env)->CallIntMethod(env, input, getHeight);
    if ((*env)->ExceptionCheck(env)) return NULL;

    jclass listCls = (*env)->FindClass(env, "java/util/ArrayList");
    jmethodID listInit = (*env)->GetMethodID(env, listCls, "<init>", "()V");
    jmethodID listAdd = (*env)->GetMethodID(env, listCls, "add", "(Ljava/lang/Object;)Z");
    jclass pointCls = (*env)->FindClass(env, "android/graphics/Point");
    jmethodID pointInit = (*env)->GetMethodID(env, pointCls, "<init>", "(II)V");
    jclass blockCls = (*env)->FindClass(env, "com/solravio/lib/rapid/ocr/TextBlock");
    jmethodID blockInit = (*env)->GetMethodID(env, blockCls, "<init>", "(Ljava/util/List;FLjava/lang/String;)V");
    jclass resultCls = (*env)->FindClass(env, "com/solravio/lib/rapid/ocr/OcrResult");
    jmethodID resultInit = (*env)->GetMethodID(env, resultCls, "<init>", "(Ljava/util/List;)V");
    if ((*env)->ExceptionCheck(env)) return NULL;
    jobject blocks = (*env)->NewObject(env, listCls, listInit);
    if (w <= 0 || h <= 0) return (*env)->NewObject(env, resultCls, resultInit, blocks);

    jintArray arr = (*env)->NewIntArray(env, w * h);
    if (arr == NULL) return NULL;
    (*env)->CallVoidMethod(env, input, getPixels, arr, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) return NULL;
    int *px = malloc(sizeof(int) * (size_t) w * h);
    (*env)->GetIntArrayRegion(env, arr, 0, w * h, px);

    /* sampling step so that the longer side is at most maxSideLen */
    int side = w > h ? w : h, step = 1;
    if (maxSideLen > 0) while (side / step > maxSideLen) step++;
    int gw = (w + step - 1) / step, gh = (h + step - 1) / step;
    unsigned char *lum = malloc((size_t) gw * gh);
    int lo = 255, hi = 0;
    for (int gy = 0; gy < gh; gy++)
        for (int gx = 0; gx < gw; gx++) {
            unsigned int c = (unsigned int) px[gy * step * w + gx * step];
            int l = (int) ((((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000);
            if (((c >> 24) & 0xFF) == 0) l = 255; /* transparent counts as page */
            lum[gy * gw + gx] = (unsigned char) l;
            if (l < lo) lo = l;
            if (l > hi) hi = l;
        }
    int thr = (lo + hi) / 2;
    Box *words = malloc(sizeof(Box) * MAX_WORDS);
    int drawn = 0;

    for (int gy = 0; gy < gh && hi - lo >= MIN_CONTRAST;) {
        /* a text line: consecutive rows holding dark pixels */
        int y0 = gy;
        while (y0 < gh) {
            int any = 0;
            for (int gx = 0; gx < gw && !any; gx++) any = lum[y0 * gw + gx] < thr;
            if (any) break;
            y0++;
        }
        if (y0 >= gh) break;
        int y1 = y0;
        while (y1 + 1 < gh) {
            int any = 0;
            for (int gx = 0; gx < gw && !any; gx++) any = lum[(y1 + 1) * gw + gx] < thr;
            if (!any) break;
            y1++;
        }
        gy = y1 + 1;
        int lineH = y1 - y0 + 1, gap = lineH / 2 > 1 ? lineH / 2 : 1, n = 0;
        /* words: dark column runs closer than the gap belong together */
        int inWord = 0, blank = 0;
        for (int gx = 0; gx <= gw && n < MAX_WORDS; gx++) {
            int dark = 0;
            if (gx < gw) for (int y = y0; y <= y1; y++) {
                int l = lum[y * gw + gx];
                if (l < thr) {
                    Box *b = &words[n];
                    if (!inWord) { b->x0 = b->x1 = gx; b->y0 = b->y1 = y; b->ink = 0; b->dark = 0; inWord = 1; }
                    if (gx > b->x1) b->x1 = gx;
                    if (y < b->y0) b->y0 = y;
                    if (y > b->y1) b->y1 = y;
                    b->ink += (double) (thr - l) / thr;
                    b->dark++;
                    dark = 1;
                }
            }
            if (dark) { blank = 0; continue; }
            if (inWord && (++blank >= gap || gx == gw)) {
                Box *b = &words[n];
                inWord = 0;
                /* specks smaller than 2 samples either way are no text */
                if (b->x1 > b->x0 && b->y1 > b->y0) n++;
            }
        }
        if (n == 0) continue;

        char text[MAX_WORDS * 24];
        size_t len = 0;
        double ink = 0;
        int dark = 0, bx0 = gw, by0 = gh, bx1 = 0, by1 = 0;
        text[0] = 0;
        for (int i = 0; i < n; i++) {
            Box *b = &words[i];
            Box o = { b->x0 * step, b->y0 * step, b->x1 * step + step - 1, b->y1 * step + step - 1, 0, 0 };
            if (o.x1 >= w) o.x1 = w - 1;
            if (o.y1 >= h) o.y1 = h - 1;
            len += (size_t) snprintf(text + len, sizeof(text) - len, "%s%dx%d", i ? " " : "",
                                     o.x1 - o.x0 + 1, o.y1 - o.y0 + 1);
            ink += b->ink;
            dark += b->dark;
            if (b->x0 < bx0) bx0 = b->x0;
            if (b->y0 < by0) by0 = b->y0;
            if (b->x1 > bx1) bx1 = b->x1;
            if (b->y1 > by1) by1 = b->y1;
            words[i] = o;
        }
        int ox0 = bx0 * step, oy0 = by0 * step;
        int ox1 = bx1 * step + step - 1 < w ? bx1 * step + step - 1 : w - 1;
        int oy1 = by1 * step + step - 1 < h ? by1 * step + step - 1 : h - 1;
        jobject corners = (*env)->NewObject(env, listCls, listInit);
        (*env)->CallBooleanMethod(env, corners, listAdd, point(env, pointCls, pointInit, ox0, oy0));
        (*env)->CallBooleanMethod(env, corners, listAdd, point(env, pointCls, pointInit, ox1, oy0));
        (*env)->CallBooleanMethod(env, corners, listAdd, point(env, pointCls, pointInit, ox1, oy1));
        (*env)->CallBooleanMethod(env, corners, listAdd, point(env, pointCls, pointInit, ox0, oy1));
        jobject block = (*env)->NewObject(env, blockCls, blockInit, corners, (jfloat) (ink / dark),
                                          (*env)->NewStringUTF(env, text));
        (*env)->CallBooleanMethod(env, blocks, listAdd, block);
        for (int i = 0; i < n; i++) draw_box(px, w, h, &words[i]);
        drawn += n;
    }

    if (drawn > 0 && output != NULL && (*env)->CallBooleanMethod(env, output, isMutable)
            && (*env)->CallIntMethod(env, output, getWidth) == w
            && (*env)->CallIntMethod(env, output, getHeight) == h) {
        (*env)->SetIntArrayRegion(env, arr, 0, w * h, px);
        (*env)->CallVoidMethod(env, output, setPixels, arr, 0, w, 0, 0, w, h);
    }
    free(words);
    free(lum);
    free(px);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return (*env)->NewObject(env, resultCls, resultInit, blocks);
}
