/*
 * Stand-in for the native library "Encryption" (libEncryption.so) behind
 * com.norretor.ndk.EncryptionUtils. It holds no key of its own: getAppKey answers the value a
 * settings file gives for the key (stubs/settings.properties, or the file $STUBS_SETTINGS names),
 * and shaCheck compares a digest with the one that file sets for the key.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SETTINGS "stubs/settings.properties"

static char *trim(char *s) {
    char *end;
    while (*s == ' ' || *s == '\t') s++;
    end = s + strlen(s);
    while (end > s && (end[-1] == ' ' || end[-1] == '\t' || end[-1] == '\r' || end[-1] == '\n')) end--;
    *end = '\0';
    return s;
}

/* The value of key in the settings file, in out; 0 when the file or the key is missing. */
static int setting(const char *key, char *out, size_t size) {
    const char *path = getenv("STUBS_SETTINGS");
    char line[1024];
    int found = 0;
    FILE *f = fopen(path && *path ? path : SETTINGS, "r");
    if (!f) return 0;
    while (!found && fgets(line, sizeof line, f)) {
        char *s = trim(line), *eq = strchr(s, '=');
        if (*s == '#' || !eq) continue;
        *eq = '\0';
        if (strcmp(trim(s), key) == 0) {
            snprintf(out, size, "%s", trim(eq + 1));
            found = 1;
        }
    }
    fclose(f);
    return found;
}

/* obj.toString() as modified UTF-8 in out; 0 for null. */
static int text(JNIEnv *env, jobject obj, char *out, size_t size) {
    jclass cls;
    jstring s;
    const char *chars;
    if (!obj) return 0;
    cls = (*env)->FindClass(env, "java/lang/Object");
    s = (jstring) (*env)->CallObjectMethod(env, obj, (*env)->GetMethodID(env, cls, "toString", "()Ljava/lang/String;"));
    chars = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return 1;
}

JNIEXPORT jstring JNICALL Java_com_norretor_ndk_EncryptionUtils_getAppKey(JNIEnv *env, jobject self, jobject appKey) {
    char key[256], value[1024] = "";
    if (text(env, appKey, key, sizeof key)) setting(key, value, sizeof value);
    return (*env)->NewStringUTF(env, value);
}

JNIEXPORT jboolean JNICALL Java_com_norretor_ndk_EncryptionUtils_shaCheck(JNIEnv *env, jobject self, jobject appKey, jobject sha256) {
    char key[256], expected[1024], given[1024];
    return text(env, appKey, key, sizeof key) && setting(key, expected, sizeof expected)
        && text(env, sha256, given, sizeof given) && strcmp(expected, given) == 0;
}

/* A request signature for the backend stand-in, which does not check it: a plain FNV-1a digest of
 * the parameters, secret, time and token (the real library's signing can't be had). */
JNIEXPORT jstring JNICALL Java_com_norretor_ndk_EncryptionUtils_signature(JNIEnv *env, jobject self, jobject map, jobject secret, jobject time, jobject token) {
    char buf[16384];
    char out[17];
    jobject parts[4];
    unsigned long long h = 1469598103934665603ULL;
    int i;
    const char *c;
    parts[0] = map; parts[1] = secret; parts[2] = time; parts[3] = token;
    for (i = 0; i < 4; i++) {
        if (!text(env, parts[i], buf, sizeof buf)) continue;
        for (c = buf; *c; c++) h = (h ^ (unsigned char) *c) * 1099511628211ULL;
    }
    snprintf(out, sizeof out, "%016llx", h);
    return (*env)->NewStringUTF(env, out);
}
