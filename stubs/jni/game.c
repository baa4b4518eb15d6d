/* Stand-in for the native game libgame: the natives of com.util.JniUtil print what they receive. */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, const char *name, jstring s) {
	const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
	fprintf(stderr, "libgame %s: %s\n", name, c ? c : "(null)");
	if (c) (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameInit(JNIEnv *env, jclass cls, jstring pkg, jstring channel) {
	print(env, "callGameInit pkg", pkg);
	print(env, "callGameInit channel", channel);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callActState(JNIEnv *env, jclass cls, jint state) {
	fprintf(stderr, "libgame callActState: %d\n", state);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameStart(JNIEnv *env, jclass cls) {
	fprintf(stderr, "libgame callGameStart\n");
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callCJson(JNIEnv *env, jclass cls, jint first, jint second) {
	fprintf(stderr, "libgame callCJson: %d %d\n", first, second);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callC(JNIEnv *env, jclass cls, jint value) {
	fprintf(stderr, "libgame callC: %d\n", value);
}
