// Stand-in for the Aliyun Tea SDK's per-call runtime options (none are set by the app).
package com.aliyun.teautil.models;

public class RuntimeOptions {
}
