#include <jni.h>

// The app's ad unit ids in the order FireBaseInitializeApp reads them: publisher, app, banner,
// banner rectangle, interstitial, native, app open, rewarded interstitial. These are Google's
// published test ids.
extern "C" JNIEXPORT jstring JNICALL
Java_com_melderel_computercourse_FireBaseInitializeApp_StringADMobCode(JNIEnv *env, jobject) {
    return env->NewStringUTF("pub-3940256099942544"
                             "::ca-app-pub-3940256099942544~3347511713"
                             "::ca-app-pub-3940256099942544/6300978111"
                             "::ca-app-pub-3940256099942544/6300978111"
                             "::ca-app-pub-3940256099942544/1033173712"
                             "::ca-app-pub-3940256099942544/2247696110"
                             "::ca-app-pub-3940256099942544/9257395921"
                             "::ca-app-pub-3940256099942544/5354046379");
}
